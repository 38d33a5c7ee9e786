/*
 * Exposes the dashboard views as public final fields: profile image, services list, about text,
 * read-more link and a card slider pager. A subclass supplies them in this parameter order. Unlike
 * the other screens here, this layout holds no nested action bar binding.
 */
package com.fenvanex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;

/**
 * Holds typed references to the views of activity_dashboard.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvReadMore;

  /**
   * A card slider pager from a third-party library, held as a plain view field like the others.
   */
  @NonNull
  public final CardSliderViewPager viewPager;

  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProfile, RecyclerView rvServices, TextView tvAboutUs, TextView tvReadMore, CardSliderViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.rvServices = rvServices;
    this.tvAboutUs = tvAboutUs;
    this.tvReadMore = tvReadMore;
    this.viewPager = viewPager;
  }
}

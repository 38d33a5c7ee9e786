/*
 * Feeds dashboard images into a card slider provided by a library. The list is passed to the
 * CardSliderAdapter superclass, which handles paging. bindView loads each card's image URL through
 * Glide with 10-pixel rounded corners. The image goes into the iv_photo view of the content layout
 * that getItemContentLayout returns for each position.
 */
package com.fenvanex.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.islamkhsh.CardSliderAdapter;
import com.fenvanex.R;
import com.fenvanex.model.DashBoardImagesModel;

import java.util.ArrayList;

public class DashboardAdapter extends CardSliderAdapter<DashBoardImagesModel> {

    private static final String TAG = DashboardAdapter.class.getSimpleName();
    Context mContext;
    ArrayList<DashBoardImagesModel> arrayList;
    OnViewPagerClickListeners clickListeners;

    public DashboardAdapter(Context mContext, ArrayList<DashBoardImagesModel> arrayList, OnViewPagerClickListeners clickListeners) {
        super(arrayList);
        this.mContext=mContext;
        this.arrayList=arrayList;
        this.clickListeners=clickListeners;
    }

    @Override
    public void bindView(int position, View itemContentView, final DashBoardImagesModel imagesModel) {
        // The view is looked up on every bind because this adapter keeps no holder.
        ImageView iv_photo = itemContentView.findViewById(R.id.iv_photo);
        Glide.with(mContext)
                .asBitmap()
                .load(imagesModel.getUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(iv_photo);

    }

    @Override
    public int getItemContentLayout(int i) {
        // Every position uses the same layout, and the index argument is ignored.
        return R.layout.inflate_uploaded_images_layout;
    }

    /**
     * Callback type accepted at construction; it takes a slider item.
     */
    public interface OnViewPagerClickListeners{
        public void OnGoToNextSlider(DashBoardImagesModel item);
    }

}

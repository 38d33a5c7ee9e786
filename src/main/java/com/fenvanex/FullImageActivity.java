/*
 * Shows one picture full screen: onCreate inflates the layout through data binding, then Glide
 * loads the image named by the "url" extra into ivImage and shows ic_no_image if the load fails.
 * Going back closes the screen with a fade.
 */
package com.fenvanex;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.fenvanex.databinding.ActivityFullImageBinding;

/**
 * Shows the picture at the "url" extra at full size.
 */
public class FullImageActivity extends AppCompatActivity {
    private static final String TAG = FullImageActivity.class.getSimpleName();
    private ActivityFullImageBinding view;
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView sets the layout and returns its binding in one step, so ivImage exists
        // before Glide is given it below.
        view = DataBindingUtil.setContentView(this, R.layout.activity_full_image);
        Glide.with(context)
                .load(getIntent().getStringExtra("url"))
                .error(R.drawable.ic_no_image)
                .into(view.ivImage);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Comes after super, which finishes the activity, so the fade pair replaces the default
        // exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}

/*
 * Shows one award passed in the "model" intent extra as a Serializable AwardsModel: its image with
 * 15-pixel rounded corners, its title and its description. The extra is expected to be present,
 * because init reads it without a check; a failed image load shows ic_no_image instead.
 */
package com.fenvanex;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenvanex.databinding.ActivityAwardDetailBinding;
import com.fenvanex.model.AwardsModel;

public class AwardDetailActivity extends AppCompatActivity {
    ActivityAwardDetailBinding view;
    Context context = this;
    AwardsModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_award_detail);
        init();
    }

    private void init() {
        model = (AwardsModel) getIntent().getSerializableExtra("model");
        Glide.with(context).load(model.getUrl()).error(R.drawable.ic_no_image).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(view.ivAward);
        view.tvTitle.setText(model.getTitle());
        view.tvDescription.setText(model.getDescription());
        view.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Fades out on leaving, matching the fade used when the list opened this screen.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}

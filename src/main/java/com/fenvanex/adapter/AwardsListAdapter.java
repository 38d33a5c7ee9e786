/*
 * Renders award entries as rows showing a title, a recipient name, a description and a rounded
 * profile image, and forwards row taps. Each ViewHolder caches its child views when it is created.
 * onBindViewHolder then fills those views from the AwardsModel at that position. The caller's
 * ArrayList is read in place, and taps go to the OnAwardClickListeners passed to the constructor.
 */
package com.fenvanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenvanex.R;
import com.fenvanex.model.AwardsModel;

import java.util.ArrayList;

public class AwardsListAdapter extends RecyclerView.Adapter<AwardsListAdapter.ViewHolder> {
    private static final String TAG = AwardsListAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<AwardsModel> arrayList;
    OnAwardClickListeners listeners;

    public AwardsListAdapter(Context context, ArrayList<AwardsModel> arrayList, OnAwardClickListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_award_list_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int pos) {
        final AwardsModel model = arrayList.get(pos);
        viewHolder.tv_title.setText(model.getTitle());
        viewHolder.tv_name.setText(model.getUsername());
        viewHolder.tv_award.setText(model.getDescription());
        // Glide fetches the image from the model's URL asynchronously and shows ic_no_image if the
        // load fails. RoundedCorners(15) clips the bitmap's corners to a 15-pixel radius.
        Glide.with(context)
                .load(model.getUrl())
                .error(R.drawable.ic_no_image)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(viewHolder.iv_profile);
        // The whole row is clickable, and the listener receives both the model and the position so
        // it need not look the item up again.
        viewHolder.layout.setOnClickListener(view -> {
            listeners.onAwardClick(model, pos);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        ImageView iv_profile;
        TextView tv_name,tv_award,tv_title;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // itemView is kept as layout so the bind step can attach the row-wide click handler.
            layout = itemView;
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = layout.findViewById(R.id.tv_title);
            iv_profile = layout.findViewById(R.id.iv_profile);
            tv_award = layout.findViewById(R.id.tv_award);
        }

    }

    /**
     * Implemented by the hosting screen to react to a tapped award.
     */
    public interface OnAwardClickListeners{
        public void onAwardClick(AwardsModel model, int pos);
    }

}

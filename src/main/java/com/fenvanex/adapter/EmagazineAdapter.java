/*
 * Shows a list of magazine entries, each as a rounded cover image with a title, and reports row
 * taps to a listener supplied by the caller. The RecyclerView asks onCreateViewHolder for rows
 * inflated from inflate_emagzine_list_layout, then onBindViewHolder fills the row for each
 * position and attaches its click handler. The constructor stores the caller's list itself rather
 * than a copy, so any change the caller makes to it shows up through getItemCount and binding.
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
import com.fenvanex.model.EmagazineModel;

import java.util.ArrayList;

public class EmagazineAdapter extends RecyclerView.Adapter<EmagazineAdapter.ViewHolder> {
    private static final String TAG = EmagazineAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<EmagazineModel> arrayList;
    private OnEmagzineClickListeners listeners;

    public EmagazineAdapter(Context context, ArrayList<EmagazineModel> arrayList,OnEmagzineClickListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public EmagazineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_emagzine_list_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EmagazineAdapter.ViewHolder viewHolder, final int pos) {
        // The click lambda captures this model and pos, so a tap reports the entry and position as
        // they were when the row was bound.
        EmagazineModel model = arrayList.get(pos);
        // If the image fails to load, ic_no_image is shown instead, and the RoundedCorners radius
        // of 15 is in pixels.
        Glide.with(context).load(model.getImage())
                .error(R.drawable.ic_no_image)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(viewHolder.iv_profile);
        viewHolder.tv_name.setText(model.getTitle());
        // The whole row view is the click target, not only the image or title.
        viewHolder.layout.setOnClickListener(v -> listeners.onEmagzineClick(model,pos));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Implemented by the owning screen, which receives the tapped entry together with the position
     * it was bound at.
     */
    public interface OnEmagzineClickListeners{
        void onEmagzineClick(EmagazineModel model,int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        ImageView iv_profile;
        TextView tv_post,tv_name;

        ViewHolder(View itemView){
            super(itemView);
            layout = itemView;
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_post = layout.findViewById(R.id.tv_post);
            iv_profile = layout.findViewById(R.id.iv_profile);

        }
    }
}

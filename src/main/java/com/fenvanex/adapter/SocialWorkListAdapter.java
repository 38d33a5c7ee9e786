/*
 * Lists social work entries, with each row showing a name, a description and a rounded image
 * loaded from the entry's image source. A tap on a row sends the entry and its position to a
 * listener. Rows are inflated from inflate_social_work_list_layout, and each field is set on every
 * bind so recycled rows are overwritten. The caller's list is used directly and is not copied.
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
import com.fenvanex.model.SocialWorkModel;

import java.util.ArrayList;

public class SocialWorkListAdapter extends RecyclerView.Adapter<SocialWorkListAdapter.ViewHolder> {
    private static final String TAG = SocialWorkListAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<SocialWorkModel> arrayList;
    private OnSocialWorkClickListeners listeners;

    public SocialWorkListAdapter(Context context, ArrayList<SocialWorkModel> arrayList,OnSocialWorkClickListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public SocialWorkListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_social_work_list_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SocialWorkListAdapter.ViewHolder viewHolder, final int pos) {
        // The model is final so the click lambda below can capture it.
        final SocialWorkModel model = arrayList.get(pos);
        viewHolder.tv_event_name.setText(model.getName());
        viewHolder.tv_event_desc.setText(model.getDescription());

        // asBitmap decodes the source as a still bitmap, and the corners are rounded with a radius
        // of 15 pixels. Unlike EmagazineAdapter and ImagesGalleryAdapter, no error drawable is set
        // here.
        Glide.with(context).asBitmap().load(model.getImage()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(viewHolder.iv_event);

        // The whole row is the click target, and it reports the model and position captured at
        // bind time.
        viewHolder.layout.setOnClickListener(v -> {
            listeners.onSocialWorkClick(model,pos);
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Implemented by the owning screen to open or handle the chosen entry.
     */
    public interface OnSocialWorkClickListeners{
        void onSocialWorkClick(SocialWorkModel model,int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        TextView tv_event_name,tv_event_desc;
        ImageView iv_event;

        ViewHolder(View itemView){
            super(itemView);

            layout = itemView;
            tv_event_name = itemView.findViewById(R.id.tv_event_name);
            tv_event_desc = layout.findViewById(R.id.tv_event_desc);
            iv_event = layout.findViewById(R.id.iv_event);

        }
    }
}

/*
 * Displays attachment images loaded from their URLs with rounded corners, and gives each tap to a
 * listener together with the ImageView that was tapped. Rows are inflated from
 * inflate_images_gallery_layout, and MyViewHolder keeps only iv_photo. Because the listener also
 * gets the ImageView, it has the view that is on screen as well as the data behind it. The list is
 * read directly from the caller's reference.
 */
package com.fenvanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenvanex.R;
import com.fenvanex.model.AttachmentModel;

import java.util.ArrayList;

public class ImagesGalleryAdapter extends RecyclerView.Adapter<ImagesGalleryAdapter.MyViewHolder> {
    String TAG = ImagesGalleryAdapter.class.getSimpleName();
    Context context;
    ArrayList<AttachmentModel> arrayList;
    OnImagesClickListeners listeners;

    public ImagesGalleryAdapter(Context context, ArrayList<AttachmentModel> arrayList,OnImagesClickListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.inflate_images_gallery_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final AttachmentModel model = arrayList.get(position);
        // Loads from getUrl, uses ic_no_image if the load fails, and rounds the corners with a
        // radius of 15 pixels.
        Glide.with(context).load(model.getUrl())
                .error(R.drawable.ic_no_image)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(holder.iv_photo);
        // The whole item view is the click target, and model is final so the lambda keeps the
        // entry bound here.
        holder.itemView.setOnClickListener(view -> listeners.onImageClick(model,holder.iv_photo));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_photo;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
        }
    }

    /**
     * Receives the tapped attachment and the ImageView that shows it.
     */
    public interface OnImagesClickListeners{
        void onImageClick(AttachmentModel model,ImageView imageView);
    }
}

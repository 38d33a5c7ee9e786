/*
 * Shows uploaded attachment images as rounded thumbnails loaded from their URLs, with no click
 * handling. Rows are inflated from inflate_uploaded_images_layout, and each holder keeps only
 * iv_photo. Each bind logs the URL and then has Glide load it as a bitmap with a corner radius of
 * 10 pixels. Items come straight from the caller's list, so the adapter must be notified when that
 * list changes.
 */
package com.fenvanex.adapter;

import android.content.Context;
import android.util.Log;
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

public class UploadedImagesAdapter extends RecyclerView.Adapter<UploadedImagesAdapter.MyViewHolder> {
    String TAG = UploadedImagesAdapter.class.getSimpleName();
    Context context;
    ArrayList<AttachmentModel> arrayList;


    public UploadedImagesAdapter(Context context, ArrayList<AttachmentModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.inflate_uploaded_images_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Logs at error level on every bind, so scrolling writes one log line for each row shown.
        Log.e(TAG, "onBindViewHolder: "+arrayList.get(position).getUrl());
        // No error drawable is set, unlike ImagesGalleryAdapter, which shows ic_no_image when a
        // load fails.
        Glide.with(context).asBitmap().load(arrayList.get(position).getUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.iv_photo);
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
}

/*
 * Shows a list of attachment thumbnails in a RecyclerView, each with a remove button.
 * onCreateViewHolder inflates a row, and MyViewHolder looks up its two image views once.
 * onBindViewHolder loads the item's image through Glide and wires the remove button, and
 * getItemCount reports the list size. The adapter does not remove anything itself: it passes the
 * bound position to the listener given at construction, and the caller owns the list the adapter
 * reads.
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
import com.fenvanex.R;
import com.fenvanex.model.AttachmentModel;

import java.util.ArrayList;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.MyViewHolder> {
    Context context;
    /**
     * The list is kept by reference, so items the caller adds or removes appear after a notify
     * call without building a new adapter.
     */
    ArrayList<AttachmentModel> arrayList;
    OnAttachmentRemoveClickListener clickListener;

    public AttachmentAdapter(Context context, ArrayList<AttachmentModel> arrayList, OnAttachmentRemoveClickListener clickListener) {
        this.context=context;
        this.arrayList=arrayList;
        this.clickListener=clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.inflate_attachment_list_item_, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        // An attachment may hold an in-memory bitmap or only a Uri; the bitmap wins when
        // present, otherwise the Uri is handed to Glide to load.
        Glide.with(context)
                .asBitmap()
                .load(arrayList.get(position).getBitmap()==null?arrayList.get(position).getUri():arrayList.get(position).getBitmap())
                .into(myViewHolder.img_quote_attachment);
        // Passes the position given at bind time to the listener, which decides how to drop the
        // item and refresh the list.
        myViewHolder.iv_remove.setOnClickListener(v->{
            clickListener.onAttachmentRemoveClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_quote_attachment,iv_remove;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img_quote_attachment= itemView.findViewById(R.id.img_quote_attachment);
            iv_remove= itemView.findViewById(R.id.iv_remove);
        }

    }

    /**
     * Implemented by the host screen to act on a remove tap for a given row index.
     */
    public interface OnAttachmentRemoveClickListener{
        public void onAttachmentRemoveClick(int position);

    }
}

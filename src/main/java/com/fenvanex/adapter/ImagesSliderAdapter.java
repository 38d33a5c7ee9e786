/*
 * Lists committees by name, with one text row per CommitteeListModel inflated from
 * inflate_committee_list_layout, and reports a tap on a row to the listener with the entry and its
 * position. No images are loaded. The only view filled is committee_name. The caller's list is
 * used as passed, so the caller must notify the adapter after changing it.
 */
package com.fenvanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.R;
import com.fenvanex.model.CommitteeListModel;

import java.util.ArrayList;

public class ImagesSliderAdapter extends RecyclerView.Adapter<ImagesSliderAdapter.ViewHolder> {
    private static final String TAG = ImagesSliderAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<CommitteeListModel> arrayList;
    private OnCommitteeClickListeners listeners;

    public ImagesSliderAdapter(Context context, ArrayList<CommitteeListModel> arrayList, OnCommitteeClickListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public ImagesSliderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_committee_list_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImagesSliderAdapter.ViewHolder viewHolder, final int pos) {
        // The model is final so the click lambda below can capture it.
        final CommitteeListModel model = arrayList.get(pos);
        viewHolder.committee_name.setText(model.getName());
        // The lambda captures both the model and pos from this bind, so the listener gets the pair
        // that was current when the row was drawn.
        viewHolder.layout.setOnClickListener(v -> {
            listeners.onCommitteeClick(model,pos);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Implemented by the owning screen to react when a committee is chosen.
     */
    public interface OnCommitteeClickListeners{
        void onCommitteeClick(CommitteeListModel model,int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        TextView committee_name;

        ViewHolder(View itemView){
            super(itemView);
            layout = itemView;
            committee_name = itemView.findViewById(R.id.committee_name);
        }
    }
}

/*
 * Lists committees by name only and forwards taps on a row. Each holder caches a single TextView.
 * onBindViewHolder sets the committee's name and attaches a click listener to the whole row, and
 * getItemCount reads the caller's list in place. The listener receives the position the row had at
 * bind time.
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

public class CommitteeListAdapter extends RecyclerView.Adapter<CommitteeListAdapter.ViewHolder> {
    private static final String TAG = CommitteeListAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<CommitteeListModel> arrayList;
    private OnCommitteeClickListeners listeners;

    public CommitteeListAdapter(Context context, ArrayList<CommitteeListModel> arrayList, OnCommitteeClickListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_committee_list_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int pos) {
        final CommitteeListModel model = arrayList.get(pos);
        viewHolder.committee_name.setText(model.getName());
        // The row's root view is the click target, so a tap anywhere on the row reports the model.
        viewHolder.layout.setOnClickListener(v -> {
            listeners.onCommitteeClick(model, pos);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        TextView committee_name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView;
            committee_name = itemView.findViewById(R.id.committee_name);
        }

    }

    /**
     * Implemented by the host to handle the chosen committee.
     */
    public interface OnCommitteeClickListeners {
        public void onCommitteeClick(CommitteeListModel model, int pos);
    }

}

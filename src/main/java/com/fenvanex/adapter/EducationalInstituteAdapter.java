/*
 * Lists educational institutes by name and forwards row taps, reusing the committee list's row
 * layout and its committee_name TextView. Each holder caches that view once. onBindViewHolder sets
 * the institute name and connects the whole row to OnCommitteeClickListeners, whose callback here
 * takes an EducationalInstituteModel.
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
import com.fenvanex.model.EducationalInstituteModel;

import java.util.ArrayList;

public class EducationalInstituteAdapter extends RecyclerView.Adapter<EducationalInstituteAdapter.ViewHolder> {
    private static final String TAG = EducationalInstituteAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<EducationalInstituteModel> arrayList;
    private OnCommitteeClickListeners listeners;

    public EducationalInstituteAdapter(Context context, ArrayList<EducationalInstituteModel> arrayList, OnCommitteeClickListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the committee row layout, so any change to that layout also changes this list.
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_committee_list_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int pos) {
        final EducationalInstituteModel model = arrayList.get(pos);
        // The institute name goes into the view whose id is committee_name, because the row layout
        // is shared.
        viewHolder.committee_name.setText(model.getName());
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
     * Has the same name as the committee adapter's listener but is a separate nested type, so a
     * host must implement this one to handle institute taps.
     */
    public interface OnCommitteeClickListeners {
        public void onCommitteeClick(EducationalInstituteModel model, int pos);
    }

}

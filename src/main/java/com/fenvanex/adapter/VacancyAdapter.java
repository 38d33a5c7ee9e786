/*
 * Lists job vacancies, filling each row with the category, title and location, plus a labelled
 * description, experience and salary range. A tap on a row is reported to the listener by position
 * only. The listener gets no model, so it has to index into the same list it gave the adapter.
 * Rows are inflated from inflate_vacancy_list_layout and bound directly from the caller's list.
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
import com.fenvanex.model.VacancyListModel;

import java.util.ArrayList;

public class VacancyAdapter extends RecyclerView.Adapter<VacancyAdapter.MyViewHolder> {
    Context context;
    ArrayList<VacancyListModel> arrayList;
    OnVacancyClickListener clickListener;

    public VacancyAdapter(Context context, ArrayList<VacancyListModel> arrayList, OnVacancyClickListener clickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.inflate_vacancy_list_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final VacancyListModel model = arrayList.get(position);
        holder.tv_category_name.setText(model.getJob_category());
        // The title is shown in tv_qualification and the job location in tv_position, following
        // the code rather than the view names.
        holder.tv_qualification.setText(model.getTitle());
        holder.tv_position.setText(model.getJob_location());
        holder.tv_description.setText("Description : "+model.getDescription());
        holder.tv_experience.setText("Experience : "+model.getExperience());
        // For example, a minimum of 10000 and a maximum of 20000 show as "Salary : 10000 - 20000".
        // A null value prints as "null".
        holder.tv_salary.setText("Salary : "+model.getMinsalery()+" - "+model.getMaxsalery());

        // A tap anywhere on the row, not only on tv_apply, calls onApplyClick with the position
        // captured at bind time.
        holder.layout.setOnClickListener(v -> clickListener.onApplyClick(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {

        View layout;
        TextView tv_category_name,tv_qualification,tv_position,tv_experience,tv_salary,tv_description,tv_apply;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView;
            tv_category_name = itemView.findViewById(R.id.tv_category_name);
            tv_qualification = layout.findViewById(R.id.tv_qualification);
            tv_position = layout.findViewById(R.id.tv_position);
            tv_experience = layout.findViewById(R.id.tv_experience);
            tv_salary = layout.findViewById(R.id.tv_salary);
            tv_description = layout.findViewById(R.id.tv_description);
            tv_apply = layout.findViewById(R.id.tv_apply);
        }
    }

    /**
     * Receives only the tapped row's position, which the implementer uses to look up the vacancy
     * in its own list.
     */
    public interface OnVacancyClickListener{
        void onApplyClick(int pos);
    }
}

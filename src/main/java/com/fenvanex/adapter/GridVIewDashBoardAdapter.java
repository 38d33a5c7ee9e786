/*
 * Builds a dashboard grid in which each cell shows one icon and one label from a DashBoardModel2
 * and passes taps on its first tile to a listener. The holder looks up two image, label and tile
 * sets plus a bottom Group, but binding fills only the first set and always makes the Group
 * visible. Icons come from drawable resource ids, not URLs. getItemId returns the position, so an
 * entry's id changes if it moves in the list.
 */
package com.fenvanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.R;
import com.fenvanex.model.DashBoardModel2;

import java.util.ArrayList;

public class GridVIewDashBoardAdapter extends RecyclerView.Adapter<GridVIewDashBoardAdapter.SimpleViewHolder> {

    private Context context;
    private ArrayList<DashBoardModel2> arrayList;
    private OnDashBoardViewClickListeners listeners;

    public GridVIewDashBoardAdapter(Context context, ArrayList<DashBoardModel2> arrayList, OnDashBoardViewClickListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_grid_view_dashboard2, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        // This runs on every bind, so a recycled holder always shows group_bottom no matter what
        // its earlier row set.
        holder.group_bottom.setVisibility(View.VISIBLE);
        DashBoardModel2 model = arrayList.get(position);
        holder.tv_name1.setText(model.getName1());
        // getImage1 must return a drawable resource id, because setImageResource takes an int id.
        holder.iv_image1.setImageResource(model.getImage1());

        // At click time the handler reads the list again at the position captured during binding,
        // rather than using the model bound above.
        holder.view1.setOnClickListener(view -> listeners.onView1Click(arrayList.get(position)));
    }

    @Override
    public long getItemId(int position) {
        // The position becomes the id, so the third cell has id 2.
        return position;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Only the first tile has a callback, and it receives the whole model for that cell.
     */
    public interface OnDashBoardViewClickListeners {
        void onView1Click(DashBoardModel2 model2);

    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        View layout;
        ImageView iv_image1, iv_image2;
        TextView tv_name1, tv_name2;
        Group group_bottom;
        RelativeLayout view1, view2;

        SimpleViewHolder(View view) {
            super(view);
            layout = view;
            iv_image1 = view.findViewById(R.id.iv_image1);
            iv_image2 = layout.findViewById(R.id.iv_image2);
            tv_name1 = layout.findViewById(R.id.tv_name1);
            tv_name2 = layout.findViewById(R.id.tv_name2);
            group_bottom = layout.findViewById(R.id.group_bottom);
            view1 = layout.findViewById(R.id.view1);
            view2 = layout.findViewById(R.id.view2);
        }
    }

}

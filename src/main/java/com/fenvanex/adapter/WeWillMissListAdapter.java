/*
 * Fills a RecyclerView with one row per WeWillMissModel in the list passed to the constructor.
 * onCreateViewHolder inflates the row layout and caches its name, description and image views in a
 * ViewHolder, and onBindViewHolder copies the model at the bound position into those views. The
 * list is kept by reference, so getItemCount always reflects the caller's current list.
 */
package com.fenvanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenvanex.R;
import com.fenvanex.model.WeWillMissModel;

import java.util.ArrayList;

public class WeWillMissListAdapter  extends RecyclerView.Adapter<WeWillMissListAdapter.ViewHolder> {
    private static final String TAG = WeWillMissListAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<WeWillMissModel> arrayList;

    public WeWillMissListAdapter(Context context, ArrayList<WeWillMissModel> arrayList) {
        this.context=context;
        this.arrayList=arrayList;
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching the row to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_will_miss_list_layout, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int pos) {
        final WeWillMissModel model=arrayList.get(pos);
        viewHolder.tv_name.setText(model.getName());
        viewHolder.tv_description.setText(model.getDescription());
        // Corners are rounded by 15 pixels. If the image fails to load, the placeholder drawable
        // is shown instead of an empty or stale image from a reused row.
        Glide.with(context).load(model.getMiss_image()).error(R.drawable.place_holder_will_miss)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(viewHolder.iv_profile);

    }



        @Override
        public int getItemCount() {
            // Reads the live list size, so an empty list shows no rows.
            return arrayList.size(); }

    /**
     * Looks up the child views once per inflated row, so binding a recycled row only sets values
     * and does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        TextView tv_name,tv_description;
        ImageView iv_profile;

        ViewHolder(View itemView) {
            super(itemView);
            this.layout=itemView;
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_description=layout.findViewById(R.id.tv_description);
            iv_profile=layout.findViewById(R.id.iv_profile);
        }
    }
    }

/*
 * Shows a list of EventsModel items as RecyclerView rows. onCreateViewHolder inflates
 * inflate_event_list_layout, and the ViewHolder looks up the three text views and the image once
 * per row view. onBindViewHolder fills them from the event at that position and sets a click
 * handler on the whole row that passes the event and its position to the listener given at
 * construction. The adapter keeps the caller's list, so getItemCount reflects whatever that list
 * holds now.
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
import com.fenvanex.model.EventsModel;

import java.util.ArrayList;

/**
 * Lists events with title, date, description and a rounded banner; a tap on the row goes to the
 * listener with the event and its position.
 */
public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.ViewHolder> {
    private static final String TAG = EventListAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<EventsModel> arrayList;
    /**
     * Called on every row tap with no null check, so it must be non-null before any row is tapped.
     */
    private OnEventClickListeners listeners;

    public EventListAdapter(Context context, ArrayList<EventsModel> arrayList, OnEventClickListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public EventListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_event_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final EventListAdapter.ViewHolder viewHolder, final int pos) {
        // The click lambda below captures model and pos from this bind, and a tap reports those
        // values.
        final EventsModel model = arrayList.get(pos);
        viewHolder.tv_event_name.setText(model.getTitle());
        viewHolder.tv_event_date.setText(model.getEvent_date());
        viewHolder.tv_event_desc.setText(model.getDescription());
        // Each bind starts a new Glide load into the recycled ImageView. RoundedCorners(15) rounds
        // the bitmap's corners with a 15-pixel radius, and a failed load shows ic_no_image.
        Glide.with(context)
                .load(model.getBanner_image())
                .error(R.drawable.ic_no_image)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(viewHolder.iv_event);
        // Rows are recycled, so each bind sets a fresh listener that replaces the one from the
        // row's earlier item.
        viewHolder.layout.setOnClickListener(v -> {
            listeners.onEventClick(model, pos);
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list directly, so the caller must notify the adapter
        // after changing that list.
        return arrayList.size();
    }

    public interface OnEventClickListeners {
        void onEventClick(EventsModel model, int pos);
    }

    /**
     * Keeps the row's views found once, so onBindViewHolder does no findViewById calls when a row
     * is reused.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        TextView tv_event_name, tv_event_date, tv_event_desc;
        ImageView iv_event;

        ViewHolder(View itemView) {
            super(itemView);
            layout = itemView;
            tv_event_name = itemView.findViewById(R.id.tv_event_name);
            tv_event_date = itemView.findViewById(R.id.tv_event_date);
            tv_event_desc = itemView.findViewById(R.id.tv_event_desc);
            iv_event = itemView.findViewById(R.id.iv_event);
        }
    }
}

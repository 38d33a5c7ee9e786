/*
 * Displays committee members as rows with a rounded photo, a name and a post, and reports row
 * taps. Each ViewHolder caches its views when it is created. onBindViewHolder loads the photo from
 * the model's URL through Glide, shows a placeholder if that fails, and sets the name and post.
 * Row clicks are passed, with the model and position, to OnUsersClickListeners.
 */
package com.fenvanex.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import com.fenvanex.model.CommitteeMembersModel;

import java.util.ArrayList;

public class CommitteeDetailsListAdapter extends RecyclerView.Adapter<CommitteeDetailsListAdapter.ViewHolder> {
    private static final String TAG = CommitteeDetailsListAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<CommitteeMembersModel> arrayList;
    private OnUsersClickListeners listeners;

    public CommitteeDetailsListAdapter(Context context, ArrayList<CommitteeMembersModel> arrayList, OnUsersClickListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_committee_details_list_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        final CommitteeMembersModel model = arrayList.get(position);
        // RoundedCorners(10) rounds the photo's corners to a 10-pixel radius, and ic_no_image
        // replaces the photo if the load fails.
        Glide.with(context)
                .load(model.getUrl())
                .error(R.drawable.ic_no_image)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(viewHolder.iv_profile);
        viewHolder.tv_name.setText(model.getName());
        viewHolder.tv_post.setText(model.getPost());
        // The position captured at bind time is passed to the listener unchanged, together with
        // the model.
        viewHolder.layout.setOnClickListener(v -> {
            listeners.onUsersClick(model, position);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Declared as an inner class so its constructor can reach the adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        ImageView iv_profile;
        TextView tv_name, tv_post;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView;
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_post = layout.findViewById(R.id.tv_post);
            iv_profile = layout.findViewById(R.id.iv_profile);
            Typeface originalTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Kruti Dev 010 Bold.ttf");
        }

    }

    /**
     * Callback the host implements to handle a tapped member.
     */
    public interface OnUsersClickListeners {
        public void onUsersClick(CommitteeMembersModel model, int pos);
    }

}

/*
 * Lists committee members, with each row showing a name, a one-line address and a call icon.
 * Tapping the call icon opens the phone dialer with the member's mobile number filled in. The dial
 * intent is started from the adapter through the Context it stores, so that Context must be able
 * to start activities. Rows are inflated from inflate_members_list_layout and bound by position
 * from the caller's list.
 */
package com.fenvanex.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.R;
import com.fenvanex.model.CommitteeMembersModel;

import java.util.ArrayList;

public class MembersListAdapter extends RecyclerView.Adapter<MembersListAdapter.ViewHolder> {
    private static final String TAG = MembersListAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<CommitteeMembersModel> arrayList;
    private OnMemberClickListeners listeners;

    public MembersListAdapter(Context context, ArrayList<CommitteeMembersModel> arrayList, OnMemberClickListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public MembersListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_members_list_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MembersListAdapter.ViewHolder viewHolder, final int pos) {
        final CommitteeMembersModel model = arrayList.get(pos);

        viewHolder.tv_name.setText(model.getName());
        // The address parts are joined with single spaces and the pincode follows " ,", giving for
        // example "12 Nagar Road Indore ,452001"; a null part prints as "null".
        viewHolder.tv_address.setText(model.getHouse_no()+" "+model.getColony_area()+" "+model.getStreet()+" "+model.getCity()+" ,"+model.getPincode());

        // Only the call icon has a click handler here; the rest of the row does nothing when
        // tapped.
        viewHolder.iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                Intent icall = new Intent(Intent.ACTION_DIAL);
                icall.setData(Uri.parse("tel:" + model.getMobile()));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an
                // Activity, for example an application context.
                icall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(icall);
            }
        });
        }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Receives the member model and position.
     */
    public interface OnMemberClickListeners{
        void onCallClick(CommitteeMembersModel model,int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        TextView tv_name,tv_address;
        ImageView iv_call;

        ViewHolder(View itemView){
            super(itemView);

            layout = itemView;
            iv_call = itemView.findViewById(R.id.iv_call);
            tv_name = layout.findViewById(R.id.tv_name);
            tv_address = layout.findViewById(R.id.tv_address);
        }
    }
}

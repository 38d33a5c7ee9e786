/*
 * Lists people with their name, date of birth, gender, mobile numbers and address, and gives each
 * row message and call buttons. The ViewHolder constructor caches the row's views. When the stored
 * login status is 0, it also hides the mobile and address lines of each holder it creates.
 * onBindViewHolder still sets the text of those lines, but they stay hidden. Taps are passed to
 * OnBirthdayViewListeners, which receives the whole BirthdayModel rather than a position.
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

import com.fenvanex.R;
import com.fenvanex.model.BirthdayModel;
import com.fenvanex.utill.MaheshwariPreference;

import java.util.ArrayList;

public class BirthdayListAdapter extends RecyclerView.Adapter<BirthdayListAdapter.ViewHolder> {
    private static final String TAG = BirthdayListAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<BirthdayModel> arrayList;
    OnBirthdayViewListeners listeners;

    public BirthdayListAdapter(Context context, ArrayList<BirthdayModel> arrayList, OnBirthdayViewListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_birthday_list_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos) {
        final BirthdayModel model = arrayList.get(pos);
        viewHolder.tv_name.setText("Name : "+model.getName());
        viewHolder.tv_dob.setText("DOB : "+model.getDob());
        // A gender of "F" shows Female, and any other value shows Male. Because equals is called
        // on the literal, a null or empty gender does not throw and is shown as Male.
        if ("F".equals(model.getGender())){
            viewHolder.tv_gender.setText("Gender : "+"Female");
        } else {
            viewHolder.tv_gender.setText("Gender : "+"Male");
        }
        // Both mobile numbers are joined with two spaces into a single line.
        viewHolder.tv_mobile.setText("Mobile : "+model.getMobile1()+"  "+model.getMobile2());
        viewHolder.tv_address.setText("Address : "+model.getAddress());
        viewHolder.iv_message.setOnClickListener(v -> {
            listeners.onMessageClick(model);
        });
        viewHolder.iv_call.setOnClickListener(v -> {
            listeners.onCallClick(model);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        ImageView iv_message, iv_call;
        TextView tv_name, tv_dob, tv_gender, tv_mobile, tv_address;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView;
            iv_message = itemView.findViewById(R.id.iv_message);
            iv_call = layout.findViewById(R.id.iv_call);
            tv_name = layout.findViewById(R.id.tv_name);
            tv_dob = layout.findViewById(R.id.tv_dob);
            tv_gender = layout.findViewById(R.id.tv_gender);
            tv_mobile = layout.findViewById(R.id.tv_mobile);
            tv_address = layout.findViewById(R.id.tv_address);
            // The check runs when the holder is created, not on each bind, so a recycled holder
            // keeps the visibility chosen at creation. ViewHolder is an inner class, which lets it
            // read the adapter's context here.
            if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0) {
                tv_mobile.setVisibility(View.GONE);
                tv_address.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Callbacks for the two row actions; each one gets the bound model so the host can read its
     * numbers.
     */
    public interface OnBirthdayViewListeners{
        public void onMessageClick(BirthdayModel model);
        public void onCallClick(BirthdayModel model);
    }

}

/*
 * Shows business listings and changes each row's actions depending on who is viewing it.
 * onBindViewHolder fills in the name and category, description, address, a contact number and the
 * opening hours, and loads the image with Glide. It then compares the stored login status and user
 * id with the listing's owner. The owner sees an edit icon and an add-vacancy action, and everyone
 * else sees an enquiry action. The enquiry click handler repeats the same ownership test so the
 * tap reaches the callback that matches the label. All actions are passed to
 * OnBusinessClickListeners.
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
import com.fenvanex.model.BusinessModel;
import com.fenvanex.utill.MaheshwariPreference;

import java.util.ArrayList;

public class BusinessListAdapter extends RecyclerView.Adapter<BusinessListAdapter.ViewHolder> {
    private static final String TAG = BusinessListAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<BusinessModel> arrayList;
    private OnBusinessClickListeners listeners;

    public BusinessListAdapter(Context context, ArrayList<BusinessModel> arrayList, OnBusinessClickListeners listeners) {
        this.context = context;
        this.arrayList = arrayList;
        this.listeners = listeners;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_business_list_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int pos) {
        final BusinessModel model = arrayList.get(pos);
        // Builds the title as the name followed by the category in brackets, ending with a
        // trailing space; for example, name "Bakery" and category "Food" give "Bakery (Food) ".
        viewHolder.tv_category_name.setText(model.getBusiness_name() + " (" + model.getCategory_name() + ") ");
        viewHolder.tv_firm_name.setText(model.getDescription());
        viewHolder.tv_event_address.setText(model.getAddress());
        // The contact person's number is shown by default, and only an exactly empty string falls
        // back to the office number.
        if ("".equals(model.getContact_person_number())){
            viewHolder.tv_number.setText(model.getOffice_number());
        } else {
            viewHolder.tv_number.setText(model.getContact_person_number());
        }
        // Each branch sets both the icon's visibility and the label explicitly, because a recycled
        // holder keeps whatever the previous row set.
        if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0) {
            viewHolder.iv_edit.setVisibility(View.GONE);
            viewHolder.tv_enquiry.setText(context.getString(R.string.enquiry));
        } else {
            // The edit icon and the add-vacancy label appear only when the listing's user id
            // equals the user id stored in preferences.
            if (model.getUser_id().equals(MaheshwariPreference.getInstance(context).getUserId())) {
                viewHolder.iv_edit.setVisibility(View.VISIBLE);
                viewHolder.tv_enquiry.setText(context.getString(R.string.add_vacancy));
                // The edit listener is set only in the owner branch. In every other branch the
                // icon is hidden, so a listener left from a recycled row cannot be tapped.
                viewHolder.iv_edit.setOnClickListener(view -> {
                    listeners.onUpdateClick(model, pos);
                });
            } else {
                viewHolder.iv_edit.setVisibility(View.GONE);
                viewHolder.tv_enquiry.setText(context.getString(R.string.enquiry));
            }
        }
        // For example, opening "09:00" and closing "18:00" give "09:00 - 18:00".
        String time = model.getOpening_time()+" - "+model.getClosing_time();
        viewHolder.tv_time.setText(time);
        Glide.with(context)
                .asBitmap()
                .load(model.getImage())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(viewHolder.iv_event);
        viewHolder.layout.setOnClickListener(view -> {
            listeners.onBusinessClick(model, pos);
        });
        // Reads the preferences again at tap time instead of reusing the result from bind time, so
        // the callback follows the current login state and user id.
        viewHolder.tv_enquiry.setOnClickListener(view -> {
            if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0) {
                listeners.onEnquiryClick(model, pos);
            } else {
                if (model.getUser_id().equals(MaheshwariPreference.getInstance(context).getUserId())) {
                    listeners.onAddVacancyClick(model,pos);
                } else {
                    listeners.onEnquiryClick(model, pos);
                }
            }
        });
        // The listener receives only the model, so it chooses which number to dial; the number on
        // screen may come from either of two fields.
        viewHolder.tv_number.setOnClickListener(view -> {
            listeners.onCallClick(model, pos);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        ImageView iv_event,iv_edit;
        TextView tv_category_name, tv_firm_name, tv_time, tv_event_address, tv_number,tv_enquiry;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView;
            tv_category_name = itemView.findViewById(R.id.tv_category_name);
            iv_edit = layout.findViewById(R.id.iv_edit);
            tv_firm_name = layout.findViewById(R.id.tv_firm_name);
            tv_event_address = layout.findViewById(R.id.tv_event_address);
            tv_number = layout.findViewById(R.id.tv_number);
            iv_event = layout.findViewById(R.id.iv_event);
            tv_enquiry = layout.findViewById(R.id.tv_enquiry);
            tv_time = layout.findViewById(R.id.tv_time);
        }

    }

    /**
     * One callback per row action; onUpdateClick and onAddVacancyClick fire only for rows whose
     * owner matches the stored user id.
     */
    public interface OnBusinessClickListeners {
        public void onBusinessClick(BusinessModel model, int pos);
        public void onUpdateClick(BusinessModel model, int pos);
        public void onEnquiryClick(BusinessModel model, int pos);
        public void onAddVacancyClick(BusinessModel model, int pos);
        public void onCallClick(BusinessModel model, int pos);
    }

}

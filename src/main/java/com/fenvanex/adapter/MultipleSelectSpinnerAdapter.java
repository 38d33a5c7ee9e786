/*
 * Backs a Spinner used as a multi-select list. The closed spinner always shows one fixed checkbox
 * layout, and each drop-down row shows an item name with a checked or unchecked icon based on its
 * selected flag. Tapping a row flips that flag in the shared data list, redraws the rows and sends
 * the whole list to the listener. Selection state is kept only in the model objects, so the caller
 * reads the result from the same list it passed in.
 */
package com.fenvanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.fenvanex.R;
import com.fenvanex.model.CommonDropDownModel;

import java.util.ArrayList;

public class MultipleSelectSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private static final String TAG = MultipleSelectSpinnerAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<CommonDropDownModel> data;
    private OnSpinnerSelectClickListener clickListener;


    public MultipleSelectSpinnerAdapter(Context context, ArrayList<CommonDropDownModel> data, OnSpinnerSelectClickListener clickListener) {
        this.context = context;
        this.data = data;
        this.clickListener = clickListener;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given. The closed view shows no item text, so position is
        // ignored.
        return convertView == null ? LayoutInflater.from(context).inflate(R.layout.spinner_checkbox, parent, false) : convertView;
    }


    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each row's icon and
        // click handler always match this position.
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_multipal_select_list_item, parent, false);
        ImageView iv_select = view.findViewById(R.id.iv_select);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(data.get(position).getName());
        if (data.get(position).isSelected()) {
            iv_select.setImageResource(R.drawable.ic_check_grey);
        } else {
            iv_select.setImageResource(R.drawable.ic_uncheck_grey);
        }
        // The row handles the tap itself, which toggles the item while the drop-down stays in
        // charge of the spinner's own selection.
        view.setOnClickListener(v -> {
            data.get(position).setSelected(!data.get(position).isSelected());
            // Redraws the rows so the icons reflect the new flag before the listener runs.
            notifyDataSetChanged();
            // The listener gets position + 1, so tapping the first row reports 1, not 0.
            clickListener.onSpinnerSelect(data,position + 1);
        });
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the Spinner shows no rows instead of throwing.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnSpinnerSelectClickListener {
        void onSpinnerSelect(ArrayList<CommonDropDownModel> models,int pos);
    }
}

package com.fenvanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvanex.R;
import com.fenvanex.model.CommonDropDownModel;

import java.util.ArrayList;

/**
 * Spinner adapter that shows each entry's name in the tv_spinner view of the given layout, both
 * closed and in the drop-down. It keeps the caller's list, so the caller adds to that list and
 * calls notifyDataSetChanged.
 */
public class CommonSpinnerAdapter extends ArrayAdapter<CommonDropDownModel> {
    private static final String TAG = CommonSpinnerAdapter.class.getSimpleName();
    private Context context;
    private int resource;
    private ArrayList<CommonDropDownModel> arrayList;

    public CommonSpinnerAdapter(Context context, int resource, ArrayList<CommonDropDownModel> arrayList) {
        super(context, resource, arrayList);
        this.context = context;
        this.resource = resource;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return setName(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return setName(position, convertView, parent);
    }

    private View setName(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? LayoutInflater.from(context).inflate(resource, parent, false) : convertView;
        TextView tv_spinner = view.findViewById(R.id.tv_spinner);
        tv_spinner.setText(arrayList.get(position).getName());
        return view;
    }
}

/*
 * Lists gold-card scan records, with each row showing the sponsor name and the name of the person
 * who scanned it, each after a fixed label. Rows are inflated from inflate_card_list_layout and
 * filled by position. No click handler is attached, so the rows are display-only. The adapter
 * reads the caller's list directly, so the list's current size sets the number of rows.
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
import com.fenvanex.model.GoldCardModel;

import java.util.ArrayList;

public class GoldCardScanAdapter extends RecyclerView.Adapter<GoldCardScanAdapter.ViewHolder> {
    private static final String TAG = GoldCardScanAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<GoldCardModel> arrayList;

    public GoldCardScanAdapter(Context context, ArrayList<GoldCardModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public GoldCardScanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_card_list_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GoldCardScanAdapter.ViewHolder viewHolder, final int pos) {
        GoldCardModel model = arrayList.get(pos);
        // String concatenation turns a null getter result into the literal text, so a missing
        // sponsor shows as "Sponsor Name : - null" and nothing throws.
        viewHolder.tv_sponsor_name.setText("Sponsor Name : - "+model.getSponsor_name());
        // The name from getName is shown as the scanner, after the "Scan By : - " label.
        viewHolder.tv_name.setText("Scan By : - "+model.getName());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        View layout;
        TextView tv_father_name,tv_sponsor_name,tv_name;

        ViewHolder(View itemView){
            super(itemView);
            // layout keeps the whole row view and is used for the second lookup.
            layout = itemView;
            tv_sponsor_name = itemView.findViewById(R.id.tv_sponsor_name);
            tv_name = layout.findViewById(R.id.tv_name);
        }
    }
}

/*
 * Stand-in for the card slider library (com.github.islamkhsh), which no registry here serves.
 * Own code: a plain RecyclerView adapter whose pages are the item content layouts, each filling
 * the slider, bound through bindView.
 */
package com.github.islamkhsh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CardSliderAdapter<T> extends RecyclerView.Adapter<CardSliderAdapter.PageHolder> {

    private final List<T> items;

    public CardSliderAdapter(List<T> items) {
        this.items = items;
    }

    public abstract void bindView(int position, View itemContentView, T item);

    public abstract int getItemContentLayout(int position);

    @Override
    public int getItemViewType(int position) {
        // the layout id doubles as the view type, so pages of one layout are recycled together
        return getItemContentLayout(position);
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        bindView(position, holder.itemView, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View itemView) {
            super(itemView);
        }
    }
}

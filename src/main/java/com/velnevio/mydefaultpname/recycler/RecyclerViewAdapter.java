/*
 * Adapter whose rows all use one inflated layout, filled by the stylers held in a
 * RecyclerAdapterBuilder. Each bind runs the header, cell, bookmark, image and listener stylers in
 * that order on the same row view, then sets a click handler that forwards to an AdapterView-style
 * listener.
 */
package com.velnevio.mydefaultpname.recycler;

import android.view.*;

import androidx.recyclerview.widget.RecyclerView;

import com.velnevio.nafsaac.R;

public class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Styler<T> {
        void style(View row, T item);
    }

    private final RecyclerAdapterBuilder<T> rows;

    RecyclerViewAdapter(RecyclerAdapterBuilder<T> rows) {
        this.rows = rows;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous ViewHolder suffices because binding works on itemView directly.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(rows.layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        T item = rows.items.get(position);
        rows.headerStyler.style(row, item);
        rows.cellStyler.style(row, item);
        rows.bookmarkStyler.style(row, item);
        rows.imageStyler.style(row.findViewById(R.id.row_image), item);
        rows.rowListener.style(row, item);
        // Position is read when tapped rather than when bound, and the AdapterView argument is
        // always null.
        row.setOnClickListener(v -> rows.itemClickListener.onItemClick(null, v, holder.getAdapterPosition(), holder.getItemId()));
    }

    @Override
    public int getItemCount() {
        return rows.items.size();
    }
}

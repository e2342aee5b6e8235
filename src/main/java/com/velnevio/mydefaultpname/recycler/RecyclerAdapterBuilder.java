package com.velnevio.mydefaultpname.recycler;

import android.content.Context;
import android.widget.AdapterView;

import java.util.List;

public class RecyclerAdapterBuilder<T> {

    List<T> items;
    RecyclerViewAdapter.Styler<T> cellStyler;
    RecyclerViewAdapter.Styler<T> headerStyler;
    RecyclerViewAdapter.Styler<T> bookmarkStyler;
    RecyclerViewAdapter.RowListener<T> rowListener;
    ImageStyler<T> imageStyler;
    int layout;
    AdapterView.OnItemClickListener itemClickListener;

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setCellStyler(RecyclerViewAdapter.Styler<T> cellStyler) {
        this.cellStyler = cellStyler;
    }

    public void setHeaderStyler(RecyclerViewAdapter.Styler<T> headerStyler) {
        this.headerStyler = headerStyler;
    }

    public void setBookmarkStyler(RecyclerViewAdapter.Styler<T> bookmarkStyler) {
        this.bookmarkStyler = bookmarkStyler;
    }

    public void setRowListener(RecyclerViewAdapter.RowListener<T> rowListener) {
        this.rowListener = rowListener;
    }

    public void setImageStyler(ImageStyler<T> imageStyler) {
        this.imageStyler = imageStyler;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public RecyclerViewAdapter<T> build(Context context) {
        return new RecyclerViewAdapter<>(context, this);
    }
}

/*
 * Collects the list, layout, row stylers and click listener for a RecyclerViewAdapter. Its fields
 * are package-private so the adapter reads them directly, and build hands the adapter this very
 * builder, so setter calls made after build still change what later binds show.
 */
package com.velnevio.mydefaultpname.recycler;

import android.content.Context;
import android.widget.AdapterView;

import com.velnevio.mydefaultpname.recycler.RecyclerViewAdapter.Styler;

import java.util.List;

public class RecyclerAdapterBuilder<T> {

    /**
     * Not copied: the adapter reads this exact list for its count and for each bind.
     */
    List<T> items;
    Styler<T> cellStyler;
    Styler<T> headerStyler;
    Styler<T> bookmarkStyler;
    Styler<T> rowListener;
    ImageStyler<T> imageStyler;
    /**
     * Layout resource inflated for each row; the adapter looks up row_image inside it for the
     * image styler.
     */
    int layout;
    AdapterView.OnItemClickListener itemClickListener;

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setCellStyler(Styler<T> cellStyler) {
        this.cellStyler = cellStyler;
    }

    public void setHeaderStyler(Styler<T> headerStyler) {
        this.headerStyler = headerStyler;
    }

    public void setBookmarkStyler(Styler<T> bookmarkStyler) {
        this.bookmarkStyler = bookmarkStyler;
    }

    public void setRowListener(Styler<T> rowListener) {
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
        return new RecyclerViewAdapter<>(this);
    }
}

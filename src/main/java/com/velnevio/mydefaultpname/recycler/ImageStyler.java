/*
 * Callback that prepares a row's ImageView for one item.
 */
package com.velnevio.mydefaultpname.recycler;

import android.widget.ImageView;

public interface ImageStyler<T> {

    void style(ImageView image, T item);
}

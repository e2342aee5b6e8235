/*
 * Hides the row image with GONE, so it takes no layout space.
 */
package com.velnevio.mydefaultpname.recycler;

import android.view.View;
import android.widget.ImageView;

public class NoImageStyler<T> implements ImageStyler<T> {

    @Override
    public void style(ImageView image, T item) {
        image.setVisibility(View.GONE);
    }
}

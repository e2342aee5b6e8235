/*
 * Loads each poster's thumbnailURL into an image view at a fixed square target size, using shared
 * display options.
 */
package com.velnevio.mydefaultpname.posters;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.velnevio.mydefaultpname.images.ImageOptions;
import com.velnevio.mydefaultpname.recycler.ImageStyler;

public class PosterThumbnailStyler implements ImageStyler<PosterData> {

    private final ImageSize size;
    private final ImageLoader imageSource;
    private final ImageOptions imageOptions;

    public PosterThumbnailStyler(String size, ImageLoader imageSource, ImageOptions imageOptions) {
        // The size string must be a whole number, so "80" gives an 80 by 80 target; anything else
        // throws NumberFormatException here, at construction.
        this.size = new ImageSize(Integer.parseInt(size), Integer.parseInt(size));
        this.imageSource = imageSource;
        this.imageOptions = imageOptions;
    }

    @Override
    public void style(ImageView image, PosterData poster) {
        // Passing an explicit size makes the loader use that target instead of measuring the view;
        // no loading or progress listeners are attached.
        imageSource.displayImage(poster.get("thumbnailURL"), new ImageViewAware(image), imageOptions.options, size, null, null);
    }
}

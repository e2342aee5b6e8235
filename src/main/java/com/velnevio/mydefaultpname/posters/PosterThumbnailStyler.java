package com.velnevio.mydefaultpname.posters;

import android.view.View;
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
        int pixels = Integer.parseInt(size);
        this.size = new ImageSize(pixels, pixels);
        this.imageSource = imageSource;
        this.imageOptions = imageOptions;
    }

    @Override
    public void style(ImageView image, PosterData poster) {
        image.setVisibility(View.VISIBLE);
        imageSource.displayImage(poster.get("thumbnailURL"), new ImageViewAware(image), imageOptions.options, size, null, null);
    }
}

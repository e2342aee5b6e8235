/*
 * Wraps Universal Image Loader display options so callers can build them from three flags.
 */
package com.velnevio.mydefaultpname.images;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageOptions {

    public final DisplayImageOptions options;

    public ImageOptions(DisplayImageOptions options) {
        this.options = options;
    }

    /**
     * For example create(true, true, false) caches in memory and on disk and keeps the old image
     * shown while a new one loads.
     */
    public static ImageOptions create(boolean cacheInMemory, boolean cacheOnDisk, boolean resetViewBeforeLoading) {
        return new ImageOptions(new DisplayImageOptions.Builder().cacheInMemory(cacheInMemory)
                .cacheOnDisk(cacheOnDisk).resetViewBeforeLoading(resetViewBeforeLoading).build());
    }
}

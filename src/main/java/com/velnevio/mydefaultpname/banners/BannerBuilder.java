/*
 * Loads a banner image, whose URL is looked up by key in the banner settings JSON, into one shared
 * ImageView.
 */
package com.velnevio.mydefaultpname.banners;

import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velnevio.mydefaultpname.ValueUtils;
import com.velnevio.mydefaultpname.config.ConfigInfo;

import org.json.JSONObject;

public class BannerBuilder {

    private final JSONObject bannerSettings;
    private final ImageLoader imageSource;
    private final ImageView container;

    public BannerBuilder(ConfigInfo eventInfo, JSONObject bannerSettings, ImageLoader imageSource, ImageView container) {
        this.bannerSettings = bannerSettings;
        this.imageSource = imageSource;
        this.container = container;
    }

    /**
     * Returns null when the key is missing or its URL is blank, which
     * BaseRecyclerActivity.showBanner turns into a hidden container; otherwise it starts the image
     * load and returns the same container view.
     */
    public View build(String key) {
        String url = bannerSettings.optString(key, null);
        if (!ValueUtils.hasValue(url))
            return null;
        imageSource.displayImage(url, container);
        return container;
    }
}

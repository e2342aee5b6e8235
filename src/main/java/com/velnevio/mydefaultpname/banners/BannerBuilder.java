package com.velnevio.mydefaultpname.banners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velnevio.mydefaultpname.ValueUtils;
import com.velnevio.mydefaultpname.config.ConfigInfo;

import org.json.JSONObject;

public class BannerBuilder {

    private final JSONObject bannerSettings;
    private final ImageLoader imageSource;
    private final ViewGroup container;

    public BannerBuilder(ConfigInfo eventInfo, JSONObject bannerSettings, ImageLoader imageSource, ViewGroup container) {
        this.bannerSettings = bannerSettings;
        this.imageSource = imageSource;
        this.container = container;
    }

    public View build(String key) {
        String url = bannerSettings == null ? null : bannerSettings.optString(key, null);
        if (!ValueUtils.hasValue(url))
            return null;
        ImageView banner = new ImageView(container.getContext());
        banner.setAdjustViewBounds(true);
        container.removeAllViews();
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageSource.displayImage(url, banner);
        return banner;
    }
}

/*
 * Builds the app-wide configuration and account objects once at startup and keeps them in static
 * fields, so any class can reach them through the static getters without a Context.
 */
package com.velnevio.mydefaultpname;

import android.app.Application;

import com.nostra13.universalimageloader.core.*;
import com.velnevio.mydefaultpname.account.AccountDetails;
import com.velnevio.mydefaultpname.config.ConfigInfo;

public class EventScribeApplication extends Application {

    private static ConfigInfo config;
    private static AccountDetails accountDetails;

    @Override
    public void onCreate() {
        super.onCreate();
        config = new ConfigInfo(this);
        accountDetails = new AccountDetails(this);
        // Must run before any screen asks the shared ImageLoader to display an image.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static ConfigInfo getConfig() {
        return config;
    }

    public static AccountDetails getAccountDetails() {
        return accountDetails;
    }
}

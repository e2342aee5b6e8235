/*
 * Announces a bookmark change by posting SyncEvent type 2 on the default EventBus; the constructor
 * keeps none of its arguments.
 */
package com.velnevio.mydefaultpname.sync;

import android.content.Context;

import com.velnevio.mydefaultpname.config.ConfigInfo;
import com.velnevio.mydefaultpname.events.SyncEvent;

import org.greenrobot.eventbus.EventBus;

public class SyncHelper {

    public SyncHelper(Context context, ConfigInfo conference) {
    }

    public void bookmarksChanged() {
        EventBus.getDefault().post(new SyncEvent(2));
    }
}

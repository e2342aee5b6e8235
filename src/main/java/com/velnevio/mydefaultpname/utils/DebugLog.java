/*
 * Writes a throwable's stack trace to the debug log with an empty message.
 */
package com.velnevio.mydefaultpname.utils;

import android.util.Log;

public class DebugLog {

    public static void log(Throwable t) {
        Log.d("EventScribe", "", t);
    }
}

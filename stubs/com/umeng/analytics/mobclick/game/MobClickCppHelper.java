/*
 * Stand-in for Umeng's game analytics helper, which reports to an outside server that no run here may
 * reach: it logs each call.
 */
package com.umeng.analytics.mobclick.game;

import android.content.Context;
import android.util.Log;

public class MobClickCppHelper {
    private static final String TAG = "MobClickCppHelper";

    public static void init(Context context, String appKey, String channel) {
        Log.i(TAG, "init appKey=" + appKey + " channel=" + channel);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }
}

/*
 * Stand-in for the game center's MiCommplatform (its sign-in and billing services are not rebuilt here).
 * Login answers 0 with a local account. Pay answers unpaid, -18004 (cancelled): only test code sets
 * payCode to paid (0). Both log what they were asked.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform instance = new MiCommplatform();
    private static int payCode = -18004;

    public static void Init(Context context, MiAppInfo appInfo) {
        Log.i(TAG, "Init " + appInfo);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        Log.i(TAG, "miLogin");
        // The listener runs at once, before miLogin returns and with no sign-in screen; the real
        // service answers only after its own login UI.
        listener.finishLoginProcess(0, new MiAccountInfo("local", UUID.randomUUID().toString()));
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i(TAG, "miUniPay " + buyInfo + " -> " + payCode);
        listener.finishPayProcess(payCode);
    }
}

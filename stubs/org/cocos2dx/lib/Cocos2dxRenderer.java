/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxRenderer: handlePayDone hands the pay result to the C++ game,
 * which is not here, so it logs the result and keeps the last one for a run or a test to read.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxRenderer {
    private static final Cocos2dxRenderer instance = new Cocos2dxRenderer();

    public Integer lastPayResult;

    public static Cocos2dxRenderer getInstance() {
        return instance;
    }

    public void handlePayDone(int result) {
        Log.i("Cocos2dxRenderer", "handlePayDone " + result);
        lastPayResult = result;
    }
}

/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxHelper: the strings that the engine saves, read from the
 * activity's SharedPreferences "Cocos2dxPrefsFile", where the engine keeps them.
 */
package org.cocos2dx.lib;

import android.content.Context;

public class Cocos2dxHelper {
    public static String getStringForKey(String key, String defaultValue) {
        return Cocos2dxActivity.sContext.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }
}

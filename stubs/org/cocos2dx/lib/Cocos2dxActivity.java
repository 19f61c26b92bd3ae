/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxActivity (the engine is not rebuilt here): it keeps the
 * running activity where the engine's Java side reaches it, and leaves doAction to the game's activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
    public static Cocos2dxActivity sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets sContext; the engine's onCreate also builds its GL view.
        sContext = this;
    }

    public abstract void doAction(int index);
}

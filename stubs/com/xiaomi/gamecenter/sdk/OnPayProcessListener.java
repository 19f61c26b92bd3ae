/* Stand-in for the game center's pay callback (its billing service is not rebuilt here). */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}

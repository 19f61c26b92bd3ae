/*
 * Wraps MiCommplatform login and payment and MobClickCppHelper analytics for a Cocos2d-x game,
 * keeping login and payment state in static fields. Callers queue work through doAction, and the
 * shared handler then runs login or pay on its own thread. startPay must store the price in
 * payCount before that message is handled. Pay results go back to the game through
 * Cocos2dxRenderer.handlePayDone, with 1 for success and 0 for failure. init must run first,
 * because every SDK call uses the activity it stores; the remaining static methods forward or
 * ignore activity lifecycle events.
 */
package pay.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import com.umeng.analytics.mobclick.game.MobClickCppHelper;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class SDK {
    public static boolean isLogined = false;

    public static Activity context = null;

    public static String token = "";

    public static String ssoid = "";

    public static final int PAY = 2;

    private static final String TAG = "华为支付";
    public static final int LOGIN = 6;

    public static boolean payIng = false;
    public static boolean payOver = true;

    public static int payCount;

    /**
     * Bound to the Looper of the thread that first loads SDK, so login and pay always run on that
     * thread, one message at a time, in the order they were sent.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOGIN:
                    login();
                    return;
                case PAY:
                    pay(payCount);
                    return;
            }
        }
    };
    /**
     * Finds the JFD constant whose count string equals the price in decimal, so price 600 is
     * compared as "600"; a price with no match falls back to J_200.
     */
    private static JFD getJFD(int price){
        String ps = price+"";
        for (JFD j : JFD.values()) {
            if(j.count.equals(ps)){
               return j;
            }
        }
        return JFD.J_200;
    }
    public static void doAction(int type) {
        Message msg = new Message();
        msg.what = type;
        handler.sendMessage(msg);
    }

    public static void startPay(int price) {
        // The price is kept in a shared field rather than in the message, so a second startPay
        // made before the first message is handled makes both messages pay the later price.
        payCount = price;
        System.out.println("开始支付");
        doAction(PAY);
    }


    public static void init(Activity ac) {
        context = ac;

        // This only queues login; if init runs on the handler's thread, login starts after
        // MiCommplatform.Init below has returned.
        doAction(LOGIN);

        // 初始化sdk
        MobClickCppHelper.init(context, "YOUR_UMENG_APP_KEY", Cocos2dxHelper.getStringForKey("productId", "00000"));

        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");//此参数在管理页面获取
        appInfo.setAppKey("YOUR_MI_APP_KEY");//此参数在管理页面获取

        MiCommplatform.Init(context, appInfo);
    }

    private static void sendUserInfo() {
    }

    /**
     * Ends the activity and then the whole process, so nothing after this call runs.
     */
    public static void finish() {
        context.finish();
        System.exit(0);
    }

    private static void getUserInfo() {
    }


    private static void getToken() {


    }


    private static void login() {

       MiCommplatform.getInstance().miLogin(context, new OnLoginProcessListener() {

            public void finishLoginProcess(int code,
                                           MiAccountInfo accountInfo) {
                // Only code 0 marks the user as logged in; every other code just logs and leaves
                // isLogined unchanged.
                switch (code) {

                    case 0:
                        accountInfo.getUid();                   // 获得用户的uid；
                        accountInfo.getSessionId();             // 获得用户票据信息；

                        isLogined = true;
                        Log.i("untory_debug", "order MI_XIAOMI_PAYMENT_SUCCESS");
                        break;

                    case -102:
                        Log.i("untory_debug", "order MI_XIAOMI_PAYMENT_ERROR_LOGIN_FAIL");
                        break;

                    case -12:
                        Log.i("untory_debug", "order MI_XIAOMI_PAYMENT_ERROR_CANCEL");
                        break;

                    case -18006:
                        Log.i("untory_debug", "order MI_XIAOMI_PAYMENT_ERROR_ACTION_EXECUTED");
                        break;

                    default:
                        Log.i("untory_debug", "order default");

                        break;
                }
            }
        });

    }

    private static void startLogin() {
    }

    /**
     * Reports 1 to the game and marks the payment finished; payFail below does the same with 0.
     */
    public static void paySuccess() {

        Cocos2dxRenderer.getInstance().handlePayDone(1);
        payOver = true;

    }

    public static void payFail() {
        Cocos2dxRenderer.getInstance().handlePayDone(0);
        payOver = true;
    }

    private static void pay(int price) {
        JFD daoju = getJFD(price);
        //建立购买的 描述信息
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        // The order number comes from the game's stored "orderNo" key, with a fixed placeholder
        // when that key was never set.
        miBuyInfo.setCpOrderId(Cocos2dxHelper.getStringForKey("orderNo", "unenable orderNo"));//订单号
        miBuyInfo.setProductCode("pay");
        // The matched item's desc is sent as CP user info, and the price itself is sent as the
        // count.
        miBuyInfo.setCpUserInfo(daoju.desc);
        miBuyInfo.setCount(price);
        // 进行支付
        Log.i("untory_debug", "start pay");
        MiCommplatform.getInstance().miUniPay(context, miBuyInfo, new OnPayProcessListener() {

            public void finishPayProcess(int code) {
                // Only codes 0 and -18004 set payOver; -18003 and unknown codes report failure
                // without setting it, and -18006 reports nothing to the game.
                switch (code) {

                    case 0:
                        paySuccess();
                        Log.i("untory_debug", "order success");
                        break;

                    case -18004:
                        payFail();
                        Log.i("untory_debug", "order MI_XIAOMI_PAYMENT_ERROR_PAY_CANCEL");
                        break;

                    case -18003:
                        Cocos2dxRenderer.getInstance().handlePayDone(0);
                        Log.i("untory_debug", "order MI_XIAOMI_PAYMENT_ERROR_PAY_FAILURE");
                        break;

                    case -18006:
                        Log.i("untory_debug", "order MI_XIAOMI_PAYMENT_ERROR_ACTION_EXECUTED");
                        break;

                    default:
                        Cocos2dxRenderer.getInstance().handlePayDone(0);
                        Log.i("untory_debug", "order fail");

                        break;
                }
            }
        });
    }


    /**
     * Returns true whether or not the key is Back and whether or not a context exists, so every
     * key is reported as handled.
     */
    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        if (context != null)
            if (keyCode == KeyEvent.KEYCODE_BACK)
                if (event.getRepeatCount() == 0) {


                }

        return true;
    }



    public static void doSdkGetUserInfoByCP(String userInfo) {

    }


    public static void onDestroy(Activity activity) {

    }


    /**
     * Only resume and pause are forwarded to MobClickCppHelper; the other lifecycle hooks below do
     * nothing.
     */
    public static void onResume(Activity activity) {

        MobClickCppHelper.onResume(activity);
    }

    public static void onPause(Activity activity) {

        MobClickCppHelper.onPause(activity);
    }

    public static void onStart(Activity activity) {
    }

    public static void onActivityResult(Activity activity, int requestCode,
                                        int resultCode, Intent data) {

    }

    public static void onNewIntent(Activity activity, Intent intent) {

    }


    public static void onStop(Activity activity) {

    }

    public static void onRestart(Activity activity) {

    }
}

/*
 * Launches the manifest's launcher activity under Robolectric and checks how it drives the stubbed
 * SDKs. The launch itself must sign in. A price passed to startPay must reach the billing stub
 * with the saved order number, and the result must reach Cocos2dxRenderer. A JNI login request
 * must sign in again, pause and resume must reach analytics, and the back key must leave the
 * activity open. Each test gets a fresh launch from launch(). The main looper is drained with
 * idle() before asserting, so work posted to the main thread has run.
 */
package pay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import cyf.tool.JavaJNI;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.cocos2dx.cpp.AppApplication;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as its manifest joins it: the launcher activity, inside the app's Application. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private ActivityController<? extends Activity> controller;
    private Activity activity;

    @Before
    public void launch() throws Exception {
        // isLogined is static and survives from the previous test, so it is cleared before the
        // launch sets it again.
        SDK.isLogined = false;
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launch intent, so the test follows whatever the manifest names.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible in order.
        controller = Robolectric.buildActivity(launcher, intent).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsAndLogsIn() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertSame(activity, Cocos2dxActivity.sContext);
        assertTrue(SDK.isLogined);
    }

    @Test
    public void paysByPriceWithTheSavedOrderNo() throws Exception {
        // The order number written to the engine's preference file must reappear as cpOrderId in
        // the pay log.
        activity.getSharedPreferences("Cocos2dxPrefsFile", 0).edit().putString("orderNo", "A-17").commit();
        SDK.payOver = false;
        // With payCode at its default -18004 (cancelled), the game must receive 0; price 6 is
        // expected to select JFD.J_2 with count 6.
        SDK.startPay(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(0), Cocos2dxRenderer.getInstance().lastPayResult);
        assertTrue(SDK.payOver);
        assertTrue(lastPayLog().contains("cpOrderId=A-17 productCode=pay cpUserInfo=" + JFD.J_2.desc + " count=6"));

        // payCode is private and static in the stub, so reflection switches it to paid (0) for one
        // call.
        Field payCode = MiCommplatform.class.getDeclaredField("payCode");
        payCode.setAccessible(true);
        payCode.set(null, 0);
        SDK.startPay(7);
        shadowOf(Looper.getMainLooper()).idle();
        // Restored at once so the static value does not leak into later tests.
        payCode.set(null, -18004);
        // A paid result reaches the renderer as 1.
        assertEquals(Integer.valueOf(1), Cocos2dxRenderer.getInstance().lastPayResult);
        assertTrue(lastPayLog().contains("cpUserInfo=" + JFD.J_200.desc + " count=7"));
    }

    @Test
    public void gameAsksJavaToLogIn() throws Exception {
        // Cleared after the launch's own login, so only the JNI request can set it.
        SDK.isLogined = false;
        // the C++ game calls doJavaAction through JNI, which passes by its package access
        Method doJavaAction = JavaJNI.class.getDeclaredMethod("doJavaAction", int.class);
        doJavaAction.setAccessible(true);
        doJavaAction.invoke(null, JavaJNI.JNI_USER_LOGIN);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SDK.isLogined);
    }

    @Test
    public void pauseAndResumeReachTheAnalytics() {
        // Clearing the log makes pause and resume the first two entries under the analytics tag.
        ShadowLog.clear();
        controller.pause().resume();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MobClickCppHelper");
        assertEquals("onPause AppActivity", logs.get(0).msg);
        assertEquals("onResume AppActivity", logs.get(1).msg);
    }

    @Test
    public void backKeyKeepsTheGame() {
        // The down event must be reported as handled.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The up event is sent too, since the default back handling acts on release.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
    }

    private static String lastPayLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MiCommplatform");
        // The newest entry under the stub's tag; with no pay call logged, this throws an index
        // error.
        return logs.get(logs.size() - 1).msg;
    }
}

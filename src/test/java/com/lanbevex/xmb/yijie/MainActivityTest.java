/*
 * Drives MainActivity under Robolectric and checks its effects only through the logs: lylx for the
 * activity's prints, HuosdkManager.TAG for what the SDK received, Unity for messages sent to the
 * game, and sfwarning for init. The SDK signs in the account named in system properties, which
 * signIn sets before Login. Login state lives in LoginHelper's singleton, so setUp resets both
 * before each activity is built. The expected strings hold the test build's manifest values, such
 * as channel ziyouwangluo, market 1001 and channel id 8001.
 */
package com.lanbevex.xmb.yijie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.ziyouwangluo.stub.AdapterFactory;
import com.belsanex.cn.ganga.ziyouwangluo.stub.InitListenerHolder;
import com.game.sdk.HuosdkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The game's calls to MainActivity, through the adapter, to the stand-in SDK and the Unity messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Eight space-separated role fields in the order setRole reads them: id r1, name Hero, level
     * 3, zone z1 and Zone1, balance 50, vip 2, party Guild.
     */
    private static final String ROLE = "r1 Hero 3 z1 Zone1 50 2 Guild";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // LoginHelper's state and the system properties outlive a test, so they are cleared before
        // the activity is built. Otherwise an earlier test's sign-in would carry into this one.
        LoginHelper.instance().setLogin(false);
        LoginHelper.instance().setOnlineUser(null);
        signIn(null, null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Some tests finish or destroy activities themselves, so this runs the lifecycle only when
        // the activity is still alive.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void startReadsTheManifestAndCreatesTheSdk() {
        assertTrue(logs("lylx").contains("易接.OnCreate:ziyouwangluo,1001"));
        assertTrue(logs(HuosdkManager.TAG).contains("initSdk"));
    }

    @Test
    public void initPrintsTheChannelIdThatIsStoredAsANumber() {
        activity.Init();
        // The CHANNELID meta-data is digits only, so it is stored as a number and read back as the
        // text 8001.
        assertEquals("易接.Init: channelId:8001", last("lylx"));
    }

    @Test
    public void loginSendsTheLoginTextToTheGame() {
        activity.Init();
        // The token "s?>>" should appear as sess=cz8-Pg, its URL-safe Base64 without padding;
        // plain Base64 would give cz8+Pg==.
        signIn("u1", "s?>>");
        activity.Login();
        assertEquals("sdk_receiver.ON_LOGIN(&package=1001&channel=ziyouwangluo&sdk=8001&app=xmb_yijie&uin=u1&sess=cz8-Pg)",
                last("Unity"));
    }

    @Test
    public void anotherAccountChangesTheUserAndAFailedSignInIsPrinted() {
        activity.Init();
        signIn("u1", "t1");
        activity.Login();
        // A second Login with the same account still reports ON_LOGIN, not a change of user.
        activity.Login();
        assertTrue(last("Unity").startsWith("sdk_receiver.ON_LOGIN("));
        signIn("u2", "t2");
        // A different member id while a user is signed in is reported as ON_CHANGE_USER.
        activity.Login();
        assertTrue(last("Unity").startsWith("sdk_receiver.ON_CHANGE_USER(") && last("Unity").contains("uin=u2"));
        signIn(null, null);
        activity.Login();
        // With no account, the SDK's error code -1 and its message reach the activity's print.
        assertEquals("易接.onLoginFailed:login failed, -1 no account signed in", last("lylx"));
    }

    @Test
    public void getChannelIdSendsChannelAndMarket() {
        activity.GetChannelID();
        assertEquals("sdk_logo.ReceiveChannelID(ziyouwangluo 1001)", last("Unity"));
    }

    @Test
    public void roleReportsReachTheSdk() {
        activity.CreateRole(ROLE);
        assertTrue(last(HuosdkManager.TAG).startsWith(
                "setRoleInfo type=2 id=r1 name=Hero level=3 server=z1 serverName=Zone1 balance=50.0 vip=2 party=Guild"));
        activity.UpdateLevel(12);
        assertTrue(last(HuosdkManager.TAG).contains(" name=Hero level=12 "));
        activity.UpdatePlayerInfo("r2 Mage 7 z2 Zone2 8 0 None");
        assertTrue(last(HuosdkManager.TAG).startsWith("setRoleInfo type=2 id=r2 name=Mage level=7 server=z2"));
    }

    @Test
    public void payMakesAnOrderAndReportsTheSdkAnswer() {
        activity.UpdatePlayerInfo(ROLE);
        activity.Pay("6 gem 1001 cb");
        List<String> prints = logs("lylx");
        // The order id comes from the second-to-last print, because the last one is the failure
        // message printed after it.
        String order = prints.get(prints.size() - 2).substring("易接 订单号:".length());
        assertTrue(last(HuosdkManager.TAG).startsWith("showPay order=" + order
                + " price=6.0 count=1 product=1 name=gem desc=1001|ziyouwangluo|1001 exchangeRate=10"));
        assertTrue(last(HuosdkManager.TAG).contains("role={type=2 id=r1 name=Hero"));
        assertEquals("易接充值失败:unpaid", last("lylx"));

        // Only the next showPay answers paid, because the flag resets itself.
        HuosdkManager.answerNextPaymentPaid();
        activity.Pay("6 gem 1001 cb");
        assertTrue(last("lylx").startsWith("易接充值成功:paid "));
        // Each Pay makes a new order id, so the paid answer names a different order than the first
        // one.
        assertNotEquals("易接充值成功:paid " + order, last("lylx"));
    }

    @Test
    public void chargeKeepsWholeYuanAndReportsToItsCallback() {
        List<String> results = new ArrayList<>();
        PayInfo info = new PayInfo();
        // 650 fen is 6.50 yuan, but the SDK is expected to get 6.0, because charge keeps only
        // whole yuan.
        info.unitPrice = 650;
        info.defaultCount = 1;
        info.itemName = "gold";
        info.payCallback = new SFOnlinePayResultListener() {
            public void onFailed(String error) { results.add("failed " + error); }
            public void onOderNo(String orderNo) { results.add("order"); }
            public void onSuccess(String msg) { results.add("success"); }
        };
        new AdapterFactory().charger().charge(activity, info);
        // Unlike SFOnlineHelper.pay, charge marks the PayInfo as a charge.
        assertTrue(info.isCharge);
        assertTrue(last(HuosdkManager.TAG).contains(" price=6.0 count=1 "));
        // The order id comes first from Charger.createOrder, then the SDK's unpaid answer through
        // afterFailed.
        assertEquals(List.of("order", "failed unpaid"), results);
    }

    @Test
    public void showCenterLogsOutAndTellsTheGameLater() {
        activity.Init();
        signIn("u1", "t1");
        activity.Login();
        activity.ShowCenter();
        assertFalse(LoginHelper.instance().isLogin());
        // ShowCenter logs out at once but sends ON_LOGOUT 200 ms later: nothing has arrived at 199
        // ms, and the message is there one millisecond after.
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertFalse(logs("Unity").contains("sdk_receiver.ON_LOGOUT(null)"));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals("sdk_receiver.ON_LOGOUT(null)", last("Unity"));
    }

    @Test
    public void exitAsksAndOnConfirmReportsTheRoleAndFinishes() {
        activity.UpdatePlayerInfo(ROLE);
        int reports = logs(HuosdkManager.TAG).size();
        activity.Exit();
        // Cancel neither finishes the activity nor reports the role.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        assertEquals(reports, logs(HuosdkManager.TAG).size());

        activity.Exit();
        press(DialogInterface.BUTTON_POSITIVE);
        // Confirming reports the role once more before the activity finishes.
        assertTrue(last(HuosdkManager.TAG).startsWith("setRoleInfo type=2 id=r1 name=Hero level=3"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleDrivesTheFloatViewAndRecyclesTheSdk() {
        assertTrue(logs(HuosdkManager.TAG).contains("showFloatView"));
        // Pausing and stopping remove the float view shown at start; destroying then calls
        // recycle, which drops the SDK's listeners.
        controller.pause().stop();
        assertEquals("removeFloatView", last(HuosdkManager.TAG));
        controller.destroy();
        assertEquals("recycle", last(HuosdkManager.TAG));
    }

    @Test
    public void initResultIsNotPassedOnWhileTheHiddenClassNameStaysEncoded() {
        List<String> responses = new ArrayList<>();
        // The listener is registered before a second activity starts, and it is never called; the
        // expected trace is a warning that ends in " not found".
        new InitListenerHolder().setInitListener(activity, (tag, value) -> responses.add(tag));
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(responses.isEmpty());
        assertTrue(last("sfwarning").endsWith(" not found"));
        second.pause().stop().destroy();
    }

    private static void signIn(String memberId, String token) {
        set(HuosdkManager.MEMBER_ID, memberId);
        set(HuosdkManager.TOKEN, token);
    }

    /**
     * A null value clears the property, and HuosdkManager.showLogin treats a cleared property as
     * no account.
     */
    private static void set(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    private static void press(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Runs the work the click posted, so finish and the role report happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static String last(String tag) {
        List<String> messages = logs(tag);
        // Throws IndexOutOfBoundsException when nothing was logged under the tag.
        return messages.get(messages.size() - 1);
    }
}

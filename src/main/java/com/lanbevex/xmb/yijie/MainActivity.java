/*
 * Bridges a Unity game to a channel SDK through SFOnlineHelper. Calls from the game, such as
 * login, role reports, pay and exit, arrive through the CommonBaseActivity overrides and are
 * forwarded to the SDK, while the SDK's login and logout callbacks go back to the game through
 * U3DInterface. onCreate must run first, since it reads channel, market and the four report keys
 * from manifest metadata and creates the shared roleInfo object. Login state lives in the shared
 * LoginHelper.
 */
package com.lanbevex.xmb.yijie;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.zheasou.xmb.CommonBaseActivity;
import com.zheasou.xmb.MessageType;
import com.zheasou.xmb.U3DInterface;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends CommonBaseActivity implements SFOnlineLoginListener {

    /**
     * These defaults last until onCreate replaces both with manifest metadata; channel also picks
     * the per-channel cases in Pay and onLogout.
     */
    private String channel = "default";
    private String market = "0";
    private LoginHelper helper;
    /**
     * These report keys are read in onCreate and passed as the key to SFOnlineHelper.setData; an
     * exitType of "0" turns the exit report off.
     */
    private String createRoleType;
    private String enterGameType;
    private String levelUpType;
    private String exitType;
    /**
     * One object is reused by every role report, so each put overwrites the earlier value; it is
     * null until onCreate.
     */
    private JSONObject roleInfo;

    @Override
    public void Init() {
        super.Init();
        Print("易接.Init: channelId:"+ IUtils.getChannelId(this));
        helper = LoginHelper.instance();
    }

    @Override
    public void Login() {

        // The login state only changes what is printed; the SDK login starts in both cases and
        // answers through onLoginSuccess or onLoginFailed.
        if(helper.isLogin())
        {
            Print("易接.Login");
        }
        SFOnlineHelper.login(MainActivity.this, "Login");
    }

    public void GetChannelID()
    {
        Print("易接.GetChannelID: " + channel +"," + market);
        // The game gets both values in one space-separated string, e.g. "default 0" before
        // onCreate has run.
        U3DInterface.Call("sdk_logo", "ReceiveChannelID", channel +" " +market);
    }

    @Override
    public void UpdatePlayerInfo(String id) {
        super.UpdatePlayerInfo(id);
        Print("易接.UpdatePlayerInfo:"+id);
        // Role data goes out twice: through setRoleData and as the JSON report under the
        // enterGameType key.
        SFOnlineHelper.setRoleData(this, roleId, roleName, roleLevel, zoneId, zoneName);//传递角色相关的数据
        try {
            roleInfo.put("roleId", roleId);
            roleInfo.put("roleName", roleName);
            roleInfo.put("roleLevel", roleLevel);
            roleInfo.put("zoneId", zoneId);
            roleInfo.put("zoneName", zoneName);
            roleInfo.put("balance", balance);
            roleInfo.put("vip", vip);
            roleInfo.put("partyName", partyName);
            Print("进入游戏roleCTime="+roleCTime);
            roleInfo.put("roleCTime", roleCTime);
            // Seconds, like the roleCTime set in onCreate.
            roleInfo.put("roleLevelMTime",System.currentTimeMillis()/1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SFOnlineHelper.setData(this, enterGameType, roleInfo.toString());
        Print("UpdatePlayerInfo----key="+enterGameType+"    channel="+channel+"  roleInfo="+roleInfo.toString());
    }

    @Override
    public void CreateRole(String id)
    {
        super.CreateRole(id);
        Print("易接.CreateRole:"+ id);
        SFOnlineHelper.setRoleData(this, roleId, roleName, roleLevel, zoneId, zoneName);//传递角色相关的数据
        try {
            roleInfo.put("roleId", roleId);
            roleInfo.put("roleName", roleName);
            roleInfo.put("roleLevel", roleLevel);
            roleInfo.put("zoneId", zoneId);
            roleInfo.put("zoneName", zoneName);
            roleInfo.put("balance", balance);
            roleInfo.put("vip", vip);
            roleInfo.put("partyName", partyName);
            Print("创建角色roleCTime="+roleCTime);
            roleInfo.put("roleCTime", roleCTime);
            roleInfo.put("roleLevelMTime",System.currentTimeMillis()/1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same report as UpdatePlayerInfo, but under the createRoleType key.
        SFOnlineHelper.setData(this, createRoleType, roleInfo.toString());
    }



    @Override
    public void UpdateLevel(int lv)
    {
        super.UpdateLevel(lv);
        Print("易接.UpdateLevel:"+ lv +","+roleName);
        // Unlike the other two reports, setRoleData is not called here; only the JSON with the
        // current roleLevel is sent under levelUpType.
        try {
            roleInfo.put("roleId", roleId);
            roleInfo.put("roleName", roleName);
            roleInfo.put("roleLevel", roleLevel);
            roleInfo.put("zoneId", zoneId);
            roleInfo.put("zoneName", zoneName);
            roleInfo.put("balance", balance);
            roleInfo.put("vip", vip);
            roleInfo.put("partyName", partyName);
            Print("升级roleCTime="+roleCTime);
            roleInfo.put("roleCTime", roleCTime);
            roleInfo.put("roleLevelMTime",System.currentTimeMillis()/1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SFOnlineHelper.setData(this, levelUpType, roleInfo.toString());
        Print("UpdateLevel----channel="+channel+"    key="+levelUpType+"  roleInfo="+roleInfo.toString());
    }

    @Override
    public void Pay(String id)
    {
        Print("易接.充值:"+id);
        // The id must hold at least four space-separated fields: an integer amount, the item name,
        // extra data and the last argument to pay; fewer fields or a non-number throw.
        String[] payArgs = id.split(" ");
        int price = Integer.parseInt(payArgs[0]);
        // The amount is multiplied by 100, e.g. "6" becomes 600.
        price = price*100;
        String itemName = payArgs[1];
        if(channel.equalsIgnoreCase("lenovoand") || channel.equalsIgnoreCase("wyh"))
        {
            // For these two channels price*10 is put in front of the name, e.g. 600 and "gem" give
            // "6000gem".
            itemName = price*10 + itemName;
        }
        if(market.equalsIgnoreCase("300001"))
        {
            // This check runs after the channel case, so for this market the name is replaced
            // outright, e.g. "hlxy600".
            itemName = "hlxy" + price;
        }
        Print(itemName+", "+ price);
        Print("支付roleCTime="+roleCTime);
        // Order matters to the receiver: payArgs[2], channel and market, joined by "|".
        String extInfo = payArgs[2]+"|"+channel + "|" + market;
        Print("extInfo ="+extInfo);
        // The listener only logs; nothing is sent back to the game on success or failure.
        SFOnlineHelper.pay(this, price, itemName, 1, extInfo, payArgs[3], new SFOnlinePayResultListener() {
            @Override
            public void onFailed(String error) {
                Print("易接充值失败:"+error);
            }
            @Override
            public void onOderNo(String orderNO) {
                Print("易接 订单号:"+orderNO);
            }
            @Override
            public void onSuccess(String msg) {
                Print("易接充值成功:"+msg);
            }
        });
    }

    @Override
    public void ShowCenter()
    {
        // After the base call, the user-center request logs the player out with the tag LoginOut.
        super.ShowCenter();
        //用户中心
        SFOnlineHelper.logout(this, "LoginOut");
    }

    @Override
    public void Exit()
    {
        Print("易接.Exit");
        // If the SDK offers no exit handling, the base exit flow runs; if the channel handled the
        // exit, the activity reports it and closes itself.
        SFOnlineHelper.exit(this, new SFOnlineExitListener() {
            @Override
            public void onNoExiterProvide() {

                CallBaseExit();
            }

            @Override
            public void onSDKExit(boolean isChannelExit) {
                // When isChannelExit is false nothing happens and the activity stays open.
                if(isChannelExit) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    if (roleInfo != null && !exitType.equalsIgnoreCase("0"))
                        SFOnlineHelper.setData(MainActivity.this, exitType, roleInfo.toString());
                    finish();

            }
            }
        });
    }

    private void CallBaseExit() {
        // The listener is assigned before super.Exit() so it is in place when that call starts; it
        // sends the exit report when onSureExit is called.
        exitListener = new OnSureExitListener() {
            @Override
            public void onSureExit() {
                if (roleInfo != null && !exitType.equalsIgnoreCase("0"))
                    SFOnlineHelper.setData(MainActivity.this, exitType, roleInfo.toString());
            }
        };

        super.Exit();
    }

    @Override
    public void onLoginSuccess(SFOnlineUser user, Object extra) {
        if(helper!=null){
            MessageType messageType = MessageType.ON_LOGIN;
            //判断是否为切换帐号
            if(helper.isLogin() && !TextUtils.equals(LoginHelper.user.getChannelUserId(), user.getChannelUserId())){
                messageType = MessageType.ON_CHANGE_USER;
            }
            helper.setOnlineUser(user);
            helper.setLogin(true);
            // Exceptions raised while building the info are only logged, and the game then gets no
            // message.
            try {
                String info = createLoginURL();
                Print("易接.onLoginSuccess:"+info);
                U3DInterface.SendMessage(messageType,info);
            }
            catch (Exception e)
            {
                Log.e("lylx", "onLoginSuccess.ERROR:"+e.toString());
            }
        }
    }

    @Override
    public void onLoginFailed(String error, Object extra) {
        Print("易接.onLoginFailed:"+error+", " + extra);
    }

    @Override
    public void onLogout(Object customParams) {
        Print("易接.onLogout");
        if(helper!=null){
            // State is cleared at once, but the game is told 200 ms later through the helper's
            // handler; for the kuaiyong channel login then starts again.
            helper.setOnlineUser(null);
            helper.setLogin(false);
            helper.getHandler(this).postDelayed(new Runnable() {
                public void run() {
                    U3DInterface.SendMessage(MessageType.ON_LOGOUT, "null");
                    if (channel.equalsIgnoreCase("kuaiyong")) {
                        SFOnlineHelper.login(MainActivity.this, "Login");
                    }
                }
            }, 200);
        }
    }

    /**
     * Builds a query fragment starting with "&", e.g.
     * "&package=0&channel=default&sdk=...&app=...&uin=...&sess=...". Only the user id and token
     * are URL-encoded as UTF-8. With no stored user it shows a toast and returns null.
     */
    private String createLoginURL() throws UnsupportedEncodingException {
        String info = null;
        if(helper!=null&&helper.getOnlineUser()!=null){
            SFOnlineUser user =helper.getOnlineUser();
            info = "&package=" + market + "&channel=" + channel + "&sdk="+user.getChannelId() +"&app="+user.getProductCode()
                    +"&uin="+URLEncoder.encode(user.getChannelUserId(), "utf-8") +"&sess="+URLEncoder.encode(user.getToken(), "utf-8");

        }else{
            Toast.makeText(this, "未登录", Toast.LENGTH_SHORT).show();
        }
        return info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 生命周期回调接口
        roleCTime = System.currentTimeMillis()/1000 + "";
        SFOnlineHelper.onCreate(MainActivity.this);
        // 初始化登录回调接口
        SFOnlineHelper.setLoginListener(MainActivity.this, this);
        createRoleType = CommonBaseActivity.getManifestMeta(this, "CREATEROLETYPE");
        enterGameType = CommonBaseActivity.getManifestMeta(this, "ENTERGAMETYPE");
        levelUpType = CommonBaseActivity.getManifestMeta(this, "LEVELUPTYPE");
        exitType = CommonBaseActivity.getManifestMeta(this, "EXITTYPE");
        roleInfo = new JSONObject();
        // substring(1) drops the first character of each metadata value, e.g. "x123" becomes
        // "123".
        channel = IUtils.getMetaDataString(this, "channel").substring(1);
        market = IUtils.getMetaDataString(this, "market").substring(1);
        Print("易接.OnCreate:"+ channel +"," + market);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback calls super first and then forwards the same event to
        // SFOnlineHelper.
        SFOnlineHelper.onResume(MainActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SFOnlineHelper.onPause(MainActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SFOnlineHelper.onStop(MainActivity.this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        SFOnlineHelper.onRestart(MainActivity.this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SFOnlineHelper.onDestroy(MainActivity.this);

    }
}

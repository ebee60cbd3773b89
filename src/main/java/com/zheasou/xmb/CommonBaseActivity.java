/*
 * Login and Pay are left to subclasses, while role reports are parsed here into protected fields
 * that subclasses read. Exit shows a confirm dialog; confirming runs exitListener, if one is set,
 * and then finishes the activity. Here, Init and ShowCenter only print their own names under the
 * tag lylx.
 */
package com.zheasou.xmb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;

/**
 * The game's activity: its Unity scripts call the public methods by name. Keeps the role that the
 * game last reported.
 */
public abstract class CommonBaseActivity extends Activity {

    /** Called when the player confirms the exit, before the activity finishes. */
    public interface OnSureExitListener {
        void onSureExit();
    }

    protected String roleId;
    protected String roleName;
    protected String roleLevel;
    protected String zoneId;
    protected String zoneName;
    protected String balance;
    protected String vip;
    protected String partyName;
    /** Seconds since epoch, set when the activity is created. */
    protected String roleCTime;
    /**
     * May stay null, because Exit checks it before the call.
     */
    protected OnSureExitListener exitListener;

    public void Init() {
        Print("Init");
    }

    public abstract void Login();

    public abstract void Pay(String id);

    public void UpdatePlayerInfo(String id) {
        // Parses the same way as CreateRole; both replace all eight role fields.
        setRole(id);
    }

    public void CreateRole(String id) {
        setRole(id);
    }

    public void UpdateLevel(int lv) {
        // Changes only the level, so 12 becomes "12" and the other role fields stay as they were.
        roleLevel = String.valueOf(lv);
    }

    public void ShowCenter() {
        Print("ShowCenter");
    }

    /**
     * Asks the player to confirm; on confirm the exit listener runs and the activity finishes.
     */
    public void Exit() {
        new AlertDialog.Builder(this)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (exitListener != null) {
                            exitListener.onSureExit();
                        }
                        // finish runs whether or not a listener is set, and after the listener
                        // returns.
                        finish();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void Print(String msg) {
        Log.i("lylx", msg);
    }

    public static String getManifestMeta(Context context, String key) {
        return IUtils.getMetaDataString(context, key);
    }

    /**
     * The game's role text: roleId roleName roleLevel zoneId zoneName balance vip partyName,
     * separated by single spaces.
     */
    private void setRole(String text) {
        // Splits at every single space. "r1 Hero 3 z1 Zone1 50 2 Guild" gives roleId r1 through
        // partyName Guild, and parts beyond eight are ignored. Fewer than eight parts throws
        // ArrayIndexOutOfBoundsException after the earlier fields are already set.
        String[] role = text.split(" ");
        roleId = role[0];
        roleName = role[1];
        roleLevel = role[2];
        zoneId = role[3];
        zoneName = role[4];
        balance = role[5];
        vip = role[6];
        partyName = role[7];
    }
}

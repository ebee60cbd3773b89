/*
 * A process-wide singleton holding a sign-in flag and the user. The two are set by separate calls,
 * and nothing ties one to the other.
 */
package com.lanbevex.xmb.yijie;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

/**
 * The game's login state: whether a user is signed in, and which.
 */
public final class LoginHelper {

    private static final LoginHelper instance = new LoginHelper();

    /**
     * It is static and package-visible, so every reference shares the user, and classes in this
     * package can set it directly.
     */
    static SFOnlineUser user;
    private boolean login;

    public static LoginHelper instance() {
        return instance;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public SFOnlineUser getOnlineUser() {
        return user;
    }

    public void setOnlineUser(SFOnlineUser onlineUser) {
        user = onlineUser;
    }

    /** A handler on the main thread. */
    public Handler getHandler(Context context) {
        // Makes a new Handler on every call, always bound to the main looper, so posted work runs
        // on the UI thread whichever thread asks.
        return new Handler(Looper.getMainLooper());
    }
}

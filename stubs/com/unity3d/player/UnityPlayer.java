// Stand-in for the Unity engine: it can't be had here, so a message to the game's scripts is logged.
package com.unity3d.player;

import android.util.Log;

public final class UnityPlayer {
    public static final String TAG = "Unity";

    private UnityPlayer() {
    }

    public static void UnitySendMessage(String gameObject, String method, String text) {
        // Only logs the call, unlike Unity, which invokes the named method on the named GameObject
        // with the text.
        Log.i(TAG, gameObject + "." + method + "(" + text + ")");
    }
}

/*
 * Every SDK event goes to one game object, and the enum constant names the method that receives
 * it.
 */
package com.zheasou.xmb;

import com.unity3d.player.UnityPlayer;

/**
 * Sends messages to the game's Unity scripts.
 */
public final class U3DInterface {

    /** The game object whose script receives the SDK's events. */
    public static final String SDK_RECEIVER = "sdk_receiver";

    private U3DInterface() {
    }

    public static void Call(String gameObject, String method, String text) {
        UnityPlayer.UnitySendMessage(gameObject, method, text);
    }

    /**
     * The event's type names the receiver's method.
     */
    public static void SendMessage(MessageType type, String text) {
        // For example, ON_LOGIN with text t calls ON_LOGIN(t) on sdk_receiver, which the test sees
        // logged as "sdk_receiver.ON_LOGIN(t)".
        Call(SDK_RECEIVER, type.name(), text);
    }
}

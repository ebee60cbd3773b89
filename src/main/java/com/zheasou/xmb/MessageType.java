/*
 * U3DInterface.SendMessage uses each constant's name as the receiver's method name.
 */
package com.zheasou.xmb;

/**
 * The SDK events that the game receives.
 */
public enum MessageType {
    ON_LOGIN,
    ON_CHANGE_USER,
    ON_LOGOUT
}

/*
 * Lists the three mobile platforms that the API types can tell apart.
 */
package me.belnovo.m4.api_23.type;

public enum Platform {
    /**
     * Android
     */
    ANDROID,
    /**
     * iOS
     */
    IOS,
    /**
     * HUAWEI
     */
    HUAWEI
}

/*
 * Push providers, each tied to the Platform sent when subscribing, plus keys used in push message
 * data.
 */
package me.belnovo.m4.push_service;

import me.belnovo.m4.api_23.type.Platform;

public enum MessagingService {
    UNKNOWN(Platform.ANDROID),
    FIREBASE(Platform.ANDROID),
    HUAWEI(Platform.HUAWEI);

    public final Platform platform;

    MessagingService(Platform platform) {
        this.platform = platform;
    }

    /**
     * id and schema are the keys read from incoming message data.
     */
    public static final String IK_PUBLICATION_ID = "id";
    public static final String IK_CONTENT_TYPE = "schema";
    public static final String IK_NAVIGATION_ID = "navigationId";
    public static final String IK_USE_CURRENT_SKIN = "useCurrentSkin";
}

// Stand-in for com.jwplayer.pub.api.media.drm.MediaDrmCallback of the JW Player Android SDK 4.x,
// which no reachable registry serves. The app's WidevineMediaDrmCallback implements it; the
// stand-in player has no renderer, so nothing asks it for a licence.
package com.jwplayer.pub.api.media.drm;

import android.os.Parcelable;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.UUID;

public interface MediaDrmCallback extends Parcelable {
    byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws Exception;

    byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception;
}

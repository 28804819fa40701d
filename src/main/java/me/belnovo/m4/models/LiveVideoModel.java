/*
 * Represents a live TV channel as a publication and maps its stream id to logo drawables.
 * fromChannel copies a remote Channel into a new model and keeps the Channel itself. logoResId and
 * noLabelLogoResId then switch on the lowercased stream id to build a drawable name and resolve it
 * at runtime through Resources.getIdentifier, which is why DiscouragedApi is suppressed. Both
 * methods call methods on streamId directly, so it must be set before either is used.
 */
package me.belnovo.m4.models;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.val;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.model_23.Channel;
import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.Utils;

@Data
@EqualsAndHashCode(callSuper = true)
@SuppressLint("DiscouragedApi")
public class LiveVideoModel extends PublicationModel {

    String streamId;
    String hls;
    String hlsGeo;
    String branding;
    public String lead;
    Channel channel;

    /**
     * No cover options apply here: emphasis is fixed at 0, no url or portrait thumbnail is set,
     * and branding falls back only to the default skin id before being lowercased with
     * Locale.ROOT.
     */
    public static LiveVideoModel fromChannel(final Channel remotePublication) {
        val res = new LiveVideoModel();
        res.setId(remotePublication.getChannelId());
        res.setGuid(remotePublication.getChannelId());
        res.setTitle(remotePublication.getTitle());
        res.setOriginalUrl(remotePublication.getUrl());
        res.setThumbnailUrl(remotePublication.getImage().imageUrl());
        res.setPubDate(DateUtils.toEpochMillis(remotePublication.getPublicationDate()));
        res.setOrder(0);
        res.setCoverOrder(0);
        res.setFeatured(false);
        res.setBranding(Utils.defaultIfNull(remotePublication.getBranding(), Skin.DEFAULT.brandingId).toLowerCase(Locale.ROOT));
        res.setEmphasis(0);
        res.setStreamId(remotePublication.getStreamId());
        res.setChannel(remotePublication);
        Utils.using(remotePublication.getTags(), res.getTags()::addAll);
        return res;
    }

    @Override
    public PublicationType getType() {
        return PublicationType.LIVE_VIDEO;
    }

    public int logoResId(final Context context, final boolean hasBackgroundImage) {
        String name = "";
        // Without a background image the _bright variant is used, except for mtv4live; for
        // example, mtv1live with no background resolves channel_logo_m1_bright. The M4 plus and
        // sport channels never take the suffix.
        String suffix = hasBackgroundImage || getStreamId().equals("mtv4live") ? "" : "_bright";
        switch (getStreamId().toLowerCase()) {
            case "mtv4plus":
                name = "channel_logo_m4_plus";
                break;
            case "m4sport1":
                name = "channel_logo_m4_o1";
                break;
            case "m4sport2":
                name = "channel_logo_m4_o2";
                break;
            case "m4sport3":
                name = "channel_logo_m4_o3";
                break;
            case "m4sport4":
                name = "channel_logo_m4_o4";
                break;
            case "m4sport5":
                name = "channel_logo_m4_o5";
                break;
            case "mtv1live":
                name = "channel_logo_m1" + suffix;
                break;
            case "mtv2live":
                name = "channel_logo_m2" + suffix;
                break;
            case "mtv3live":
                name = "channel_logo_m3" + suffix;
                break;
            case "mtv5live":
                name = "channel_logo_m5" + suffix;
                break;
            case "mtv4live":
                name = "channel_logo_m4";
                break;
            case "dunalive":
                name = "channel_logo_duna" + suffix;
                break;
            case "dunaworldlive":
                name = "channel_logo_dunaworld" + suffix;
                break;
        }
        // An unmatched stream id leaves no drawable name, and getIdentifier returns 0 when no
        // drawable has the requested name, so callers get 0 for unknown channels.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Returns the label-free logo. Broadcast channels map to their base name plus _nolabel (for
     * example, dunalive resolves to channel_logo_duna_nolabel), while every M4 stream shares one
     * album-art drawable with no suffix.
     */
    public int noLabelLogoResId(final Context context) {
        String name = "";
        switch (getStreamId().toLowerCase()) {
            case "mtv1live":
                name = "channel_logo_m1";
                break;
            case "mtv2live":
                name = "channel_logo_m2";
                break;
            case "mtv3live":
                name = "channel_logo_m3";
                break;
            case "mtv5live":
                name = "channel_logo_m5";
                break;
            case "dunalive":
                name = "channel_logo_duna";
                break;
            case "dunaworldlive":
                name = "channel_logo_dunaworld";
                break;
            case "mtv4live":
            case "mtv4plus":
            case "m4sport1":
            case "m4sport2":
            case "m4sport3":
            case "m4sport4":
            case "m4sport5":
                name = "m4_stream_album_art";
                break;
        }
        // The album-art name is the only one that skips the suffix; an unknown stream id yields
        // just "_nolabel", which resolves to 0 unless such a drawable exists.
        String suffix = name.equals("m4_stream_album_art") ? "" : "_nolabel";
        return context.getResources().getIdentifier(name + suffix, "drawable", context.getPackageName());
    }
}

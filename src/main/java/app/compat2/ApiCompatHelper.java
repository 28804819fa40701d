package app.compat2;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Keeps these framework calls in one class: each static method forwards its arguments to a single
 * call on ContentInfo.Builder, RenderNode or JobInfo.Builder, and only newContentInfoBuilder
 * returns anything.
 */
public abstract class ApiCompatHelper {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }
    /**
     * Always passes true, so this helper can turn expedited on but never off.
     */
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}

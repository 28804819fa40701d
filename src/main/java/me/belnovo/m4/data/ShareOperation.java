/*
 * Opens the system share sheet with plain text built from a publication, a link, or both. Every
 * constructor only defers the work to the main thread through Utils.postMain. The shared text is
 * the publication title, a blank line and the link, or the link alone when a different link is
 * given.
 */
package me.belnovo.m4.data;

import android.content.Context;
import android.content.Intent;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.Utils;

public class ShareOperation {
    public ShareOperation(Context context, PublicationModel publicationModel) {
        Utils.postMain(() -> share(context, publicationModel, null));
    }

    public ShareOperation(Context context, PublicationModel publicationModel, String url) {
        Utils.postMain(() -> share(context, publicationModel, url));
    }

    public ShareOperation(Context context, String url) {
        Utils.postMain(() -> share(context, null, url));
    }

    public void share(Context context, PublicationModel publicationModel, String url) {
        StringBuilder sb;
        String originalUrl;
        // The title is prepended unless a separate link other than the article's own is shared
        boolean withTitle = url == null || (publicationModel != null && url.equals(publicationModel.getOriginalUrl()));
        String separator = "";
        // An explicit url wins over the publication's own url; with neither, the link part takes
        // the separator's initial value.
        if (url != null) {
            originalUrl = url;
        } else if (publicationModel != null) {
            originalUrl = publicationModel.getOriginalUrl();
        } else {
            originalUrl = separator;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        if (withTitle) {
            sb = new StringBuilder();
            sb.append(publicationModel.getTitle());
            // The blank-line separator is set only together with a title, so a link shared alone
            // has no leading line breaks.
            separator = "\n\n";
        } else {
            sb = new StringBuilder();
        }
        sb.append(separator);
        sb.append(originalUrl);
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        intent.setType("text/plain");
        Intent createChooser = Intent.createChooser(intent, "Share article");
        createChooser.addFlags(262144);
        context.startActivity(createChooser);
    }

}

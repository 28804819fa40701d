package me.belnovo.m4.data;

import android.content.Context;
import android.content.Intent;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.Utils;

public class ShareOperation {
    public ShareOperation(Context context, PublicationModel publicationModel) {
        Utils.postMain(() -> share(context, publicationModel, null));
    }

    public ShareOperation(Context context, PublicationModel publicationModel, String str) {
        Utils.postMain(() -> share(context, publicationModel, str));
    }

    public ShareOperation(Context context, String str) {
        Utils.postMain(() -> share(context, null, str));
    }

    public void share(Context context, PublicationModel publicationModel, String str) {
        StringBuilder sb;
        String originalUrl;
        // The title is prepended unless a separate link other than the article's own is shared
        boolean z = str == null || (publicationModel != null && str.equals(publicationModel.getOriginalUrl()));
        String str2 = "";
        if (str != null) {
            originalUrl = str;
        } else if (publicationModel != null) {
            originalUrl = publicationModel.getOriginalUrl();
        } else {
            originalUrl = str2;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        if (z) {
            sb = new StringBuilder();
            sb.append(publicationModel.getTitle());
            str2 = "\n\n";
        } else {
            sb = new StringBuilder();
        }
        sb.append(str2);
        sb.append(originalUrl);
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        intent.setType("text/plain");
        Intent createChooser = Intent.createChooser(intent, "Share article");
        createChooser.addFlags(262144);
        context.startActivity(createChooser);
    }

}

package me.belnovo.m4.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.belnovo.m4.R;

/**
 * Utility funkciók a Glide képbetöltő könyvtár köré.
 *
 */
public abstract class GlideUtils {

    /**
     * Kép betöltése egy View elemhez.
     *
     * @param target         betöltődési cél
     * @param url            betöltendő kép URL címe
     * @param placeholderId  helyőrző kép azonosító
     * @param fadeInAnimated fade effekt használata betöltéskor
     * @param blur           homályosítás használata
     */
    public static void loadImage(View target, String url, int placeholderId, boolean fadeInAnimated, boolean blur) {
        // Same as the full overload with cacheOnly false.
        loadImage(target, url, placeholderId, fadeInAnimated, false, blur);
    }

    /**
     * Kép betöltése egy View elemhez.
     *
     * @param target         betöltődési cél
     * @param url            betöltendő kép URL címe
     * @param placeholderId  helyőrző kép azonosítója
     * @param fadeInAnimated fadein effekt használata betöltéskor
     * @param cacheOnly      kép betöltésének csak cache-ből engedélyezése
     * @param blur           homályosítás használata
     */
    @SuppressLint("CheckResult")
    public static void loadImage(View target, String url, int placeholderId, boolean fadeInAnimated, boolean cacheOnly, boolean blur) {
        Context context = target.getContext();
        // Glide cannot start a load for a destroyed activity, so nothing is loaded in that case.
        if (isActivityFinishingOrDestroyed(context))
            return;
        // Set before loading so GlideTarget and the retry can check whether this URL is still the
        // view's latest.
        target.setTag(R.id.glide_target_tag, url);

        // Tartalom betöltése Glide segítségével.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();

        // Betöltési forrás beállítása
        builder.load((url != null ? url : placeholderId));

        // Lemez cache stratégia beállítása kép betöltéséhez.
        builder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // A null url loads the placeholder resource without blur, resizing or the cache-only
        // restriction.
        if (url != null) {
            // Homály hozzáadása a képhez.
            if (blur) {
                // Blur applies only to URL loads.
                RequestOptions options = new RequestOptions().transform(new BlurTransformation(4, 2));
                builder.apply(options);
            }

            // Kép átméretezése a célnak megfelelően.
            builder.override(target.getWidth(), target.getHeight());

            // Tartalom betöltése csak cache-ből, ha kérték.
            if (cacheOnly)
                builder.onlyRetrieveFromCache(true);
        }

        // Sikertelen csak-cache betöltés után késleltetve újrapróbálás cache nélkül, ha a cél még ugyanarra a URL-re mutat.
        builder.into(new GlideTarget(target, url, fadeInAnimated, () -> Utils.postMainDelayed(250L, () -> {
            // Runs 250 ms after a failure. Only a cache-only request whose view still carries the
            // same URL is retried, and the retry is not cache-only, so a second failure does not
            // retry again.
            String tag = (String) target.getTag(R.id.glide_target_tag);
            if (cacheOnly && url != null && url.equals(tag))
                loadImage(target, url, placeholderId, fadeInAnimated, blur);
        })));
    }

    /**
     * Ellenőrzés, hogy egy activity éppen leáll-e vagy megsemmisült-e.
     *
     * @param context ellenőrizni kívánt kontextus
     * @return {@code true}, ha a context activity, amely éppen leállt vagy megsemmisült.
     */
    private static boolean isActivityFinishingOrDestroyed(Context context) {
        // Only the appcompat ContextThemeWrapper is unwrapped, recursively; any other non-activity
        // context returns false.
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            return act.isFinishing() || act.isDestroyed();
        } else if (context instanceof ContextThemeWrapper)
            return isActivityFinishingOrDestroyed(((ContextThemeWrapper) context).getBaseContext());
        return false;
    }
}

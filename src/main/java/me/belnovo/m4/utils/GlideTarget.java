/*
 * Puts a bitmap loaded by Glide into a view and can fade it in. onLoadStarted records the start
 * time and hides the view when fading is on. onResourceReady shows the result only if the view's
 * glide_target_tag still holds this target's URL, so a view reused for another image ignores late
 * results. The bitmap becomes the image of an ImageView, or the background of any other view.
 * onLoadFailed hands control to the caller's callback.
 */
package me.belnovo.m4.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Objects;

import me.belnovo.m4.R;

/**
 * Glide cél, amely a betöltött képet egy View elembe helyezi, opcionális fade-in animációval.
 *
 */
public class GlideTarget extends CustomTarget<Bitmap> {

    private final String imageUrl;
    private final View targetView;
    private final boolean fadeInAnimation;
    private final Runnable onLoadFailed;

    private long loadStartTimestamp;

    public GlideTarget(View targetView, String imageUrl, boolean fadeInAnimation, Runnable onLoadFailed) {
        this.imageUrl = imageUrl;
        this.targetView = targetView;
        this.fadeInAnimation = fadeInAnimation;
        this.onLoadFailed = onLoadFailed;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        onLoadFailed.run();
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        loadStartTimestamp = System.currentTimeMillis();
        if (fadeInAnimation) {
            targetView.setAlpha(0);
        }
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        String tag = (String) targetView.getTag(R.id.glide_target_tag);
        // Objects.equals lets a null URL match a null tag.
        if (Objects.equals(imageUrl, tag)) {
            if (targetView instanceof ImageView) {
                ImageView imageView = (ImageView) targetView;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(resource);
            } else {
                targetView.setBackground(new BitmapDrawable(targetView.getResources(), resource));
            }
            if (fadeInAnimation) {
                // The fade length is the load time clamped to 200–400 ms. A 50 ms cache hit fades
                // in over 200 ms, and a 1500 ms network load fades in over 400 ms.
                targetView.animate()
                        .setDuration(
                                MathUtils.clamp(System.currentTimeMillis() - loadStartTimestamp, 200, 400))
                        .alpha(1)
                        .start();
            }
        }
    }
}

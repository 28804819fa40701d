package me.belnovo.m4.views.inflater

import io.github.inflationx.viewpump.ViewPump

/**
 * Registers the app's ViewPump interceptors, once at application start (before any activity
 * wraps its context with ViewPumpContextWrapper). ExtensionInterceptor and ImageViewTintInterceptor
 * come first, so they post-process whatever the chain creates, including the skin classes that
 * InflateInterceptor creates for *PageTitleSegment, *MainBackgroundImageView and JWPlayerView tags.
 */
object M4SViewPump {

    @JvmStatic
    fun init() {
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(ExtensionInterceptor())
                .addInterceptor(ImageViewTintInterceptor())
                .addInterceptor(InflateInterceptor())
                .build()
        )
    }
}

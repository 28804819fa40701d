/*
 * Supplies options to the Cast framework. Each call builds new CastOptions from a fixed receiver
 * application id and launch options that carry a Hungarian locale.
 */
package me.belnovo.m4.chromecast;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;
import java.util.Locale;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        // The Locale is built from the language code alone, with no country.
        final LaunchOptions launchOptions = new LaunchOptions.Builder()
                .setLocale(new Locale("hu"))
                .build();
        return new CastOptions.Builder()
                .setReceiverApplicationId("CC1AD845")
                .setLaunchOptions(launchOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // No extra session providers are supplied; null is returned in place of a list.
        return null;
    }
}

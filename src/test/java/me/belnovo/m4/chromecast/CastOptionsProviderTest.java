/*
 * Checks two things: the manifest meta-data names CastOptionsProvider, and an instance created by
 * reflection from that name gives the expected options. Those are the default media receiver,
 * Hungarian launch language, no additional session providers and no supported namespaces. Creating
 * the provider through its no-argument constructor means that constructor must stay accessible.
 */
package me.belnovo.m4.chromecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cast options provider, found as the Cast framework finds it: through the manifest's
 * OPTIONS_PROVIDER_CLASS_NAME meta-data.
 */
@RunWith(RobolectricTestRunner.class)
public class CastOptionsProviderTest {

    @Test
    public void theManifestNamesTheProviderAndItGivesTheDefaultReceiverInHungarian() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // GET_META_DATA is required; without it the returned ApplicationInfo has no metaData and
        // the getString call would throw.
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        String providerClass = info.metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
        assertEquals(CastOptionsProvider.class.getName(), providerClass);

        // newInstance throws if the provider has no accessible no-argument constructor, so a
        // change there fails this test.
        OptionsProvider provider = (OptionsProvider) Class.forName(providerClass).getDeclaredConstructor().newInstance();
        CastOptions options = provider.getCastOptions(context);

        assertEquals(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID, options.getReceiverApplicationId());
        assertEquals("hu", options.getLaunchOptions().getLanguage());
        assertNull(provider.getAdditionalSessionProviders(context));
        assertTrue(options.getSupportedNamespaces().isEmpty());
    }
}

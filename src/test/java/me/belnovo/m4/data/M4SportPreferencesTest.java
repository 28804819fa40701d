/*
 * Checks that a data-plan warning saved through one M4SportPreferences instance is read back by a
 * new instance after resetInstance.
 */
package me.belnovo.m4.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class M4SportPreferencesTest {

    /**
     * Resets the shared instance so later tests start with a new one.
     */
    @After
    public void tearDown() {
        M4SportPreferences.resetInstance();
    }

    @Test
    public void dataPlanWarningIsKeptAcrossInstances() {
        Application app = RuntimeEnvironment.getApplication();
        // Reset first, so the initial false comes from a fresh instance.
        M4SportPreferences.resetInstance();
        assertFalse(M4SportPreferences.get(app).getDataPreferences().isDataPlanWarningEnabled());

        M4SportPreferences.get(app).getDataPreferences().setDataPlanWarning(true).save();
        M4SportPreferences.resetInstance();

        assertTrue(M4SportPreferences.get(app).getDataPreferences().isDataPlanWarningEnabled());
    }
}

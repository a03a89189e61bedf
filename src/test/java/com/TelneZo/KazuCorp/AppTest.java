/*
 * Robolectric tests that check the app's manifest and generated resources: the label, theme, icon
 * and banner, that each R id resolves to its own type and name, a few config values, the root of
 * the file_paths XML, and the protection level of the C2D_MESSAGE permission.
 */
package com.TelneZo.KazuCorp;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Robolectric supplies this Application, built from the manifest and resources under test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void loadsFromItsManifest() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()));
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertNotNull(app.getDrawable(R.drawable.app_icon));
        assertNotNull(app.getDrawable(R.drawable.app_banner));
    }

    @Test
    public void everyIdReachesItsOwnResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getResourceName gives "package:type/name", so the part after the colon, such as
                // "drawable/app_icon", must match the nested class name and the field name.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceName(field.getInt(null)).split(":")[1]);
            }
        }
        assertTrue(res.getInteger(R.integer.google_play_services_version) > 0);
        // Only checks that the two flags differ, not which one is true.
        assertNotEquals(res.getBoolean(R.bool.ga_autoActivityTracking), res.getBoolean(R.bool.ga_reportUncaughtExceptions));
        XmlResourceParser paths = res.getXml(R.xml.file_paths);
        paths.next(); // START_DOCUMENT
        // nextTag skips whitespace to the first start tag, which must be the root element.
        paths.nextTag();
        assertEquals("paths", paths.getName());
    }

    @Test
    public void declaresItsSignaturePermission() throws Exception {
        // getProtection drops the flag bits and returns only the base level.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
    }
}

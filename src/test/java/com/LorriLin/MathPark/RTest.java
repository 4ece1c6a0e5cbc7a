/*
 * Robolectric tests that check the generated resource class and the manifest against the loaded
 * app resources: every ID must resolve to an entry of its own name, and the application entry must
 * point at the expected label, icon, banner, theme and meta-data.
 */
package com.LorriLin.MathPark;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // R.styleable holds attribute arrays and index constants rather than IDs, so it is
            // skipped and checked through the attribute lookup below.
            for (Field field : type == R.styleable.class ? new Field[0] : type.getFields()) {
                // Dots in resource names become underscores in field names, so the entry name is
                // converted before comparing.
                assertEquals(field.getName(), context.getResources().getResourceEntryName(field.getInt(null)).replace('.', '_'));
            }
        }
        // Reading adUnitId back through the AdsAttrs array and its index proves the two line up.
        assertEquals("unit", context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void manifestJoinsTheApp() throws Exception {
        // Without GET_META_DATA, metaData is not filled in and the last assertion would fail.
        ApplicationInfo app = context.getPackageManager().getApplicationInfo("com.LorriLin.MathPark", PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, app.labelRes);
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.drawable.app_banner, app.banner);
        assertEquals(R.style.UnityThemeSelector, app.theme);
        assertEquals(8487000, app.metaData.getInt("com.google.android.gms.version"));
    }
}

/*
 * Inflates every layout file in the module's resource folder under the app theme, turning each
 * file name into its generated id by reflection and collecting failures so one run names every
 * broken layout.
 */
package com.zalrizo.www;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every layout of the app inflates in the app's theme: a view class or resource that a screen
 * needs and the build lacks fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesInTheAppTheme() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        String[] files = new File("src/main/res/layout").list();
        List<String> failed = new ArrayList<>();
        for (String file : files) {
            String name = file.substring(0, file.length() - ".xml".length());
            try {
                // The R field is static, so getInt takes null; a file with no matching field
                // throws here and is recorded like an inflation error.
                int id = R.layout.class.getField(name).getInt(null);
                inflater.inflate(id, new FrameLayout(context), false);
            } catch (Exception e) {
                failed.add(name + ": " + e);
            }
        }
        // More than 100 files must be found, so a wrong working folder cannot pass with nothing
        // checked.
        assertTrue(files.length > 100);
        assertEquals("layouts that do not inflate", new ArrayList<String>(), failed);
    }
}

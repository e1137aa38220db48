/*
 * Robolectric tests that check the generated resource ids, the manifest's application entry and
 * the splash theme against the app's resources. Each test uses the application and Resources that
 * the runner sets up.
 */
package com.sollavik.ghalty;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void everyFieldOfRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Style field names use underscores where the style name has dots, so
        // Theme_App_SplashScreen is compared as Theme.App.SplashScreen.
        String entry = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        // Reads each static id through reflection and expects the full package:type/entry name
        // back.
        assertEquals("com.sollavik.ghalty:" + type.getSimpleName() + "/" + entry,
            res.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void manifestStartsTheAppWithItsLabelIconAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void splashThemeTakesAppThemeColoursAndItsBackground() {
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    // Values come back in array order, so index 0 is the background and 1 the primary colour; 0 is
    // the default when an attribute is unset.
    TypedArray values = theme.obtainStyledAttributes(
        new int[] {android.R.attr.windowBackground, android.R.attr.colorPrimary});
    assertEquals(res.getColor(R.color.splashscreen_background, null), values.getColor(0, 0));
    assertEquals(res.getColor(R.color.colorPrimary, null), values.getColor(1, 0));
  }
}

/*
 * Drives MainActivity through Robolectric to test the settings round trip: creating the activity
 * loads Globals and pausing it saves them. Each test overwrites the static fields between steps,
 * so a passing assert can only come from the loaded values.
 */
package au.com.lorbelor.visionsofchaos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume, so onCreate's load has finished when this returns.
     */
    private static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void firstLaunchLoadsTheDefaults() {
        // Non-default values are set before launch; seeing the defaults afterwards shows the load
        // overwrites fields instead of keeping what is in memory.
        Globals.currentMode = "2D Cellular Automata";
        Globals.glZoomIndex = 9;
        launch();
        assertEquals("Mandelbrot", Globals.currentMode);
        assertEquals("Sample Lights On_frag.glsl", Globals.currentShaderFileName);
        assertEquals(3, Globals.glZoomIndex);
        assertEquals(13, Globals.glesEditorFontSize);
        assertEquals(1, Globals.glesColorTheme);
        assertTrue(Globals.highpShaders);
        assertTrue(Globals.glColorSyntax);
        assertTrue(Globals.firstRun);
        assertFalse(Globals.shownGLESWarning);
        assertEquals(R.drawable.ic_palette_sinpal14, Globals.colorPaletteDrawable);
    }

    @Test
    public void settingsSurviveARestart() {
        ActivityController<MainActivity> first = launch();
        Globals.currentMode = "Burning Ship";
        Globals.colorPaletteDrawable = R.drawable.ic_palette_zebra;
        Globals.touchToStop = true;
        Globals.glZoomIndex = 5;
        Globals.currentShaderFileName = "Tunnel_frag.glsl";
        // This pause is the save. The values set below never reach storage, because nothing pauses
        // after them.
        first.pause();

        Globals.currentMode = "Buffalo";
        Globals.colorPaletteDrawable = R.drawable.ic_palette_8rain;
        Globals.touchToStop = false;
        Globals.glZoomIndex = 0;
        // A null here would survive if loading skipped this field, so the assert below also proves
        // the shader name is restored.
        Globals.currentShaderFileName = null;
        launch();

        assertEquals("Burning Ship", Globals.currentMode);
        assertEquals(R.drawable.ic_palette_zebra, Globals.colorPaletteDrawable);
        assertTrue(Globals.touchToStop);
        assertEquals(5, Globals.glZoomIndex);
        assertEquals("Tunnel_frag.glsl", Globals.currentShaderFileName);
    }

    @Test
    public void nullModeIsSavedAsNoValueAndLoadsAsMandelbrot() {
        ActivityController<MainActivity> first = launch();
        Globals.currentMode = "Burning Ship";
        // This pause stores "Burning Ship", so the later save of null must replace it. Loading
        // "Mandelbrot" rather than "Burning Ship" or "Buffalo" shows the null cleared the stored
        // value and the load fell back to its default.
        first.pause().resume();
        Globals.currentMode = null;
        first.pause();
        Globals.currentMode = "Buffalo";
        launch();
        assertEquals("Mandelbrot", Globals.currentMode);
    }
}

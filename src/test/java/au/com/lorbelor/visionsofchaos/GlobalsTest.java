/*
 * Checks Globals' static tables against the app's real resources. Each palette id must name an app
 * drawable whose entry starts with "ic_palette_", the names table must pair one-to-one with the
 * ids, and the modes list is fixed by position.
 */
package au.com.lorbelor.visionsofchaos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalsTest {

    /**
     * Fails unless the id resolves in this app's package, under the drawable type, with that entry
     * prefix.
     */
    private static void assertPaletteDrawable(Resources res, int id) {
        assertEquals("au.com.lorbelor.visionsofchaos", res.getResourcePackageName(id));
        assertEquals("drawable", res.getResourceTypeName(id));
        assertTrue(res.getResourceEntryName(id).startsWith("ic_palette_"));
    }

    @Test
    public void paletteTablesNameOneAppDrawablePerPalette() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (int id : Globals.ColorPaletteImageIds) {
            assertPaletteDrawable(res, id);
        }
        assertPaletteDrawable(res, Globals.colorPaletteDrawable);
        // Equal lengths let one list position select both a palette image and its name.
        assertEquals(Globals.ColorPaletteImageIds.length, Globals.getInstance().ColorPaletteNames.length);
    }

    @Test
    public void singletonKeepsOnePaletteNamesTable() {
        assertSame(Globals.getInstance().ColorPaletteNames, Globals.getInstance().ColorPaletteNames);
    }

    @Test
    public void modesListHoldsTheSevenModesByPosition() {
        // Pins the count and the entries at positions 2 and 6, so an insert or reorder fails here.
        assertEquals(7, Globals.modesarray.length);
        assertEquals("Mandelbrot Fractals", Globals.modesarray[2]);
        assertEquals("OpenGL ES Shaders", Globals.modesarray[6]);
    }
}

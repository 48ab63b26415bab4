package au.com.lorbelor.visionsofchaos;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

@SuppressWarnings({"WeakerAccess"})
public class Globals {

    private static Globals mInstance = null;

    // Must be set before saveGlobals or loadGlobals is called, since both build the preference
    // store from it.
    static Context context;

    /* ---------------------------------
    // Global variables that need saving
    // --------------------------------- */

    static int colorPaletteDrawable = R.drawable.ic_palette_sinpal14;
    // Stays null until loadGlobals runs; putString then stores null, and the next load falls back
    // to "Mandelbrot".
    static String currentMode;

    // Performance options
    static boolean paintAntiAlias;
    static boolean paintFilterBitmap;
    static boolean paintDither;

    // Action bar options
    static boolean touchToStop;
    static boolean autoHideActionBar;

    static int lastLoadedFileNamePosition;

    // Shader options
    static String currentShaderFileName;
    static boolean highpShaders;
    static int glZoomIndex;
    static int glesEditorFontSize;
    static Boolean glColorSyntax;
    static int glesColorTheme;

    // Other Stuff
    static Boolean firstRun;
    static Boolean shownGLESWarning;


    /* -----------------------
    // Overhead for singleton
    // ----------------------- */

    protected Globals() {

    }

    // Synchronized so concurrent first calls create only one instance, although all state lives in
    // static fields.
    public static synchronized Globals getInstance() {
        if (mInstance == null) {
            mInstance = new Globals();
        }
        return mInstance;
    }


    /* -------------------------------------
    // Save the global stuff to shared prefs
    // ------------------------------------- */

    static void saveGlobals() {

        // Default shared preferences for the application context
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Get an editable version
        SharedPreferences.Editor editor = prefs.edit();

        // Save all the required vars into the shared prefs
        editor.putInt("Color Palette Drawable", colorPaletteDrawable);
        editor.putBoolean("Paint AntiAlias", paintAntiAlias);
        editor.putBoolean("Paint FilterBitmap", paintFilterBitmap);
        editor.putBoolean("Paint Dither", paintDither);
        editor.putBoolean("Touch To Stop", touchToStop);
        editor.putBoolean("Auto Hide Action Bar", autoHideActionBar);
        editor.putInt("Last Loaded Filename Position", lastLoadedFileNamePosition);

        editor.putString("Current Shader Filename", currentShaderFileName);
        editor.putBoolean("High Precision Shaders", highpShaders);
        editor.putInt("GLES Zoom Index", glZoomIndex);
        editor.putInt("GLES Font Size", glesEditorFontSize);
        // glColorSyntax is a Boolean; saving before loadGlobals has run unboxes null and throws
        // NullPointerException. The same holds for firstRun and shownGLESWarning.
        editor.putBoolean("GLES Color Syntax", glColorSyntax);
        editor.putInt("GLES Color Theme", glesColorTheme);

        // The key is "First Time" while the field is firstRun; loadGlobals reads the same key, so
        // renaming either side alone resets the flag to true.
        editor.putBoolean("First Time", firstRun);
        editor.putBoolean("GLES Warning", shownGLESWarning);

        editor.putString("Current Mode", currentMode);

        // Save the changes
        editor.apply();
    }


    /* ---------------------------------------
    // Load the global stuff from shared prefs
    // --------------------------------------- */

    static void loadGlobals() {

        // Get the saved preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Retrieve all the required vars
        colorPaletteDrawable = prefs.getInt("Color Palette Drawable", R.drawable.ic_palette_sinpal14);
        // Each key and default here must match the key written in saveGlobals; a mismatch silently
        // returns the default every launch.
        paintAntiAlias = prefs.getBoolean("Paint AntiAlias", false);
        paintFilterBitmap = prefs.getBoolean("Paint FilterBitmap", false);
        paintDither = prefs.getBoolean("Paint Dither", false);
        touchToStop = prefs.getBoolean("Touch To Stop", false);
        autoHideActionBar = prefs.getBoolean("Auto Hide Action Bar", false);
        lastLoadedFileNamePosition = prefs.getInt("Last Loaded Filename Position", 0);
        currentShaderFileName = prefs.getString("Current Shader Filename", "Sample Lights On_frag.glsl");
        highpShaders = prefs.getBoolean("High Precision Shaders", true);
        glZoomIndex = prefs.getInt("GLES Zoom Index", 3);
        glesEditorFontSize = prefs.getInt("GLES Font Size", 13);
        glColorSyntax = prefs.getBoolean("GLES Color Syntax", true);
        glesColorTheme = prefs.getInt("GLES Color Theme", 1);
        firstRun = prefs.getBoolean("First Time", true);
        shownGLESWarning = prefs.getBoolean("GLES Warning", false);

        currentMode = prefs.getString("Current Mode", "Mandelbrot");

    }


}

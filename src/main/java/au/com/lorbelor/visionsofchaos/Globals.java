package au.com.lorbelor.visionsofchaos;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.preference.PreferenceManager;
import android.widget.TextView;
import java.nio.IntBuffer;
import java.util.ArrayList;

// Shared static state for the app: dialogs, views, GL settings, colours and file-name tracking.
/**
 * Holds process-wide state in static fields; no field access is synchronized, so every reader and
 * writer shares the same values, and they return to the initial values shown here only when the
 * process starts again. Entries in modesarray and ColorPaletteImageIds are found by position, so
 * inserting or removing one shifts the index of every later entry: modesarray has 7 entries,
 * indices 0 to 6.
 */
@SuppressWarnings({"WeakerAccess"})
public class Globals extends ColorPaletteTables {

    static boolean drawing = false;
    
    static float xtouch, ytouch;
    static boolean glDrawFinished;
    static boolean paintFilterBitmap = false;
    static boolean paintAntiAlias;
    static boolean paintDither = false;
    
    static boolean stopnow;
    static boolean autoHideActionBar = false;

    static boolean touchToStop = false;

    static int fw, fh;
    
    // app state variables
    static ActionBar ab;
    static boolean actionBarVisible = false;
    
    /**
     * Holds a drawable resource id, not a colour, so it needs a Resources lookup before use.
     */
    static int colorPaletteDrawable = R.drawable.ic_palette_sinpal14;

    static boolean glok;
    static boolean glRendering = false;

    static int dragDistanceZone;
    
    // actual size of the display
    static int screenWidth;
    static int screenHeight;

    // image properties
    static int glWidth;
    static int glHeight;
    /**
     * Starts at 0.0f, so code dividing by it must run only after a zoom has been set.
     */
    static float glZoom = 0.0f;
    static int glZoomIndex;

    static double initialxdist = 0;
    static long startms;
    
    static Bitmap bmp = null;

    static Bitmap glBitmap = null;
    static int frames = 0;
    static long backPressed = 0;
    static TextView stats;
    static boolean glDone;
    static boolean highpShaders;

    static GLSurfaceView glSurfaceView;

    static String currentShaderFileName;
    static ArrayList<String> currentShaderFileNames = null;

    // array of currently selected sample file names
    static ArrayList<String> currentSampleFileNames = null;

    static int lastLoadedFileNamePosition;
    
    static boolean glDialogShown = false;
    static String glCompileError;
    /**
     * Capacity 2, the shape of the range output filled by a GLES shader-precision query.
     */
    static IntBuffer GLESrange = IntBuffer.allocate(2);
    /**
     * Capacity 1, the single precision value returned alongside the range in GLESrange.
     */
    static IntBuffer GLESprecision = IntBuffer.allocate(1);
    /**
     * Boxed flags start null, so each must be set before any code tests it as a plain boolean.
     */
    static Boolean glColorSyntax, shownGLESWarning, glesOK;
    static int shaderProgram;
    static String saveImageFileName;
    static String colorPaletteName;
    static String currentShader;
    // Stays null until loadGlobals runs; putString then stores null, and the next load falls back
    // to "Mandelbrot".
    static String currentMode;
    static String currentModeName;
    static int glslHighlightLine = 0;

    // Must be set before saveGlobals or loadGlobals is called, since both build the preference
    // store from it.
    static Context context;
    static Activity activity;

    static Dialog mandelbrotDialog, ca2dDialog, settingsDialog, glesDialog, glesSettingsDialog, burningShipDialog, buffaloDialog, cca2dDialog, rootFindingDialog, imageLevelsDialog, loadShaderDialog, loadFractalDialog;

    /**
     * The gles colours default to 0, which draws as fully transparent until a theme assigns them.
     */
    static int glesBackgroundColor = 0, glesNumbersColor = 0, glesReservedWordsColor = 0, glesOperatorColor = 0, glesCommentColor = 0, glesTextColor = 0, glesErrorColor = 0, glesEditorFontSize, glesColorTheme;

    //region >>> GLOBAL VARIABLES <<<

    //color palettes
    static float glColorPaletteArray[][] = new float[256][3];
    /**
     * A flat counterpart to the 256 by 3 table above, sized 256*3 = 768 floats, so three values
     * per entry fit back to back: entry i would start at i*3, and entry 255 would start at 765.
     * Neither array fills the other, so any code that needs both must write both.
     */
    static float glColorPaletteArray2[] = new float[256*3];

    /**
     * Declared as a boxed Boolean rather than a boolean, so it can be assigned null; an if test or
     * negation on a null value throws a NullPointerException when it is unboxed. It starts true at
     * each process start because it is static.
     */
    static Boolean firstRun = true;

    /**
     * Also a boxed Boolean, so the same rule about null applies. It starts false and keeps
     * whatever value was last written until the process ends; code that starts a new drag must
     * clear it, because nothing here resets it.
     */
    static Boolean draggedOutsideInitialArea = false;

    //array containing the description of the various generation modes
    static String modesarray[] = {
            "Buffalo Fractals",
            "Burning Ship Fractals",
            "Mandelbrot Fractals",
            "Root-Finding Fractals",
            "2D Cellular Automata",
            "2D Cyclic Cellular Automata",
            "OpenGL ES Shaders"};

    //endregion

    private static Globals mInstance = null;

    /* -----------------------
    // Overhead for singleton
    // ----------------------- */

    protected Globals() {

    }

    // Synchronized so concurrent first calls create only one instance, and with it one
    // ColorPaletteNames array.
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
        // NullPointerException. The same holds for shownGLESWarning.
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

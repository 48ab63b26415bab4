package au.com.lorbelor.visionsofchaos;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.widget.TextView;
import java.nio.IntBuffer;
import java.util.ArrayList;

// Shared static state for the app: dialogs, views, GL settings, colours and file-name tracking.
public class Globals {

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

    /**
     * Boxed Boolean, so it stays null until first assigned and unboxing it before then throws.
     */
    static Boolean firstRun;
    static Boolean draggedOutsideInitialArea;
    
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

    static int[] ColorPaletteImageIds;
    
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
    static String currentMode;
    static String currentModeName;
    static String[] modesarray;
    static int glslHighlightLine = 0;

    static Context context;
    static Activity activity;

    static Dialog mandelbrotDialog, ca2dDialog, settingsDialog, glesDialog, glesSettingsDialog, burningShipDialog, buffaloDialog, cca2dDialog, rootFindingDialog, imageLevelsDialog, loadShaderDialog, loadFractalDialog;

    /**
     * The gles colours default to 0, which draws as fully transparent until a theme assigns them.
     */
    static int glesBackgroundColor = 0, glesNumbersColor = 0, glesReservedWordsColor = 0, glesOperatorColor = 0, glesCommentColor = 0, glesTextColor = 0, glesErrorColor = 0, glesEditorFontSize, glesColorTheme;

    // contains the color palettes
    static float[][] glColorPaletteArray = null;

    // holds colors for the fragment shader
    static float[] glColorPaletteArray2 = null;

    /**
     * Declared but never assigned here, so it always stays null.
     */
    private static Globals mInstance= null;
    
}

package au.com.lorbelor.visionsofchaos;

import android.app.Activity;
import android.os.Bundle;

// Launcher: sets Globals going and loads the saved settings, then saves them whenever it pauses.
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Globals.activity = this;
        Globals.context = this;
        Globals.loadGlobals();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so each later onCreate loads the settings held when the activity
        // last paused.
        Globals.saveGlobals();
    }
}

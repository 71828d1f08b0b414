/*
 * Stand-in for the support library's AppCompatActivity (appcompat-v7), which no registry here
 * serves: it hands on to the platform's Activity and holds only the member that the game calls.
 */
package android.support.v7.app;

import android.app.Activity;
import android.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** The platform's fragment manager, which takes the Fragment stand-in. */
    public FragmentManager getSupportFragmentManager() {
        // Returns the platform's manager, whereas the support library returns its own
        // FragmentManager type.
        return getFragmentManager();
    }
}

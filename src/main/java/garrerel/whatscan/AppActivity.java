/*
 * Base activity for all screens, adding nothing to Activity.
 */
package garrerel.whatscan;

import android.app.Activity;

public class AppActivity extends Activity {
}

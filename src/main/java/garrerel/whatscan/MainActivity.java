/*
 * Start-up router that opens one screen and then finishes itself. A saved PIN leads to
 * LockActivity. Otherwise state_check, which defaults to true, chooses SettingActivity on first
 * start and HomeActivity after that.
 */
package garrerel.whatscan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class MainActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("GB_Whatsapp", MODE_PRIVATE);
        Class<?> next;
        // The PIN check comes first, so a locked app never skips the lock, whatever state_check
        // says.
        if (!prefs.getString("passcode", "").equals(""))
            next = LockActivity.class;
        else if (prefs.getBoolean("state_check", true))
            next = SettingActivity.class;
        else
            next = HomeActivity.class;
        startActivity(new Intent(MainActivity.this, next));
        // Finishing removes the router from the back stack.
        finish();
    }
}

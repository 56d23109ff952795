/*
 * Home screen: its settings button sets the static settingbool flag, then opens SettingActivity.
 */
package garrerel.whatscan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class HomeActivity extends AppActivity {
    /**
     * Static, so it keeps its value after this activity ends; the tests reset it before each run.
     */
    public static boolean settingbool = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingbool = true;
                startActivity(new Intent(HomeActivity.this, SettingActivity.class));
            }
        });
    }
}

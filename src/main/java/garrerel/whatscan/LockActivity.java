/*
 * PIN lock screen. Each keypad button passes itself to onClick, which adds its text to passcode
 * and fills one dot per digit. At the fourth digit the entry is compared with the "passcode" saved
 * in the "GB_Whatsapp" preferences. A match opens HomeActivity and closes this screen; a mismatch
 * shows a toast and resets both the digits and the dots through onClear. The forgot link opens
 * Forgot_pwd.
 */
package garrerel.whatscan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.List;

import butterknife.ButterKnife;

public class LockActivity extends AppActivity {
    List<View> btnNumPads;
    List<ImageView> dots;
    String passcode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);
        ButterKnife.bind(this);
        findViewById(R.id.forgot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LockActivity.this, Forgot_pwd.class));
            }
        });
    }

    /**
     * Digits fill dots in order: after "1", "2" and "3", dots 0 to 2 are filled. The fourth digit
     * triggers the check.
     */
    public void onClick(Button button) {
        passcode += button.getText();
        dots.get(passcode.length() - 1).setImageResource(R.drawable.dot_filled);
        if (passcode.length() < 4)
            return;
        // The default "" never matches, because passcode has four characters by this point.
        if (passcode.equals(getSharedPreferences("GB_Whatsapp", MODE_PRIVATE).getString("passcode", ""))) {
            startActivity(new Intent(LockActivity.this, HomeActivity.class));
            finish();
        } else {
            Toast.makeText(LockActivity.this, "Wrong Password", Toast.LENGTH_SHORT).show();
            onClear();
        }
    }

    /**
     * Also reached from btn_clear. Resetting passcode here is what lets the next tap start again
     * at dot 0.
     */
    public void onClear() {
        passcode = "";
        for (ImageView dot : dots)
            dot.setImageResource(R.drawable.dot_empty);
    }
}

/*
 * Sets, changes or clears the lock passcode and recovery email kept in shared preferences under
 * passcode and passemail, the keys Forgot_pwd reads back. The checkbox shows whether a passcode is
 * stored. Unchecking wipes both values at once. Saving needs the box checked, both fields filled
 * and the email matching EMAIL_ADDRESS_PATTERN, then opens LockActivity. Skip writes only
 * state_check, goes to HomeActivity, and is hidden when HomeActivity.settingbool is true. An AdMob
 * interstitial is created and loaded at creation. A Facebook interstitial is rebuilt on every
 * resume and shown after a successful save if it has already loaded.
 */
package garrerel.whatscan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.regex.Pattern;

public class SettingActivity extends AppActivity {
    EditText editPass;
    EditText editemail;
    CheckBox checkPass;
    Button setPass;
    TextView skip,label;
    SharedPreferences prefs;
    /**
     * Both start as empty strings; an empty savedPass means no lock is set, which decides the
     * checkbox's first state.
     */
    String pass, savedPass = "",savedEmail = "",email;
    ImageView back2;
    boolean lockEnabled;
    //Admob Ads
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    //Facebook Ads
    private InterstitialAd interstitialAdFB;
    public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "[a-zA-Z0-9+._%-+]{1,256}" +
                    "@" +
                    "[a-zA-Z0-9][a-zA-Z0-9-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9-]{0,25}" +
                    ")+"
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mInterstitialAdMob = createAdmobInterstitial();
        loadAdmobAd();
        back2 = findViewById(R.id.back2);
        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        editPass = findViewById(R.id.editpass);
        checkPass = findViewById(R.id.checkpass);
        setPass = findViewById(R.id.setpass);
        skip = findViewById(R.id.skip);
        editemail= findViewById(R.id.editemail);
        prefs = getSharedPreferences("GB_Whatsapp", MODE_PRIVATE);

        savedPass = prefs.getString("passcode", "");
        savedEmail = prefs.getString("passemail", "");

        if (HomeActivity.settingbool==true)
            skip.setVisibility(View.GONE);
        // Runs before the checked-change listener is attached further down, so restoring the saved
        // state shows no toast and clears nothing.
        if (savedPass.equals(""))
            checkPass.setChecked(false);

        else
            checkPass.setChecked(true);

        editPass.setText(savedPass);
        editemail.setText(savedEmail);
        setPass.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                email = editemail.getText().toString();
                pass = editPass.getText().toString();

                // The checks run in order: lock enabled, then both fields filled, then the email
                // format. Only the first failure is reported.
                if (!checkPass.isChecked()){

                    Toast.makeText(SettingActivity.this , "Please Enabled lock ", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(email) || TextUtils.isEmpty(pass)){
                    editemail.setError("Please Enter Email");
                    editPass.setError("Please Enter Password");
                }
                else if (!checkEmail(email))
                    Toast.makeText(SettingActivity.this, "Please Enter Correct Email", Toast.LENGTH_SHORT).show();
                else {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("passcode",editPass.getText().toString());
                    editor.putString("passemail",editemail.getText().toString());
                    editor.putBoolean("state_check", false);
                    editor.apply();

                    Toast.makeText(getApplicationContext(), "Set Password Successfully", Toast.LENGTH_SHORT).show();


                    // After saving, the user goes straight to LockActivity and this screen is
                    // finished, so Back does not return here.
                    Intent i = new Intent(SettingActivity.this, LockActivity.class);
                    startActivity(i);
                    finish();
                    showFBInterstitial();
                }
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skip leaves passcode and passemail untouched and only resets state_check.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("state_check", false);
                editor.apply();

                Intent i = new Intent(SettingActivity.this, HomeActivity.class);
                startActivity(i);
                finish();
            }
        });

        checkPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking the box only shows a prompt. Nothing is stored until the set button
                // succeeds, so a box checked without a save leaves the passcode empty.
                if (isChecked)
                    Toast.makeText(getApplicationContext(), "Please Set Password", Toast.LENGTH_SHORT).show();

                else {
                    // Unchecking clears the passcode and email together and empties both fields,
                    // so a later save must re-enter both.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("passcode", "");
                    editor.putString("passemail","");
                    editor.putBoolean("state_check", false);
                    editor.apply();

                    editPass.setText("");
                    editemail.setText("");
                }
            }

        });
    }

    /**
     * matches needs the whole string to fit the pattern, so leading or trailing spaces make it
     * fail.
     */
    public static boolean checkEmail(String email) {
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //Admob ads
    private com.google.android.gms.ads.InterstitialAd createAdmobInterstitial() {
        // The ad unit id is set before any loadAd call; onCreate calls loadAdmobAd only after this
        // method returns the configured instance.
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            // Reloads after each close so the same instance is ready for its next show.
            public void onAdClosed() {
                loadAdmobAd();
            }
        });
        return interstitialAd;
    }

    private void loadAdmobAd() {
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    /**
     * Works like the Facebook loader in Forgot_pwd: it destroys the previous instance first, and a
     * dismissal triggers a reload.
     */
    private void loadFBInterstitialAd() {
        if (interstitialAdFB != null)
            interstitialAdFB.destroy();
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAdFB.loadAd();
            }
        });
        interstitialAdFB.loadAd();
    }

    private void showFBInterstitial() {
        // Shows nothing unless an ad has finished loading, so a save that happens right after
        // resume may show no ad.
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume replaces the Facebook ad with a fresh instance and starts it loading.
        loadFBInterstitialAd();
    }
}

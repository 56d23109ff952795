/*
 * Lets the user replace the stored lock passcode by re-entering the saved email and typing a new
 * password twice, then opens MainActivity. The saved email is read once in onCreate from the same
 * shared preferences file that SettingActivity writes, under the keys passemail and passcode. A
 * banner ad loads at start. Each onResume rebuilds and preloads a Facebook interstitial, and the
 * successful-reset path shows it only if it has finished loading.
 */
package garrerel.whatscan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Forgot_pwd extends AppActivity {
    EditText editemail, new_pwd, confirm_pwd;
    Button set_new_pwd;
    /**
     * Holds the three inputs as read on each click; old_email holds the stored email as read at
     * creation, or an empty string if none was saved.
     */
    String email, pass, con_pass,old_email;
    SharedPreferences preferences;
    ImageView back3;
    private AdView mAdView;
    private InterstitialAd interstitialAdFB;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pwd);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        preferences = getSharedPreferences("GB_Whatsapp", MODE_PRIVATE);
        // Read only here, so a change to the stored email made while this screen stays open is not
        // seen by the click handler.
        old_email = preferences.getString("passemail", "");


        mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        editemail = findViewById(R.id.editemail);
        new_pwd = findViewById(R.id.new_pwd);
        confirm_pwd = findViewById(R.id.confirm_pwd);
        set_new_pwd = findViewById(R.id.set_new_pwd);

        set_new_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                email = editemail.getText().toString();
                pass = new_pwd.getText().toString();
                con_pass = confirm_pwd.getText().toString();
                // The tests run in order: any empty field, then a password mismatch, then the
                // email match. Only the first failing test reports, so a mismatch is not flagged
                // while a field is still blank.
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(pass)
                        || TextUtils.isEmpty(con_pass)) {
                    editemail.setError("Please Enter Email");
                    new_pwd.setError("Please Enter Password");
                    confirm_pwd.setError("Please Enter Confirm Password");
                } else if (!pass.equals(con_pass)) {
                    confirm_pwd.setError("Passwords Do Not Match");
                } else if (old_email.equals(editemail.getText().toString())) {
                    SharedPreferences.Editor editor = preferences.edit();
                    // The email is written back unchanged next to the new passcode; apply saves
                    // asynchronously, so the navigation that follows does not wait on storage.
                    editor.putString("passemail", editemail.getText().toString());
                    editor.putString("passcode", new_pwd.getText().toString());
                    editor.apply();
                    Toast.makeText(getApplicationContext(), "Password Successfully Set", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(Forgot_pwd.this, MainActivity.class);
                    startActivity(i);
                    finish();
                    showFBInterstitial();
                } else {
                    Toast.makeText(Forgot_pwd.this, "Please Enter your Registerd Email", Toast.LENGTH_SHORT).show();
                }

            }
        });

        back3 = findViewById(R.id.back3);
        back3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Destroys any earlier ad before building a new one, so only one instance is live. The dismiss
     * listener reloads that same instance, so a later show finds a fresh ad.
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
        // Calls show only once isAdLoaded is true; while the ad is still loading or has failed,
        // nothing is shown.
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so each resume throws away the previous ad and
        // starts a new load.
        loadFBInterstitialAd();
    }
}

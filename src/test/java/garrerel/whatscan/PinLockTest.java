/*
 * Robolectric tests that walk the app's screens from end to end. launch() runs MainActivity's
 * routing. next() follows each started intent into a fully set-up activity, and tap() and type()
 * act on views by id. The screens share state only through the "GB_Whatsapp" preferences, which
 * tests fill with savePin or read back to check what a screen stored.
 */
package garrerel.whatscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinLockTest {
    /**
     * Same file and private mode (0) as the app. Robolectric gives each test a fresh application,
     * so these preferences start empty.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("GB_Whatsapp", 0);

    @Before
    public void setUp() {
        // The flag is static, so it is reset to keep one test's value out of the next.
        HomeActivity.settingbool = false;
    }

    /** Opens the screen that {@code from} started, as the app would. */
    private static Activity next(Activity from) throws Exception {
        // Robolectric pops this intent from the queue, so a second call sees the next one started,
        // or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Builds the activity from the intent itself, so any extras reach it. setup() runs create
        // through resume.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Activity launch() throws Exception {
        // create() alone is enough, because MainActivity starts its target and finishes inside
        // onCreate.
        return next(Robolectric.buildActivity(MainActivity.class).create().get());
    }

    private static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            // Runs work posted to the main looper, such as toasts, before the next tap or
            // assertion.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sets the text directly, as the screens read it from the field when a button is tapped.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    /**
     * A dot counts as filled when Robolectric records its drawable as made from dot_filled.
     */
    private static int filledDots(LockActivity lock) {
        int filled = 0;
        for (ImageView dot : lock.dots)
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.dot_filled)
                filled++;
        return filled;
    }

    private void savePin(String pin, String email) {
        // apply() updates the in-memory preferences at once, so screens built afterwards see the
        // PIN.
        prefs.edit().putString("passcode", pin).putString("passemail", email).apply();
    }

    @Test
    public void launcherOpensSettingsOnFirstStart() throws Exception {
        // No preferences exist yet, so state_check defaults to true and the router opens settings.
        Activity settings = launch();
        assertTrue(settings instanceof SettingActivity);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.skip).getVisibility());
    }

    @Test
    public void setLockSavesPinAndLauncherThenOpensLockScreen() throws Exception {
        // The lock must be checked before setpass accepts the email and PIN.
        Activity settings = launch();
        tap(settings, R.id.checkpass);
        type(settings, R.id.editemail, "me@example.com");
        type(settings, R.id.editpass, "1234");
        tap(settings, R.id.setpass);
        assertEquals("Set Password Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", prefs.getString("passcode", ""));
        assertEquals("me@example.com", prefs.getString("passemail", ""));
        // Saving opens the lock screen. A fresh launch then routes there too, since passcode is no
        // longer empty.
        assertTrue(next(settings) instanceof LockActivity);
        assertTrue(launch() instanceof LockActivity);
    }

    @Test
    public void setLockRefusesUncheckedLockMissingFieldsAndBadEmail() throws Exception {
        Activity settings = launch();
        type(settings, R.id.editemail, "me@example.com");
        type(settings, R.id.editpass, "1234");
        tap(settings, R.id.setpass);
        // The first attempt is made with the lock unchecked and valid fields.
        assertEquals("Please Enabled lock ", ShadowToast.getTextOfLatestToast());

        tap(settings, R.id.checkpass);
        type(settings, R.id.editemail, "");
        type(settings, R.id.editpass, "");
        tap(settings, R.id.setpass);
        assertNotNull(error(settings, R.id.editemail));
        assertNotNull(error(settings, R.id.editpass));

        type(settings, R.id.editemail, "not an email");
        type(settings, R.id.editpass, "1234");
        tap(settings, R.id.setpass);
        assertEquals("Please Enter Correct Email", ShadowToast.getTextOfLatestToast());

        type(settings, R.id.editemail, "me@example.com");
        type(settings, R.id.editpass, "");
        tap(settings, R.id.setpass);
        // None of the four attempts stored a PIN or opened a screen; the null covers the whole
        // test.
        assertFalse(prefs.contains("passcode"));
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void turningLockOffClearsPinAndFields() throws Exception {
        savePin("1234", "me@example.com");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With a PIN saved, tapping checkpass is expected to turn the lock off.
        tap(settings, R.id.checkpass);
        // The "x" defaults show the keys still exist but now hold empty strings.
        assertEquals("", prefs.getString("passcode", "x"));
        assertEquals("", prefs.getString("passemail", "x"));
        assertEquals("", ((EditText) settings.findViewById(R.id.editpass)).getText().toString());
        assertEquals("", ((EditText) settings.findViewById(R.id.editemail)).getText().toString());
    }

    @Test
    public void skipGoesHomeAndLauncherThenOpensHome() throws Exception {
        Activity settings = launch();
        tap(settings, R.id.skip);
        assertTrue(next(settings) instanceof HomeActivity);
        assertTrue(settings.isFinishing());
        // The router opens Home only with no PIN and state_check false, so skip must have left
        // them that way.
        assertTrue(launch() instanceof HomeActivity);
    }

    @Test
    public void homeOpensSettingsWithoutSkip() throws Exception {
        // A false state_check makes the router go to Home.
        prefs.edit().putBoolean("state_check", false).apply();
        Activity home = launch();
        tap(home, R.id.settings);
        // Settings opened from Home hides skip.
        assertEquals(View.GONE, next(home).findViewById(R.id.skip).getVisibility());
    }

    @Test
    public void backArrowsLeaveSettingsAndForgotScreens() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings, R.id.back2);
        assertTrue(settings.isFinishing());
        Activity forgot = Robolectric.buildActivity(Forgot_pwd.class).setup().get();
        tap(forgot, R.id.back3);
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void savedPinUnlocksLockScreen() throws Exception {
        savePin("1234", "me@example.com");
        Activity lock = launch();
        // Four matching digits unlock at the fourth tap.
        tap(lock, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4);
        assertTrue(next(lock) instanceof HomeActivity);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void wrongPinIsRefusedAndClearEmptiesDigitsAndDots() throws Exception {
        savePin("1234", "me@example.com");
        LockActivity lock = (LockActivity) launch();
        tap(lock, R.id.btn1, R.id.btn2, R.id.btn3);
        assertEquals(3, filledDots(lock));
        // The wrong fourth digit makes "1235", which is refused and clears all three dots.
        tap(lock, R.id.btn5);
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        assertEquals(0, filledDots(lock));
        assertNull(shadowOf(lock).getNextStartedActivity());

        // One digit and then clear. If clear left "9" in passcode, the next entry would be "9123"
        // and fail.
        tap(lock, R.id.btn9, R.id.btn_clear);
        assertEquals(0, filledDots(lock));
        tap(lock, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4);
        assertTrue(next(lock) instanceof HomeActivity);
    }

    @Test
    public void forgotResetsPinByRegisteredEmailAndNewPinUnlocks() throws Exception {
        savePin("1234", "me@example.com");
        Activity lock = launch();
        tap(lock, R.id.forgot);
        Activity forgot = next(lock);
        type(forgot, R.id.editemail, "me@example.com");
        type(forgot, R.id.new_pwd, "5678");
        type(forgot, R.id.confirm_pwd, "5678");
        tap(forgot, R.id.set_new_pwd);
        assertEquals("Password Successfully Set", ShadowToast.getTextOfLatestToast());
        assertEquals("5678", prefs.getString("passcode", ""));

        // Two hops from forgot lead back to the lock screen, which must now take the new PIN.
        Activity relocked = next(next(forgot));
        tap(relocked, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8);
        assertTrue(next(relocked) instanceof HomeActivity);
    }

    @Test
    public void forgotRefusesEmptyFieldsAndAnotherEmail() {
        savePin("1234", "me@example.com");
        Activity forgot = Robolectric.buildActivity(Forgot_pwd.class).setup().get();
        // With all fields empty, each one gets an error.
        tap(forgot, R.id.set_new_pwd);
        assertNotNull(error(forgot, R.id.editemail));
        assertNotNull(error(forgot, R.id.new_pwd));
        assertNotNull(error(forgot, R.id.confirm_pwd));

        type(forgot, R.id.editemail, "me@example.com");
        tap(forgot, R.id.set_new_pwd);
        // An email alone still leaves the old PIN in place.
        assertEquals("1234", prefs.getString("passcode", ""));

        type(forgot, R.id.new_pwd, "5678");
        type(forgot, R.id.confirm_pwd, "8765");
        tap(forgot, R.id.set_new_pwd);
        // Mismatched new and confirm values are refused.
        assertNotNull(error(forgot, R.id.confirm_pwd));
        assertEquals("1234", prefs.getString("passcode", ""));

        type(forgot, R.id.editemail, "other@example.com");
        type(forgot, R.id.confirm_pwd, "5678");
        tap(forgot, R.id.set_new_pwd);
        // Only the registered email may reset the PIN.
        assertEquals("Please Enter your Registerd Email", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", prefs.getString("passcode", ""));
    }
}

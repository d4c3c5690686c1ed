/*
 * Drives the PIN keypad screen under Robolectric through its flows: setting a new PIN with
 * confirmation, unlocking at start, changing a PIN through the old one, plus delete and back. Each
 * test builds a fresh activity with lock(), taps digits through type(), then reads the prompt, the
 * latest toast, the vibrator shadow, the stored preferences and the next started activity. The
 * static flags AppConfig.changePasswordRequested and MainActivity.passwordEnabled pick the flow
 * and outlive a test, so setUp clears both first. A stored PIN must be written through
 * PreferenceStore before lock() builds the activity.
 */
package com.ixvoro.socialmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.AppConfig;
import app.prefs.PreferenceStore;
import password.PasswordChange;
import setting.SettingPage;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	/**
	 * Indexed by digit value, so KEYS[7] is the 7 key; type() depends on this order.
	 */
	private static final int[] KEYS = {R.id.btn_num0, R.id.btn_num1, R.id.btn_num2, R.id.btn_num3, R.id.btn_num4,
			R.id.btn_num5, R.id.btn_num6, R.id.btn_num7, R.id.btn_num8, R.id.btn_num9};

	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// Tests that set these flags would otherwise carry their flow into the next test.
		AppConfig.changePasswordRequested = false;
		MainActivity.passwordEnabled = false;
	}

	private PasswordChange lock() {
		// setup() takes the activity through create, start and resume, so its views can be found
		// and clicked.
		return Robolectric.buildActivity(PasswordChange.class).setup().get();
	}

	private void type(Activity lock, String pin) {
		for (char c : pin.toCharArray()) {
			// c - '0' turns '7' into 7; any non-digit character would index outside KEYS and
			// throw.
			lock.findViewById(KEYS[c - '0']).performClick();
		}
	}

	private String prompt(Activity lock) {
		return ((TextView) lock.findViewById(R.id.txtPleaseEnterPassword)).getText().toString();
	}

	private boolean vibrated() {
		return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
	}

	@Test
	public void setPasswordAsksAgainOnMismatchThenSavesAndTurnsTheLockOn() {
		PasswordChange lock = lock();
		type(lock, "1234");
		assertEquals(app.getString(R.string.confirm_password), prompt(lock));
		// "4321" differs from the first entry "1234", so nothing is saved and the screen asks
		// again.
		type(lock, "4321");
		assertTrue(vibrated());
		assertEquals(app.getString(R.string.password_not_match_any), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(lock).getNextStartedActivity());
		// Only one entry follows the mismatch and the PIN is saved, so the first entry is still
		// held and this one confirms it.
		type(lock, "1234");
		assertEquals("1234", new PreferenceStore(app).getPassword());
		assertEquals(MainActivity.class.getName(), LaunchTest.next(lock));
		// The lock counts as on only when all three STARTAPP flags are true.
		SharedPreferences start = app.getSharedPreferences("STARTAPP", Context.MODE_PRIVATE);
		assertTrue(start.getBoolean("PasswordActivation", false) && start.getBoolean("PassEnable", false)
				&& start.getBoolean("PassEnableToggle", false));
	}

	@Test
	public void startLockRefusesAWrongPasswordAndOpensOnTheRightOne() throws InterruptedException {
		// Storing the PIN before the activity is built makes it open in unlock mode with the
		// enter_password prompt.
		new PreferenceStore(app).setPassword("2580");
		PasswordChange lock = lock();
		assertEquals(app.getString(R.string.enter_password), prompt(lock));
		type(lock, "1111");
		View box4 = lock.findViewById(R.id.btn_passwd4);
		// The wrong fourth digit leaves a blink animation on the last box.
		assertNotNull(box4.getAnimation());
		assertTrue(vibrated());
		assertEquals(app.getString(R.string.correct_password), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(lock).getNextStartedActivity());
		// the clear thread leaves each box's clear to the main thread, box 4 last
		Thread.sleep(4 * AppConfig.blinkDelay + 200);
		// The main looper has not been idled, so the clears the thread posted are still waiting
		// and box 4 keeps its animation.
		assertNotNull(box4.getAnimation());
		// Idles the main looper up to 100 times, 50 ms apart (about 5 s at most), until box 4's
		// posted clear has run.
		for (int i = 0; i < 100 && box4.getAnimation() != null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertNull(box4.getAnimation());
		type(lock, "2580");
		assertEquals(MainActivity.class.getName(), LaunchTest.next(lock));
	}

	@Test
	public void changeGoesThroughTheOldPassword() {
		new PreferenceStore(app).setPassword("2580");
		// Set before the activity is built, so it opens asking for the old PIN instead of
		// unlocking.
		AppConfig.changePasswordRequested = true;
		PasswordChange lock = lock();
		assertEquals(app.getString(R.string.old_password), prompt(lock));
		type(lock, "1111");
		assertEquals(app.getString(R.string.correct_password), ShadowToast.getTextOfLatestToast());
		type(lock, "2580");
		assertEquals(app.getString(R.string.new_password), prompt(lock));
		// After the old PIN matches, the new one is typed twice, the second as confirmation, and
		// replaces "2580".
		type(lock, "7777");
		type(lock, "7777");
		assertEquals("7777", new PreferenceStore(app).getPassword());
	}

	@Test
	public void deleteClearsTheLastBox() {
		PasswordChange lock = lock();
		// Each digit fills the next box with "*"; delete then empties only the last filled box,
		// box 2.
		type(lock, "12");
		lock.findViewById(R.id.btn_del).performClick();
		assertEquals("*", ((Button) lock.findViewById(R.id.btn_passwd1)).getText().toString());
		assertEquals("", ((Button) lock.findViewById(R.id.btn_passwd2)).getText().toString());
	}

	@Test
	public void backLeavesTheStartLockButReturnsToSettingsOtherwise() {
		PasswordChange lock = lock();
		// passwordEnabled is false from setUp, so back leads to the settings page.
		lock.onBackPressed();
		assertEquals(SettingPage.class.getName(), LaunchTest.next(lock));

		// With the start lock on, back finishes the screen instead of opening settings.
		MainActivity.passwordEnabled = true;
		lock = lock();
		lock.onBackPressed();
		assertTrue(lock.isFinishing());
	}
}

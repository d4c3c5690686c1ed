/*
 * Runs Robolectric tests of the splash start-up flow. An offline launch shows the connection toast
 * and starts nothing. A first launch shows a dialog whose yes button opens PasswordChange and
 * whose no button opens MainActivity. Later launches go to the lock only when all three STARTAPP
 * password flags are true, and MainActivity.passwordEnabled is set to match.
 */
package com.ixvoro.socialmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import password.PasswordChange;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	static Activity launch() {
		return Robolectric.buildActivity(ActivitySplash.class).setup().get();
	}

	static String next(Activity activity) {
		// Returns the class name of the next queued started activity; if nothing was started,
		// getComponent on the null intent throws.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Writes the three flags the later-start test varies, with commit so they are stored before
	 * the launch reads them.
	 */
	private void startFlags(boolean activation, boolean enable, boolean toggle) {
		RuntimeEnvironment.getApplication().getSharedPreferences("STARTAPP", Context.MODE_PRIVATE).edit()
				.putBoolean("PasswordActivation", activation).putBoolean("PassEnable", enable)
				.putBoolean("PassEnableToggle", toggle).commit();
	}

	@Test
	public void offlineShowsToastAndStartsNothing() {
		Context app = RuntimeEnvironment.getApplication();
		// A null active network makes the launch see no connection.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Activity splash = launch();
		assertEquals(app.getString(R.string.internet), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void firstStartAsksYesForPasswordNoForMain() {
		Activity splash = launch();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btnYes).performClick();
		assertEquals(PasswordChange.class.getName(), next(splash));
		assertFalse(dialog.isShowing());

		// Removes the stored STARTAPP file, so the second launch is treated as a first start
		// again.
		new java.io.File(splash.getApplicationInfo().dataDir, "shared_prefs/STARTAPP.xml").delete();
		splash = launch();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
		assertEquals(MainActivity.class.getName(), next(splash));
	}

	@Test
	public void laterStartLocksOnlyWithAllThreeFlags() {
		startFlags(true, true, true);
		assertEquals(PasswordChange.class.getName(), next(launch()));
		assertTrue(MainActivity.passwordEnabled);
		// No dialog appears on a later start: the first-start question is skipped.
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());

		// Turning off only the toggle is enough to skip the lock and clear passwordEnabled.
		startFlags(true, true, false);
		assertEquals(MainActivity.class.getName(), next(launch()));
		assertFalse(MainActivity.passwordEnabled);
	}
}

/*
 * Checks the settings screen under Robolectric: the password row's label and toggle, and where a
 * click on each row leads. Tests read and write the STARTAPP preferences directly, and the label
 * after committing PasswordActivation is read from a newly built page. Row targets are kept in a
 * table of view id and expected target, each compared with the next intent the page started.
 */
package com.ixvoro.socialmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.AppConfig;
import password.PasswordChange;
import setting.SelectionPage;
import setting.SettingPage;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * The same STARTAPP file the lock screen writes its flags to.
	 */
	private final SharedPreferences start = app.getSharedPreferences("STARTAPP", Context.MODE_PRIVATE);

	private SettingPage settings() {
		return Robolectric.buildActivity(SettingPage.class).setup().get();
	}

	private String label(SettingPage page) {
		return ((TextView) page.findViewById(R.id.setPassword)).getText().toString();
	}

	@Test
	public void labelFollowsThePasswordAndTheToggleIsStored() {
		SettingPage page = settings();
		// With PasswordActivation unset the row offers to set a password.
		assertEquals("Set Password", label(page));
		page.findViewById(R.id.toggleButton2).performClick();
		assertTrue(start.getBoolean("PassEnableToggle", false));
		assertEquals(app.getColor(R.color.greencolor), ((TextView) page.findViewById(R.id.setPassword)).getCurrentTextColor());
		page.findViewById(R.id.toggleButton2).performClick();
		// Reading with default true means this passes only if false was written.
		assertFalse(start.getBoolean("PassEnableToggle", true));

		start.edit().putBoolean("PasswordActivation", true).commit();
		assertEquals("Change Password", label(settings()));
	}

	@Test
	public void eachRowOpensItsScreenOrOutsideIntent() {
		start.edit().putBoolean("PasswordActivation", true).commit();
		SettingPage page = settings();
		// Cleared after the page is built, so the final assertion shows the password row's click
		// set it.
		AppConfig.changePasswordRequested = false;
		// Store links are this scheme plus a package id; the rate row uses the app's own package.
		String market = "market://details?id=";
		Object[][] rows = {
				{R.id.passwordLayout, PasswordChange.class.getName()},
				{R.id.customDashboardLayout, SelectionPage.class.getName()},
				{R.id.rateusLayout, market + "com.ixvoro.socialmedia"},
				{R.id.allApsLayout, app.getString(R.string.all_apps_uri)},
				{R.id.socialClubLayout, market + app.getString(R.string.social_club_id)},
				{R.id.callBlickerLayout, market + app.getString(R.string.call_blocker_id)},
				{R.id.likeLayout, app.getString(R.string.like_url)},
				{R.id.twitterlikeLayout, app.getString(R.string.twitter_url)},
				{R.id.feedbackLayout, "mailto:" + app.getString(R.string.feedback_mail)},
				{R.id.shareLayout, Intent.ACTION_CHOOSER},
		};
		for (Object[] row : rows) {
			page.findViewById((Integer) row[0]).performClick();
			Intent intent = shadowOf(page).getNextStartedActivity();
			// Picks the target in order: explicit class name, else data URI, else action; the
			// share row gives ACTION_CHOOSER that way.
			String seen = intent.getComponent() != null ? intent.getComponent().getClassName()
					: intent.getData() != null ? intent.getData().toString() : intent.getAction();
			// getNextStartedActivity takes one intent per click, so each row must start exactly
			// one for the table to stay aligned.
			assertEquals(row[1], seen);
		}
		assertTrue("the password row asks for a change", AppConfig.changePasswordRequested);
	}
}

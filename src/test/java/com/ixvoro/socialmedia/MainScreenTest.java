/*
 * Runs Robolectric tests of MainActivity after a full setup. The seeded list matches site_names,
 * and a tap opens LoginPage with that site's extras. An offline tap shows the connection dialog
 * instead. The fourth visit goes through the interstitial before the page opens, and the settings
 * button and storage permission request work. The titles helper is shared with DashboardTest.
 */
package com.ixvoro.socialmedia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.model.SelectionItem;
import setting.SettingPage;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private ActivityController<MainActivity> controller;
	private MainActivity main;
	private ListView list;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		list = (ListView) main.findViewById(R.id.listView);
		shadowOf(main).clearNextStartedActivities(); // the permission request
	}

	/**
	 * Reads titles from the adapter's items rather than from row views, so no layout pass is
	 * needed.
	 */
	static String[] titles(ListView list) {
		String[] titles = new String[list.getAdapter().getCount()];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = ((SelectionItem) list.getAdapter().getItem(i)).getTitle();
		}
		return titles;
	}

	@Test
	public void listsFirstDataAndTapOpensThePage() {
		// A fresh database has every site seeded as chosen, so the list equals the resource array
		// in order.
		assertArrayEquals(main.getResources().getStringArray(R.array.site_names), titles(list));
		// Position 1 is the second site, and the expected extras are its title, colour and URL.
		shadowOf(list).performItemClick(1);
		Intent page = shadowOf(main).getNextStartedActivity();
		assertEquals(LoginPage.class.getName(), page.getComponent().getClassName());
		assertEquals("Twitter", page.getStringExtra("titleName"));
		assertEquals("#1da1f2", page.getStringExtra("colorCode"));
		assertEquals("https://mobile.twitter.com", page.getStringExtra("url"));
	}

	@Test
	public void offlineTapShowsConnectionDialog() {
		// The network is cut after setup, so only the tap sees the offline state.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		shadowOf(list).performItemClick(0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(main.getString(R.string.internet), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void fourthReturnGoesThroughTheAdThenOpensThePage() {
		// Setup's resume stores count 1, and each pause and resume adds one. Taps at counts 1, 2
		// and 3 open the page directly, leaving the stored count at 4.
		for (int i = 0; i < 3; i++) {
			shadowOf(list).performItemClick(0);
			assertTrue(!MainActivity.launchedFromAd);
			controller.pause().resume();
		}
		shadowOf(list).performItemClick(0);
		// At count 4 the tap goes through the ad path, and the stored count is then expected to be
		// reset to 0.
		assertTrue(MainActivity.launchedFromAd);
		assertEquals(LoginPage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// The -1 default tells a missing key apart from a reset to 0.
		assertEquals(0, main.getSharedPreferences("STARTAPP", Context.MODE_PRIVATE).getInt("AddCount", -1));
	}

	@Test
	public void settingsButtonAndStoragePermission() {
		// The request made in onCreate is the last permission asked for.
		assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
				shadowOf(main).getLastRequestedPermission().requestedPermissions);
		main.findViewById(R.id.btn_setting).performClick();
		assertEquals(SettingPage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}

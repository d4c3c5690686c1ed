/*
 * Runs Robolectric tests of LoginPage opened with a title, a colour and a URL in its intent. The
 * web view loads the URL, and the header shows the title and the colour. The back button returns
 * to MainActivity, the menu item opens SettingPage, and the back key walks web history until none
 * is left, then finishes. The file chooser hands a picked URI, or a cancel, to the callback the
 * page supplied.
 */
package com.ixvoro.socialmedia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import setting.SettingPage;

@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {

	private LoginPage page;
	private WebView webView;

	@Before
	public void setUp() {
		// These are the same three extras that MainScreenTest expects the main list to put on its
		// launch intent.
		Intent intent = new Intent().putExtra("titleName", "Twitter").putExtra("colorCode", "#1da1f2")
				.putExtra("url", "https://mobile.twitter.com");
		page = Robolectric.buildActivity(LoginPage.class, intent).setup().get();
		webView = (WebView) page.findViewById(R.id.webView1);
	}

	@Test
	public void showsTheSiteWithItsTitleAndColour() {
		assertEquals("https://mobile.twitter.com", shadowOf(webView).getLastLoadedUrl());
		assertEquals("Twitter", ((TextView) page.findViewById(R.id.textView1)).getText().toString());
		assertEquals(Color.parseColor("#1da1f2"), ((ColorDrawable) page.findViewById(R.id.layout1).getBackground()).getColor());
	}

	@Test
	public void backButtonMenuAndWebHistory() {
		page.findViewById(R.id.btn_back).performClick();
		Intent main = shadowOf(page).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		// The flags must equal CLEAR_TOP alone; adding any other flag would fail this check.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());

		assertTrue(shadowOf(page).clickMenuItem(R.id.action_settings));
		assertEquals(SettingPage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

		// With history, the back key goes back in the page and keeps the activity. Without
		// history, the activity finishes.
		shadowOf(webView).setCanGoBack(true);
		page.onBackPressed();
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertFalse(page.isFinishing());
		shadowOf(webView).setCanGoBack(false);
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}

	@Test
	public void chosenFileReachesThePageAsOneItemArrayAndCancelAsNull() {
		// There is one slot per round, pre-filled so that a callback that never runs can be told
		// apart from one given null.
		final Object[] received = {"unset", "unset"};
		for (int i = 0; i < 2; i++) {
			final int call = i;
			// Null params are passed because onShowFileChooser never reads them.
			shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, value -> received[call] = value, null);
			ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
			// Request code 1 is what ties the result back to the stored callback.
			assertEquals(1, chooser.requestCode);
			assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
			if (i == 0) {
				// The first round returns a content URI with RESULT_OK. The second round cancels
				// and returns no data.
				shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/1")));
			} else {
				shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
			}
		}
		assertArrayEquals(new Uri[]{Uri.parse("content://files/1")}, (Uri[]) received[0]);
		// A cancel delivers null, not an empty array.
		assertNull(received[1]);
	}
}

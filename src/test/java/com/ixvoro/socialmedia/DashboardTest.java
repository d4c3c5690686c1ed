/*
 * Runs an end-to-end Robolectric test of choosing sites. It unticks the first site on the
 * selection page and checks that the main list drops it after resuming, then reticks it and checks
 * that the main list again matches the original titles in order.
 */
package com.ixvoro.socialmedia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import setting.SelectionPage;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	/**
	 * Builds a fresh row for the position rather than reading a visible one, so the checkbox
	 * reflects the item's current record.
	 */
	private boolean chosen(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return ((CheckBox) row.findViewById(R.id.chosen)).isChecked();
	}

	@Test
	public void unchoosingTakesASiteOffTheMainListAndChoosingBringsItBack() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		ListView mainList = (ListView) main.get().findViewById(R.id.listView);
		String[] all = MainScreenTest.titles(mainList);

		// The main screen is paused before the edit, so the later resume reloads the list as a
		// real return from the dashboard would.
		main.pause();
		SelectionPage page = Robolectric.buildActivity(SelectionPage.class).setup().get();
		ListView list = (ListView) page.findViewById(R.id.listView);
		assertArrayEquals(all, MainScreenTest.titles(list));
		shadowOf(list).performItemClick(0);
		assertFalse(chosen(list, 0));
		main.resume();
		// With site 0 unchosen, the expected titles are the original ones from index 1 to the end.
		assertArrayEquals(java.util.Arrays.copyOfRange(all, 1, all.length), MainScreenTest.titles(mainList));

		main.pause();
		shadowOf(list).performItemClick(0);
		assertTrue(chosen(list, 0));
		main.resume();
		assertArrayEquals(all, MainScreenTest.titles(mainList));
	}
}

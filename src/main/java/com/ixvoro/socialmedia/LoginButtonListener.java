/*
 * Handles LoginPage's back button by returning to MainActivity; CLEAR_TOP finishes any activities
 * above an existing MainActivity in the task.
 */
package com.ixvoro.socialmedia;

import android.content.Intent;
import android.view.View;

class LoginButtonListener implements View.OnClickListener {
	final LoginPage page;

	LoginButtonListener(LoginPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.page, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.page.startActivity(intent);
	}
}

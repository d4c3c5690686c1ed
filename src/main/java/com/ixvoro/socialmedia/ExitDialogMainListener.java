/*
 * Handles the dialog's No button: it opens MainActivity from the splash screen and dismisses the
 * dialog.
 */
package com.ixvoro.socialmedia;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ExitDialogMainListener implements View.OnClickListener {
	final ActivitySplash splash;
	final Dialog dialog;
	
	ExitDialogMainListener(ActivitySplash splash, Dialog dialog) {
		this.splash = splash;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.splash.startActivity(new Intent(this.splash.getApplicationContext(), MainActivity.class));
		this.dialog.dismiss();
	}
}

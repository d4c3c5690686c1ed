/*
 * Handles the dialog's Yes button: it opens the PasswordChange screen from the splash screen, then
 * dismisses the dialog so it does not stay over the splash.
 */
package com.ixvoro.socialmedia;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import password.PasswordChange;

class ExitDialogPasswordListener implements View.OnClickListener {
	final ActivitySplash splash;
	final Dialog dialog;
	
	ExitDialogPasswordListener(ActivitySplash splash, Dialog dialog) {
		this.splash = splash;
		this.dialog = dialog;
	}
	@Override
	 public void onClick(View v) {
		this.splash.startActivity(new Intent(this.splash.getApplicationContext(), PasswordChange.class));
		this.dialog.dismiss(); 
		}
	}

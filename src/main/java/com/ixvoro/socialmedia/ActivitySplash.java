/*
 * Shows the splash layout and starts a SplashTimer, which decides the next screen. On a first
 * launch the timer calls showExitDialog, whose buttons lead to the password screen or to
 * MainActivity. The activity finishes itself whenever it stops, so it does not stay behind the
 * screen it opened.
 */
package com.ixvoro.socialmedia;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;

public class ActivitySplash extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.splash);
		new SplashTimer(this, 0, 1000).start();
		}
	
	final void showExitDialog() {
		final Dialog dialog = new Dialog(this,R.style.cust_dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.exitdialoge);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Not cancelable, so back or an outside tap cannot close it and the user must pick a
		// button.
		dialog.setCancelable(false);
		
		final Button btnNo=(Button)dialog.findViewById(R.id.btnNo);
		Button btnYes=(Button)dialog.findViewById(R.id.btnYes);
		
		btnYes.setOnClickListener(new ExitDialogPasswordListener(this, dialog));
		
		btnNo.setOnClickListener(new ExitDialogMainListener(this, dialog));
		
		dialog.show();
		}
	
	@Override
	protected void onStop() {
		super.onStop();
		this.finish();
		}
	}

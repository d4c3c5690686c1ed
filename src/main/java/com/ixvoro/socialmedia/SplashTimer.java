/*
 * Decides where the app goes after the splash screen. Offline, it only shows a toast. On a first
 * run, found by the STARTAPP preferences file not yet existing, it writes zeroed counters and
 * false password flags and shows the splash's exit dialog. Otherwise it opens PasswordChange when
 * all three password flags are true, and MainActivity when they are not, recording the choice in
 * MainActivity.passwordEnabled.
 */
package com.ixvoro.socialmedia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.widget.Toast;

import java.io.File;

import password.PasswordChange;

class SplashTimer extends CountDownTimer {
	final ActivitySplash activity;
	
	SplashTimer(ActivitySplash activity, long startTime, long interval) {
		// ActivitySplash starts this with a duration of 0, so onFinish runs as soon as start is
		// called and onTick does nothing.
		super(startTime, interval);
		this.activity = activity;
	}
	
	@Override
	public void onFinish() {
		if(NetworkUtils.isConnected(this.activity)) {
			// SharedPreferences keep the STARTAPP set in this XML file under the app's data
			// directory, so its absence means the set was never written.
			File file = new File(this.activity.getApplicationInfo().dataDir, "shared_prefs/STARTAPP.xml");
			if(!file.exists()) {
				SharedPreferences sharedPreference = this.activity.getSharedPreferences("STARTAPP",Context.MODE_PRIVATE);
				SharedPreferences.Editor e= sharedPreference.edit();
				e.putInt("MainCount", 0);
				e.putInt("LoginCount", 0);
				e.putBoolean("PasswordActivation", false);
				e.putBoolean("PassEnable", false);
				e.putBoolean("PassEnableToggle", false);
				e.commit();
				activity.showExitDialog();
			} else {
				SharedPreferences sharedPreference = this.activity.getSharedPreferences("STARTAPP", Context.MODE_PRIVATE);
				boolean passwordActivation = sharedPreference.getBoolean("PasswordActivation", false);
				boolean passEnable = sharedPreference.getBoolean("PassEnable", false);
				boolean passEnableToggle = sharedPreference.getBoolean("PassEnableToggle", false);
				if(passwordActivation && passEnable && passEnableToggle) {
					MainActivity.passwordEnabled = true;// to indicate call for password
					activity.startActivity(new Intent(activity.getApplicationContext(), PasswordChange.class));
				} else {
					MainActivity.passwordEnabled = false;// to indicate password is not activated
					activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
				}
			}
		} else {
			String message = activity.getResources().getString(R.string.internet);
			Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public void onTick(long countDownInterval) {
	}
}

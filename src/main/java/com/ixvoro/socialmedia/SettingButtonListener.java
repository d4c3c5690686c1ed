/*
 * Opens the settings screen on click, storing the intent in MainActivity's shared intent field,
 * which ListItemClickListener also overwrites.
 */
package com.ixvoro.socialmedia;

import android.content.Intent;
import android.view.View;

import setting.SettingPage;

class SettingButtonListener implements View.OnClickListener {
	final MainActivity activity;
	
	SettingButtonListener(MainActivity activity) {
		this.activity = activity;
	}
	
	 @Override
	 public void onClick(View src) {
		 	this.activity.intent = new Intent(this.activity.getApplicationContext(), SettingPage.class);
		 	this.activity.startActivity(this.activity.intent);
		}//onClick()
}

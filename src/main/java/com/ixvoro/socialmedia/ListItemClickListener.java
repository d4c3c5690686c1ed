/*
 * When the device is online, opens the tapped app's site in LoginPage, passing its title, color
 * code and URL as extras; offline, it shows MainActivity's connection error instead. Once the
 * activity's click count reaches 4 and an interstitial ad is loaded, the ad is shown first and the
 * page opens after it closes.
 */
package com.ixvoro.socialmedia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.model.SelectionItem;

class ListItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	
	ListItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		 if(NetworkUtils.isConnected(this.activity.context)) {
			SelectionItem item = this.activity.items.get(position);
			// Kept on the activity rather than in a local so InterstitialAdLauncher can start this
			// same intent after the ad closes.
			this.activity.intent = new Intent(this.activity.context, LoginPage.class);
			this.activity.intent.putExtra("titleName", item.getTitle());
			this.activity.intent.putExtra("colorCode", item.getColorCode());
			this.activity.intent.putExtra("url", item.getUrl());
			// From a click count of 4, if interstitialAd exists and is loaded, AddCount is
			// reset and the ad is shown instead of starting the page.
			if(this.activity.clickCount >= 4) {
				if(this.activity.interstitialAd != null && this.activity.interstitialAd.isLoaded()) {
					this.activity.prefs=this.activity.getSharedPreferences("STARTAPP",Context.MODE_PRIVATE);// addcount
					SharedPreferences.Editor edit= this.activity.prefs.edit();
					edit.putInt("AddCount", 0);
					edit.commit();
					this.activity.interstitialAd.show();
				} else {
					// With no loaded ad the page opens straight away, and the static ad flag set
					// by an earlier ad launch is cleared.
					MainActivity.launchedFromAd = false;
					this.activity.context.startActivity(this.activity.intent);
				}
			} else {
				MainActivity.launchedFromAd = false;
				this.activity.context.startActivity(this.activity.intent);
			}
		} else {
			this.activity.showConnectionError();// to launch failed dialog
		}
	}
}

/*
 * Shows one app's site in a WebView, colored and titled from the caller's intent extras. Each
 * creation bumps two launch counters in the STARTAPP preferences, and onStop resets both once
 * MainCount passes 9. Navigation goes through LoginWebViewClient, which counts loads in loadCount
 * and shows a loading dialog, and LoginChromeClient is the chrome client left in place. A result
 * for request code 1 is handed to fileChooserCallback. The WebView's timers and state follow the
 * activity's pause and resume.
 */
package com.ixvoro.socialmedia;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import setting.SettingPage;

public class LoginPage extends Activity {

	WebView webView;
	TextView titleView;
	private Button backButton;
	LinearLayout layout;
	ValueCallback<Uri> fileChooserCallback;
	int loadCount = 0;
	int retryCount = 0;
	boolean pendingExit = false;
	Handler handler;
	private int mainCount,loginCount;
	  public  SharedPreferences prefs;
	
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login);
		layout = (LinearLayout) findViewById(R.id.layout1);
		backButton = (Button) findViewById(R.id.btn_back);
		titleView=(TextView)findViewById(R.id.textView1);
		try{
			// The theme color is applied first as a fallback: if the colorCode extra is missing or
			// not a valid color, the exception keeps the theme color and also skips setting the
			// title.
			layout.setBackgroundColor(Color.parseColor(MainActivity.themeColor));
			layout.setBackgroundColor(Color.parseColor(getIntent().getExtras().getString("colorCode")));
			titleView.setText(getIntent().getExtras().getString("titleName"));
		}catch(ArrayIndexOutOfBoundsException ae){

			ae.printStackTrace();
		}catch(Exception e){

			e.printStackTrace();
		}
		
		incrementLaunchCounters();

		
		webView = (WebView) findViewById(R.id.webView1);
		try {
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setBuiltInZoomControls(true);

			webView.getSettings().setJavaScriptEnabled(true);

			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(
					true);
			// loadUrl installs LoginWebViewClient before loading; a missing url extra throws here,
			// and the catch then skips every setting below.
			loadUrl(getIntent().getExtras().getString("url"));
			webView.getSettings().setDomStorageEnabled(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			try{
				// From API 17, file access stays on, but pages loaded from file URLs may not read
				// other files or origins, and touches are dropped while another window covers the
				// view.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					webView.getSettings().setAllowFileAccess(true);
					webView.getSettings().setAllowFileAccessFromFileURLs(false);
					webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
					webView.setFilterTouchesWhenObscured(true);
					
				}
			}catch(Exception e){
				
				e.printStackTrace();
			}
			
			// Replaced at the end of onCreate by LoginChromeClient, the client that stays in
			// effect.
			webView.setWebChromeClient(new WebChromeClient());
			webView.setScrollbarFadingEnabled(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		handler = new Handler();

		/** Defining the OnClickListeners Starts */
		
		backButton.setOnClickListener(new LoginButtonListener(this));
		
		/** Defining the OnClickListeners Ends */
		/** Setting Custom Chrome Client Starts */
		
		webView.setWebChromeClient(new LoginChromeClient(this));
		/** Setting Custom Chrome Client Ends */
		}// onCreate()

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1 is handled; the callback gets the returned data Uri on RESULT_OK and
        // null on cancel or empty data, then is cleared so it is answered once.
        if (requestCode == 1) {
            if (fileChooserCallback != null) {
                Uri result = null;

                if (intent != null && resultCode == Activity.RESULT_OK) {
                    result = intent.getData();
                }

                fileChooserCallback.onReceiveValue(result);
                fileChooserCallback = null;
            }
        }
    }
	
	/** Function to load url starts */
	private void loadUrl(String url) {
		webView.setWebViewClient(new LoginWebViewClient(this));
		webView.loadUrl(url);
	}
	/** Function to load url ends */
	/** OnBackPressed Action Starts */
	@Override
	public void onBackPressed() {
		// Back first walks the WebView's history and leaves the activity only when there is no
		// earlier page.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}
	/** OnBackPressed Action Ends */
	@Override
	protected void onStop() {
		super.onStop();
		if(pendingExit) {
			pendingExit = false;
		}
		// MainCount rises on every creation, so a stored 9 becomes 10 in onCreate, and both
		// counters are reset to 0 here when this screen stops.
		if(mainCount>9)
		{
			prefs = getSharedPreferences("STARTAPP", MODE_PRIVATE);
			SharedPreferences.Editor edit= prefs.edit();
			edit.putInt("MainCount", 0);
			edit.putInt("LoginCount",0);
			edit.commit();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// pauseTimers pauses JavaScript timers for every WebView in the process, not just this
		// one, until onResume resumes them.
		webView.onPause();
	    webView.pauseTimers();
	}
	
    @Override
    public void onResume() {
        super.onResume();
       webView.resumeTimers(); 
   		 webView.onResume();
    }
    
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.loginaction, menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
    	// The selected item is not checked, so any menu item opens the settings screen.
    	startActivity(new Intent(getApplicationContext(), SettingPage.class));
	    return true;
    }
	
   /**
    * Reads both counters with default 0, increments them and commits synchronously; mainCount
    * keeps the new value for the check in onStop.
    */
   private void incrementLaunchCounters() {
        prefs = getSharedPreferences("STARTAPP", MODE_PRIVATE);
        mainCount =  prefs.getInt("MainCount", 0);
        loginCount =  prefs.getInt("LoginCount",0);
       SharedPreferences.Editor edit= prefs.edit();
        edit.putInt("MainCount", ++mainCount);
        edit.putInt("LoginCount", ++loginCount);
        edit.commit();
        }
	}

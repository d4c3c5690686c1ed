/*
 * Keeps every link inside the page's WebView and shows a loading dialog while resources load. The
 * page's loadCount is used as a shared counter of navigations and first resource loads. The dialog
 * is dismissed either in onLoadResource once loadCount reaches 2, or when the page finishes.
 */
package com.ixvoro.socialmedia;

import android.app.ProgressDialog;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LoginWebViewClient extends WebViewClient {
	final LoginPage page;
	ProgressDialog loadingDialog;

	LoginWebViewClient(LoginPage page) {
		super();
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		this.page.loadCount++;
		  Log.d("1",String.valueOf(this.page.loadCount));
		// After loading the URL in the same view, returning true tells the WebView the navigation
		// was handled here.
		return true;
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		if (this.loadingDialog == null) {
			Log.d("O","Rsource");
			if (!this.page.isFinishing()) {
				this.loadingDialog = ProgressDialog.show(this.page, "Please Wait", "Loading...");
				this.loadingDialog.setCancelable(true);
				this.loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				}
			
			this.page.loadCount++;
			 Log.d("2",String.valueOf(this.page.loadCount));
			// Example: the first resource on a fresh page takes loadCount from 0 to 1, so the
			// dialog stays up until onPageFinished.
			if((this.loadingDialog != null) && ((this.page.loadCount >=2) & this.loadingDialog.isShowing())) {
				this.loadingDialog.dismiss();
				}
			}
		}

	@Override
	public void onPageFinished(WebView webViewObject, String url) {
		try {
			if (this.loadingDialog.isShowing()) {
				this.loadingDialog.dismiss();
				this.loadingDialog = null;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

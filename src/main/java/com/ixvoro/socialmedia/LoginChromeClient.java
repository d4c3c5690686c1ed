package com.ixvoro.socialmedia;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Opens a content chooser when the page asks for a file; LoginPage.onActivityResult hands the
 * choice to the kept callback.
 */
class LoginChromeClient extends WebChromeClient {
	final LoginPage page;

	LoginChromeClient(LoginPage page) {
		this.page = page;
	}

	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
		this.page.fileChooserCallback = new FileChooserCallback(this, filePathCallback);
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("*/*");
		// Request code 1 is the one onActivityResult reads.
		this.page.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
		return true;
	}
}

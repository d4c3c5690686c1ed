/*
 * Adapts a single-Uri ValueCallback to a callback that expects an array, so a one-file result can
 * be handed to a Uri[] receiver.
 */
package com.ixvoro.socialmedia;

import android.net.Uri;
import android.webkit.ValueCallback;

class FileChooserCallback implements ValueCallback<Uri> {
 final LoginChromeClient owner;
 final ValueCallback<Uri[]> callback;
 
 FileChooserCallback(LoginChromeClient owner, ValueCallback<Uri[]> callback) {
  this.owner = owner;
  this.callback = callback;
 }
 

 @Override
 public void onReceiveValue(Uri value) {
  this.dispatchUri(value);
 }
 
 // Wraps a single Uri into the array form expected by the target callback.
 public void dispatchUri(Uri uri) {
  Uri[] dispatchResult;
  
  if (uri != null) {
   dispatchResult = new Uri[1];
   dispatchResult[0] = uri;
  }
  else {
   // A null Uri, as on a cancelled pick, is passed on as a null array rather than an empty one.
   dispatchResult = null;
  }
  
  this.callback.onReceiveValue(dispatchResult);
 }
}

/*
 * Base activity that asks for a group of runtime permissions and calls the subclass's
 * onPermissionGranted with the request code once all are granted. That happens at once when they
 * already are, or later from the system's result callback. Before asking, it shows a toast when
 * the system says a rationale should be shown for any of them.
 */
package com.ixvoro.socialmedia;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseIntArray;
import android.widget.Toast;

public abstract class PermissionActivity extends Activity {
	private SparseIntArray pendingRequests;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.pendingRequests = new SparseIntArray();
	}
	
	public abstract void onPermissionGranted(int requestCode);
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		int result = 0;
		
		// PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when every
		// entry is granted; one granted and one denied give -1.
		for (int grantResult : grantResults) {
			result += grantResult;
		}
		
		// An empty result array, as when the request is interrupted, is not treated as a grant.
		if (grantResults.length > 0 && result == PackageManager.PERMISSION_GRANTED) {
			this.onPermissionGranted(requestCode);
		}
	}
	
	public void requestPermissionsWithRationale(String[] permissions, int permissionResult, int permissionRequestCode) {
		this.pendingRequests.put(permissionRequestCode, permissionResult);
		int requiresCheck = 0;
		boolean requestApproval = false;
		
		for (String permission : permissions) {
			requiresCheck += ContextCompat.checkSelfPermission(this, permission);
			requestApproval = requestApproval || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
		}
		
		if (requiresCheck != PackageManager.PERMISSION_GRANTED) {
			if (requestApproval) {
				String message ="Grant Permission for properly use this application.";
				Toast.makeText(this,message, Toast.LENGTH_LONG).show();
				ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
			} else {
				ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
				
			}
		} else {
			this.onPermissionGranted(permissionRequestCode);
			
		}
	}
}

/*
 * Stand-in for a helper of the bundled support library that no registry serves under this name:
 * the runtime permission calls of an activity.
 */
package android.support.a.a;

import android.app.Activity;

public class a_2 {

	public static boolean a(Activity activity, String permission) {
		return activity.shouldShowRequestPermissionRationale(permission);
	}

	public static void a(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}

/*
 * Stand-in for a helper of the bundled support library that no registry serves under this name:
 * whether the platform is at API 24 or above.
 */
package android.support.a.c;

import android.os.Build;

public class a_2 {

	public static boolean a() {
		return Build.VERSION.SDK_INT >= 24;
	}
}

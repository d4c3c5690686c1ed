/*
 * Stand-in for a helper of the bundled support library that no registry serves under this name:
 * View.isAttachedToWindow, from API 19.
 */
package android.support.a.e;

import android.view.View;

class ViewCompatKitKat {

	static boolean isAttachedToWindow(View view) {
		return view.isAttachedToWindow();
	}
}

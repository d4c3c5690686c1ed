/*
 * Stand-in for a helper of the bundled support library that no registry serves under this name:
 * whether a view is attached, before View.isAttachedToWindow existed.
 */
package android.support.a.e;

import android.view.View;

class ViewCompatBase {

	static boolean isAttachedToWindow(View view) {
		return view.getWindowToken() != null;
	}
}

/*
 * Stand-in for a helper of the bundled support library that no registry serves under this name:
 * View.hasOverlappingRendering, from API 16.
 */
package android.support.a.e;

import android.view.View;

class ViewCompatJB {

	static boolean hasOverlappingRendering(View view) {
		return view.hasOverlappingRendering();
	}
}

/*
 * Stand-in for a helper of the bundled support library that no registry serves under this name:
 * the view calls of API 11 (layer type, activated state).
 */
package android.support.a.e;

import android.graphics.Paint;
import android.view.View;

class h {

	static void a(View view, int layerType, Paint paint) {
		view.setLayerType(layerType, paint);
	}

	static int a(View view) {
		return view.getLayerType();
	}

	static void a(View view, boolean activated) {
		view.setActivated(activated);
	}
}

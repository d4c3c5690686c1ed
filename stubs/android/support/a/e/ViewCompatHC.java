/*
 * Stand-in for a helper of the bundled support library that no registry serves under this name:
 * the view calls of API 11 (layer type, activated state).
 */
package android.support.a.e;

import android.graphics.Paint;
import android.view.View;

class ViewCompatHC {

	static void setLayerType(View view, int layerType, Paint paint) {
		view.setLayerType(layerType, paint);
	}

	static int getLayerType(View view) {
		return view.getLayerType();
	}

	static void setActivated(View view, boolean activated) {
		view.setActivated(activated);
	}
}

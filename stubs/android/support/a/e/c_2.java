/*
 * Stand-in for a helper of the bundled support library that no registry serves under this name:
 * installs an inflater factory through LayoutInflater.setFactory (API 11 to 20), wrapped in a
 * Factory2 that d_2 also uses for setFactory2.
 */
package android.support.a.e;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

class c_2 {

	static void a(LayoutInflater inflater, e_2 e_) {
		inflater.setFactory(e_ != null ? new a_2(e_) : null);
	}

	static class a_2 implements LayoutInflater.Factory2 {

		final e_2 a;

		a_2(e_2 a1) {
			a = a1;
		}

		@Override
		public View onCreateView(View parent, String s, Context context, AttributeSet set) {
			return a.a(parent, s, context, set);
		}

		@Override
		public View onCreateView(String s, Context context, AttributeSet set) {
			return a.a(null, s, context, set);
		}
	}
}

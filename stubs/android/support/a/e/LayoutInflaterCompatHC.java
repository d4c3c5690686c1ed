/*
 * Stand-in for a helper of the bundled support library that no registry serves under this name:
 * installs an inflater factory through LayoutInflater.setFactory (API 11 to 20), wrapped in a
 * Factory2 that LayoutInflaterCompatLollipop also uses for setFactory2.
 */
package android.support.a.e;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

class LayoutInflaterCompatHC {

	static void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory) {
		inflater.setFactory(factory != null ? new FactoryWrapperHC(factory) : null);
	}

	static class FactoryWrapperHC implements LayoutInflater.Factory2 {

		final LayoutInflaterFactory delegateFactory;

		FactoryWrapperHC(LayoutInflaterFactory delegateFactory) {
			this.delegateFactory = delegateFactory;
		}

		@Override
		public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
			return delegateFactory.onCreateView(parent, name, context, attrs);
		}

		@Override
		public View onCreateView(String name, Context context, AttributeSet attrs) {
			return delegateFactory.onCreateView(null, name, context, attrs);
		}
	}
}

package android.support.a.e;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

class LayoutInflaterCompatBase {
	
	static void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory) {
		// A null factory passes null to setFactory instead of wrapping it.
		inflater.setFactory(factory != null ? new FactoryWrapper(factory) : null);
	}
	
	static class FactoryWrapper implements LayoutInflater.Factory {
		
		final LayoutInflaterFactory delegateFactory;
		
		FactoryWrapper(LayoutInflaterFactory delegateFactory) {
			this.delegateFactory = delegateFactory;
		}
		
		@Override
		public View onCreateView(String name, Context context, AttributeSet attrs) {
			// The one-argument Factory has no view to pass, so the parent is always null.
			return delegateFactory.onCreateView(null, name, context, attrs);
		}
		
		@Override
		public String toString() {
			return getClass().getName() + "{" + delegateFactory + "}";
		}
	}
}

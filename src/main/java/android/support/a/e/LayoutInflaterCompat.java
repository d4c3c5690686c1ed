/*
 * Installs a LayoutInflaterFactory on an inflater through a helper chosen by the running API
 * level. The static block picks that helper once, when the class loads, and setFactory forwards
 * every call to it. Level 21 and up goes through setFactory2, levels 11 to 20 through setFactory
 * with a Factory2 wrapper, and older levels through a plain Factory wrapper.
 */
package android.support.a.e;

import android.os.Build;
import android.view.LayoutInflater;

public final class LayoutInflaterCompat {
	
	static LayoutInflaterCompatImpl IMPL;
	
	// Picks the factory installer for the running API level.
	static {
		int version = Build.VERSION.SDK_INT;
		// The tests run from the highest level down, so each version takes the first branch it
		// meets; level 19, for example, fails the first test and gets the V11 helper.
		if (version >= 21) {
			IMPL = new LayoutInflaterCompatImplV21();
		} else if (version >= 11) {
			IMPL = new LayoutInflaterCompatImplV11();
		} else {
			IMPL = new LayoutInflaterCompatImplBase();
		}
	}
	
	public static void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory) {
		IMPL.setFactory(inflater, factory);
	}
	
	static class LayoutInflaterCompatImplV21 extends LayoutInflaterCompatImplV11 {
		
		@Override
		public void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory) {
			LayoutInflaterCompatLollipop.setFactory(inflater, factory);
		}
	}
	
	static class LayoutInflaterCompatImplV11 extends LayoutInflaterCompatImplBase {
		
		@Override
		public void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory) {
			LayoutInflaterCompatHC.setFactory(inflater, factory);
		}
	}
	
	/**
	 * Lowest-level fallback; subclasses override setFactory and never call it.
	 */
	static class LayoutInflaterCompatImplBase implements LayoutInflaterCompatImpl {
		
		@Override
		public void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory) {
			LayoutInflaterCompatBase.setFactory(inflater, factory);
		}
	}
	
	interface LayoutInflaterCompatImpl {
		
		void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory);
	}
}

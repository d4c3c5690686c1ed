package android.support.a.e;

import android.view.LayoutInflater;

class LayoutInflaterCompatLollipop {
	
	static void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory) {
		// A null factory passes null; otherwise it is wrapped in FactoryWrapperHC for setFactory2.
		inflater.setFactory2(factory != null ? new LayoutInflaterCompatHC.FactoryWrapperHC(factory) : null);
	}
}

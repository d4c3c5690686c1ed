package android.support.a.e;

import android.view.LayoutInflater;

class d_2 {
	
	static void a(LayoutInflater inflater, e_2 e_) {
		// A null e_2 passes null; otherwise it is wrapped in c_2.a_2 for setFactory2.
		inflater.setFactory2(e_ != null ? new c_2.a_2(e_) : null);
	}
}

package android.support.a.e;

import android.os.Build;
import android.view.LayoutInflater;

/**
 * Installs a layout inflater factory through one implementation, chosen once per process by API
 * level.
 */
public final class a_2 {
	
	static a_3 a;
	
	// Picks the factory installer for the running API level.
	static {
		int i = Build.VERSION.SDK_INT;
		// Checked highest first, so each level gets the newest variant it supports.
		if (i >= 21) {
			a = new d_2();
		} else if (i >= 11) {
			a = new c_2();
		} else {
			a = new b_2();
		}
	}
	
	public static void a(LayoutInflater inflater, e_2 e_) {
		a.a(inflater, e_);
	}
	
	static class d_2 extends c_2 {
		
		@Override
		public void a(LayoutInflater inflater, e_2 e_) {
			android.support.a.e.d_2.a(inflater, e_);
		}
	}
	
	static class c_2 extends b_2 {
		
		@Override
		public void a(LayoutInflater inflater, e_2 e_) {
			android.support.a.e.c_2.a(inflater, e_);
		}
	}
	
	/**
	 * Lowest-level fallback; subclasses override a and never call it.
	 */
	static class b_2 implements a_3 {
		
		@Override
		public void a(LayoutInflater inflater, e_2 e_) {
			android.support.a.e.b_2.a(inflater, e_);
		}
	}
	
	interface a_3 {
		
		void a(LayoutInflater p0, e_2 p1);
	}
}

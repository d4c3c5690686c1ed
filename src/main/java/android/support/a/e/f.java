package android.support.a.e;

import android.graphics.Paint;
import android.os.Build;
import android.support.v4.os.BuildCompat;
import android.view.View;

import java.util.WeakHashMap;

public class f {
	
	static n a;
	
	// Picks the implementation for the running API level.
	static {
		int i1 = Build.VERSION.SDK_INT;
		// This check runs before any API level test, so when it returns true a_2 is used even on
		// old levels.
		if (BuildCompat.isAtLeastN()) {
			a = new a_2();
		} else if (i1 >= 23) {
			a = new m();
		} else if (i1 >= 21) {
			a = new l();
		} else if (i1 >= 19) {
			a = new k();
		} else if (i1 >= 18) {
			a = new j();
		} else if (i1 >= 17) {
			a = new i();
		} else if (i1 >= 16) {
			a = new h();
		} else if (i1 >= 15) {
			a = new f_2();
		} else if (i1 >= 14) {
			a = new g();
		} else if (i1 >= 11) {
			a = new e_2();
		} else if (i1 >= 9) {
			a = new d_2();
		} else if (i1 >= 7) {
			a = new c_2();
		} else {
			a = new b_2();
		}
	}
	
	public static void a(View view, int i1, Paint paint) {
		a.a(view, i1, paint);
	}
	
	public static int a(View view) {
		return a.a(view);
	}
	
	public static void a(View view, boolean z) {
		a.a(view, z);
	}
	
	public static boolean b(View view) {
		return a.b(view);
	}
	
	public static boolean c(View view) {
		return a.c(view);
	}
	
	/**
	 * Each level extends the one below and overrides only what changes; anything not overridden
	 * falls through to b_2.
	 */
	static class a_2 extends m {
	}
	
	static class m extends l {
	}
	
	static class l extends k {
	}
	
	/**
	 * From level 19, c delegates to j instead of the g call in b_2.
	 */
	static class k extends j {
		
		@Override
		public boolean c(View view) {
			return android.support.a.e.j.a(view);
		}
	}
	
	static class j extends i {
	}
	
	static class i extends h {
	}
	
	/**
	 * From level 16, b delegates to i instead of always returning true.
	 */
	static class h extends f_2 {
		
		@Override
		public boolean b(View view) {
			return android.support.a.e.i.a(view);
		}
	}
	
	static class f_2 extends g {
	}
	
	static class g extends e_2 {
		
		static boolean b = false;
	}
	
	/**
	 * From level 11, both a overloads and the int-returning a delegate to h.
	 */
	static class e_2 extends d_2 {
		
		@Override
		public void a(View view, int i1, Paint paint) {
			android.support.a.e.h.a(view, i1, paint);
		}
		
		@Override
		public int a(View view) {
			return android.support.a.e.h.a(view);
		}
		
		@Override
		public void a(View view, boolean z) {
			android.support.a.e.h.a(view, z);
		}
	}
	
	static class d_2 extends c_2 {
	}
	
	static class c_2 extends b_2 {
	}
	
	/**
	 * Below level 11: the void methods do nothing, a returns 0 and b returns true.
	 */
	static class b_2 implements n {
		
		WeakHashMap<View, Object> a = null;
		
		@Override
		public void a(View view, int i1, Paint paint) {
		}
		
		@Override
		public int a(View view) {
			return 0;
		}
		
		@Override
		public boolean b(View view) {
			return true;
		}
		
		@Override
		public void a(View view, boolean z) {
		}
		
		@Override
		public boolean c(View view) {
			return android.support.a.e.g.a(view);
		}
	}
	
	interface n {
		
		int a(View p0);
		
		void a(View p0, int p1, Paint p2);
		
		void a(View p0, boolean p1);
		
		boolean b(View p0);
		
		boolean c(View p0);
	}
}

package android.support.a.e;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

class b_2 {
	
	static void a(LayoutInflater inflater, e_2 e_) {
		// A null e_2 passes null to setFactory instead of wrapping it.
		inflater.setFactory(e_ != null ? new a_2(e_) : null);
	}
	
	static class a_2 implements LayoutInflater.Factory {
		
		final e_2 a;
		
		a_2(e_2 a1) {
			a = a1;
		}
		
		@Override
		public View onCreateView(String s, Context context, AttributeSet set) {
			// The one-argument Factory has no view to pass, so the first argument is always null.
			return a.a(null, s, context, set);
		}
		
		@Override
		public String toString() {
			return getClass().getName() + "{" + a + "}";
		}
	}
}

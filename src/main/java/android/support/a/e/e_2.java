package android.support.a.e;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface e_2 {
	
	/**
	 * The wrapper in b_2 always passes null as the first argument.
	 */
	View a(View p0, String p1, Context p2, AttributeSet p3);
}

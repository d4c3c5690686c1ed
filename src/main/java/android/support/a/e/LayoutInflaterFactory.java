package android.support.a.e;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface LayoutInflaterFactory {
	
	/**
	 * The wrapper in LayoutInflaterCompatBase always passes null as the parent.
	 */
	View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}

/*
 * Runs Robolectric tests of the two compat helpers. One checks that a factory installed through
 * LayoutInflaterCompat is called for each inflated tag, along with the parent it receives. The
 * other checks that ViewCompat stores a software layer type and reads it back.
 */
package android.support.a.e;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvoro.socialmedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SupportHelpersTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void installedFactoryIsCalledByInflationWithTheParent() {
		final List<String> seen = new ArrayList<>();
		// A cloned inflater is used because an inflater accepts a factory only once, and the
		// shared one may already have one.
		LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
		LayoutInflaterCompat.setFactory(inflater, (parent, name, ctx, attrs) -> {
			seen.add(name + (parent != null ? " in " + parent.getClass().getSimpleName() : ""));
			return null;
		});
		inflater.inflate(R.layout.splash, new FrameLayout(context), false);
		// These parent names hold only when the selected installer passes a parent on; the base
		// wrapper always passes null, which would give bare tag names.
		assertEquals("LinearLayout in FrameLayout", seen.get(0));
		assertEquals("TextView in LinearLayout", seen.get(1));
	}

	@Test
	public void layerTypeIsSetAndRead() {
		View view = new View(context);
		ViewCompat.setLayerType(view, View.LAYER_TYPE_SOFTWARE, null);
		// This passes only when a level 11 or newer implementation is selected, since the base one
		// ignores the call and returns 0.
		assertEquals(View.LAYER_TYPE_SOFTWARE, ViewCompat.getLayerType(view));
	}
}

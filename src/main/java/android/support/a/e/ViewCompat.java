package android.support.a.e;

import android.graphics.Paint;
import android.os.Build;
import android.support.v4.os.BuildCompat;
import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {
	
	static ViewCompatImpl IMPL;
	
	// Picks the implementation for the running API level.
	static {
		int version = Build.VERSION.SDK_INT;
		// This check runs before any API level test, so when it returns true Api24ViewCompatImpl
		// is used even on old levels.
		if (BuildCompat.isAtLeastN()) {
			IMPL = new Api24ViewCompatImpl();
		} else if (version >= 23) {
			IMPL = new MarshmallowViewCompatImpl();
		} else if (version >= 21) {
			IMPL = new LollipopViewCompatImpl();
		} else if (version >= 19) {
			IMPL = new KitKatViewCompatImpl();
		} else if (version >= 18) {
			IMPL = new JbMr2ViewCompatImpl();
		} else if (version >= 17) {
			IMPL = new JbMr1ViewCompatImpl();
		} else if (version >= 16) {
			IMPL = new JBViewCompatImpl();
		} else if (version >= 15) {
			IMPL = new ICSMr1ViewCompatImpl();
		} else if (version >= 14) {
			IMPL = new ICSViewCompatImpl();
		} else if (version >= 11) {
			IMPL = new HCViewCompatImpl();
		} else if (version >= 9) {
			IMPL = new GBViewCompatImpl();
		} else if (version >= 7) {
			IMPL = new EclairMr1ViewCompatImpl();
		} else {
			IMPL = new BaseViewCompatImpl();
		}
	}
	
	public static void setLayerType(View view, int layerType, Paint paint) {
		IMPL.setLayerType(view, layerType, paint);
	}
	
	public static int getLayerType(View view) {
		return IMPL.getLayerType(view);
	}
	
	public static void setActivated(View view, boolean activated) {
		IMPL.setActivated(view, activated);
	}
	
	public static boolean hasOverlappingRendering(View view) {
		return IMPL.hasOverlappingRendering(view);
	}
	
	public static boolean isAttachedToWindow(View view) {
		return IMPL.isAttachedToWindow(view);
	}
	
	/**
	 * Each level extends the one below and overrides only what changes; anything not overridden
	 * falls through to BaseViewCompatImpl.
	 */
	static class Api24ViewCompatImpl extends MarshmallowViewCompatImpl {
	}
	
	static class MarshmallowViewCompatImpl extends LollipopViewCompatImpl {
	}
	
	static class LollipopViewCompatImpl extends KitKatViewCompatImpl {
	}
	
	/**
	 * From level 19, isAttachedToWindow delegates to ViewCompatKitKat instead of ViewCompatBase.
	 */
	static class KitKatViewCompatImpl extends JbMr2ViewCompatImpl {
		
		@Override
		public boolean isAttachedToWindow(View view) {
			return ViewCompatKitKat.isAttachedToWindow(view);
		}
	}
	
	static class JbMr2ViewCompatImpl extends JbMr1ViewCompatImpl {
	}
	
	static class JbMr1ViewCompatImpl extends JBViewCompatImpl {
	}
	
	/**
	 * From level 16, hasOverlappingRendering delegates to ViewCompatJB instead of always
	 * returning true.
	 */
	static class JBViewCompatImpl extends ICSMr1ViewCompatImpl {
		
		@Override
		public boolean hasOverlappingRendering(View view) {
			return ViewCompatJB.hasOverlappingRendering(view);
		}
	}
	
	static class ICSMr1ViewCompatImpl extends ICSViewCompatImpl {
	}
	
	static class ICSViewCompatImpl extends HCViewCompatImpl {
		
		static boolean b = false;
	}
	
	/**
	 * From level 11, the layer type and activated calls delegate to ViewCompatHC.
	 */
	static class HCViewCompatImpl extends GBViewCompatImpl {
		
		@Override
		public void setLayerType(View view, int layerType, Paint paint) {
			ViewCompatHC.setLayerType(view, layerType, paint);
		}
		
		@Override
		public int getLayerType(View view) {
			return ViewCompatHC.getLayerType(view);
		}
		
		@Override
		public void setActivated(View view, boolean activated) {
			ViewCompatHC.setActivated(view, activated);
		}
	}
	
	static class GBViewCompatImpl extends EclairMr1ViewCompatImpl {
	}
	
	static class EclairMr1ViewCompatImpl extends BaseViewCompatImpl {
	}
	
	/**
	 * Below level 11: the void methods do nothing, getLayerType returns 0 and
	 * hasOverlappingRendering returns true.
	 */
	static class BaseViewCompatImpl implements ViewCompatImpl {
		
		WeakHashMap<View, Object> a = null;
		
		@Override
		public void setLayerType(View view, int layerType, Paint paint) {
		}
		
		@Override
		public int getLayerType(View view) {
			return 0;
		}
		
		@Override
		public boolean hasOverlappingRendering(View view) {
			return true;
		}
		
		@Override
		public void setActivated(View view, boolean activated) {
		}
		
		@Override
		public boolean isAttachedToWindow(View view) {
			return ViewCompatBase.isAttachedToWindow(view);
		}
	}
	
	interface ViewCompatImpl {
		
		int getLayerType(View view);
		
		void setLayerType(View view, int layerType, Paint paint);
		
		void setActivated(View view, boolean activated);
		
		boolean hasOverlappingRendering(View view);
		
		boolean isAttachedToWindow(View view);
	}
}

/*
 * Stand-in for a helper of the bundled support library that no registry serves under this name:
 * the permission check of a context.
 */
package android.support.a.b;

import android.content.Context;
import android.os.Process;

public class a_2 {

	public static int a(Context context, String permission) {
		return context.checkPermission(permission, Process.myPid(), Process.myUid());
	}
}

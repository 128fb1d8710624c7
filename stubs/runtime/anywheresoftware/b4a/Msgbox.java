// Stand-in for the B4A runtime: closes the dialog that Common.Msgbox left open.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog open;

	public static void dismiss(boolean onlyDialogs) {
		if (open != null)
			open.dismiss();
		open = null;
	}
}

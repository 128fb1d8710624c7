// Stand-in for the B4A runtime's keywords: the constants and functions that main calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	private static final Random random = new Random();

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String name) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
		}
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** Reads an image of the assets folder, the only dir main names. */
	public static ObjectWrapper<Bitmap> LoadBitmap(String dir, String name) throws IOException {
		// This stub ignores dir and always opens the name from the assets. B4A reads the file from
		// the folder that dir names.
		try (InputStream in = BA.applicationContext.getAssets().open(name)) {
			ObjectWrapper<Bitmap> bitmap = new ObjectWrapper<Bitmap>();
			bitmap.setObject(BitmapFactory.decodeStream(in));
			return bitmap;
		}
	}

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	/**
	 * The dialog is shown and the method returns at once, whereas the B4A Msgbox is modal and
	 * waits until the user closes it.
	 */
	public static void Msgbox(String message, String title, BA ba) {
		anywheresoftware.b4a.Msgbox.open = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}

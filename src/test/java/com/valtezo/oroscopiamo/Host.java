package com.valtezo.oroscopiamo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import feedserver.FeedServer;

import static org.robolectric.Shadows.shadowOf;

/** The host's part, as Android does it: launches main and runs its main looper. */
class Host {
	/**
	 * setup() runs the activity through create, start and resume. The wait then ends when
	 * _activity is set, or after about three seconds either way.
	 */
	static ActivityController<main> launch() throws InterruptedException {
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		idleUntil(() -> controller.get()._activity != null);
		return controller;
	}

	/** Launches main with the feed stand-in serving the sample feed, and waits for the feed to load. */
	static ActivityController<main> launchWithFeed() throws Exception {
		// Must run before launch, because the fetch reads the proxy settings the server sets.
		// Servers are never stopped, and the latest one owns the proxy. The path is relative to
		// the working directory.
		FeedServer.start("stubs/feed/sample.rss");
		ActivityController<main> controller = launch();
		idleUntil(() -> main._feedloaded);
		return controller;
	}

	/** The back key, as Android delivers it. */
	static void back(main app) {
		// Calls onKeyDown directly, then idles the main looper so that work it posts runs before
		// the asserts.
		app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Whether the image view shows the bitmap of that asset. */
	static boolean shows(ImageView view, main app, String asset) throws Exception {
		try (InputStream in = app.getAssets().open(asset)) {
			// Throws if the drawable is null or not a BitmapDrawable. sameAs compares size, config
			// and pixels.
			Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
			return shown.sameAs(BitmapFactory.decodeStream(in));
		}
	}

	/** Runs the main looper until done holds, or about three seconds have passed. */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// Each round advances the looper clock by 10 ms and sleeps 10 ms of real time, so the feed
		// fetch can finish. 300 rounds take about three seconds.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
			Thread.sleep(10);
		}
	}

	/**
	 * Depth first. A view that is not VISIBLE is skipped along with all its children, and empty
	 * texts are not printed.
	 */
	static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("text: " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}

	static void screenshot(main app, String file) throws Exception {
		View root = app.getWindow().getDecorView();
		// Throws if the decor view has not been laid out, since createBitmap rejects a zero width
		// or height.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + file);
	}
}

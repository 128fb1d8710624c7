package com.valtezo.oroscopiamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import feedserver.FeedServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	static boolean shows(ImageView view, main app, String asset) throws Exception {
		try (InputStream in = app.getAssets().open(asset)) {
			Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
			return shown.sameAs(BitmapFactory.decodeStream(in));
		}
	}

	private ActivityController<main> controller;

	private main tapSign(int sign) throws Exception {
		FeedServer.start("stubs/feed/sample.rss");
		controller = Host.launch();
		Host.idleUntil(() -> main._feedloaded);
		controller.get()._ll[sign].getObject().performClick();
		return controller.get();
	}

	private static void back(main app) {
		app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void tapOnSignShowsItsReadingUpToTheLink() throws Exception {
		main app = tapSign(3);
		assertTrue(app._panel1.getVisible());
		assertEquals("Gemini", app._label1.getText());
		assertEquals("Gemini: a calm day for sign 3; trust your plans. ", app._label2.getText());
		assertTrue(shows(app._zodiacsign.getObject(), app, "3.png"));
		assertFalse(shows(app._zodiacsign.getObject(), app, "4.png"));

		app._descriptions.getObject().set(4, "Leo: no link today.");
		app._ll[5].getObject().performClick();
		assertEquals("Leo: no link today.", app._label2.getText());
	}

	@Test
	public void backKeyHidesTheReadingAndShowsTheLoadedInterstitial() throws Exception {
		main app = tapSign(7);
		assertEquals(2, app._adm.Status);
		back(app);
		assertFalse(app._panel1.getVisible());
		assertFalse(app.isFinishing());
		assertEquals(5, app._adm.Status);
	}

	@Test
	public void resumeAfterAShownInterstitialLoadsANewOne() throws Exception {
		main app = tapSign(1);
		back(app);
		assertEquals(5, app._adm.Status);
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, app._adm.Status);
	}
}

package com.valtezo.oroscopiamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	private ActivityController<main> controller;
	private main app;

	@Before
	public void launch() throws Exception {
		controller = Host.launch();
		app = controller.get();
	}

	private void back() throws Exception {
		app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backOnGridShowsTheSplashAndItsBackButtonHidesIt() throws Exception {
		back();
		assertTrue(app._panelsplashexit.getVisible());
		assertTrue(ReadingTest.shows(app._splashexit.getObject(), app, "splashexit" + main._splashindex + ".jpg"));
		assertFalse(app.isFinishing());

		app._backsplash.getObject().performClick();
		assertFalse(app._panelsplashexit.getVisible());
		back();
		assertTrue(app._panelsplashexit.getVisible());
		assertFalse(app.isFinishing());
	}

	@Test
	public void secondBackKeyEndsTheApp() throws Exception {
		back();
		back();
		assertTrue(app.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitButtonEndsTheApp() throws Exception {
		back();
		app._exitsplash.getObject().performClick();
		assertTrue(app.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void splashImageOpensTheStorePageOfTheImageShown() throws Exception {
		String[] pages = {"com.example.briscola2014", "com.example.calenseriea", "com.example.solitariita"};
		back();
		app._splashexit.getObject().performClick();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("market://details?id=" + pages[main._splashindex], opened.getDataString());
	}
}

/*
 * Checks the exit splash that back shows over the sign grid. It covers the splash image matching
 * main._splashindex, the back button hiding the splash, a second back or the exit button finishing
 * the activity and killing the process, and a tap on the image opening the matching store page.
 */
package com.valtezo.oroscopiamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	/**
	 * Relaunched before each test by launch(), so each test starts from the loaded grid with no
	 * splash shown.
	 */
	private main app;

	@Before
	public void launch() throws Exception {
		app = Host.launchWithFeed().get();
	}

	@Test
	public void backOnGridShowsTheSplashAndItsBackButtonHidesIt() throws Exception {
		Host.back(app);
		assertTrue(app._panelsplashexit.getVisible());
		// The asset name is built from the random index, so the check holds whichever of the
		// images was picked.
		assertTrue(Host.shows(app._splashexit.getObject(), app, "splashexit" + main._splashindex + ".jpg"));
		assertFalse(app.isFinishing());

		// After the splash is hidden by its button, the next back shows it again instead of ending
		// the app.
		app._backsplash.getObject().performClick();
		assertFalse(app._panelsplashexit.getVisible());
		Host.back(app);
		assertTrue(app._panelsplashexit.getVisible());
		assertFalse(app.isFinishing());
	}

	@Test
	public void secondBackKeyEndsTheApp() throws Exception {
		Host.back(app);
		Host.back(app);
		assertTrue(app.isFinishing());
		// ShadowProcess records the killProcess call, so the test can check it without ending the
		// JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitButtonEndsTheApp() throws Exception {
		Host.back(app);
		app._exitsplash.getObject().performClick();
		assertTrue(app.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void splashImageOpensTheStorePageOfTheImageShown() throws Exception {
		// Indexed by _splashindex, so the index must lie from 0 to 2. For example, index 1 expects
		// the second id in the URI.
		String[] pages = {"com.example.briscola2014", "com.example.calenseriea", "com.example.solitariita"};
		Host.back(app);
		app._splashexit.getObject().performClick();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("market://details?id=" + pages[main._splashindex], opened.getDataString());
	}
}

/*
 * Taps a sign cell on the loaded grid and checks the reading panel it opens: the title, the text
 * up to the link, and the sign image. It then checks that the back key hides the panel and changes
 * the ad status, and that pause and resume change the status back.
 */
package com.valtezo.oroscopiamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	/**
	 * Kept in a field so a test can pause and resume the same activity that tapSign launched.
	 */
	private ActivityController<main> controller;

	/**
	 * Sign cells are numbered 1 to 12, so the sign number indexes _ll directly.
	 */
	private main tapSign(int sign) throws Exception {
		controller = Host.launchWithFeed();
		controller.get()._ll[sign].getObject().performClick();
		return controller.get();
	}

	@Test
	public void tapOnSignShowsItsReadingUpToTheLink() throws Exception {
		main app = tapSign(3);
		assertTrue(app._panel1.getVisible());
		assertEquals("Gemini", app._label1.getText());
		assertEquals("Gemini: a calm day for sign 3; trust your plans. ", app._label2.getText());
		assertTrue(Host.shows(app._zodiacsign.getObject(), app, "3.png"));
		assertFalse(Host.shows(app._zodiacsign.getObject(), app, "4.png"));

		// Replaces the fifth description, which the sixth cell reads, with text that has no link.
		// This shows that the whole text is used when no link is present.
		app._descriptions.getObject().set(4, "Leo: no link today.");
		app._ll[5].getObject().performClick();
		assertEquals("Leo: no link today.", app._label2.getText());
	}

	@Test
	public void backKeyHidesTheReadingAndShowsTheLoadedInterstitial() throws Exception {
		main app = tapSign(7);
		// The test expects status 2 after loading and 5 after back hides the panel.
		assertEquals(2, app._adm.Status);
		Host.back(app);
		assertFalse(app._panel1.getVisible());
		assertFalse(app.isFinishing());
		assertEquals(5, app._adm.Status);
	}

	@Test
	public void resumeAfterAShownInterstitialLoadsANewOne() throws Exception {
		main app = tapSign(1);
		Host.back(app);
		assertEquals(5, app._adm.Status);
		// The main looper is idled after resume so the work posted by resume runs before the
		// status is read.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, app._adm.Status);
	}
}

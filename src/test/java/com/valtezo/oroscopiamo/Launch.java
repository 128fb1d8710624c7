package com.valtezo.oroscopiamo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the feed stand-in, then main launched as Android would; prints what the screen shows and saves it. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		// Asserts nothing. The target folder must exist, or the screenshot throws.
		main app = Host.launchWithFeed().get();
		System.out.println("feed loaded: " + main._feedloaded);
		Host.printTexts(app.getWindow().getDecorView());
		Host.screenshot(app, "target/screen.png");
	}
}

/*
 * Checks the first screen after the feed loads: the title text, the sign grid of three columns and
 * four rows with each cell tagged by its number, the hidden reading panel, and the banner placed
 * at the bottom.
 */
package com.valtezo.oroscopiamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * The cast only holds for views placed in an AbsoluteLayout.
	 */
	private static AbsoluteLayout.LayoutParams at(View view) {
		return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
	}

	@Test
	public void startShowsTitleSignGridAndBanner() throws Exception {
		main app = Host.launchWithFeed().get();
		int width = app._activity.getWidth(), height = app._activity.getHeight();
		assertEquals("Fast Horoscope", app._label11.getText());
		for (int x = 1; x <= 12; x++) {
			AbsoluteLayout.LayoutParams cell = at(app._ll[x].getObject());
			assertEquals(x, app._ll[x].getTag());
			// Cell 5 sits in column (5-1)%3 = 1 and row (5-1)/3 = 1. At a width of 320 its x is
			// (int)(0.33*320) = 105, and its y is (int)(0.18*height + 0.11*height).
			assertEquals((int) (0.33 * width * ((x - 1) % 3)), cell.x);
			assertEquals((int) (0.18 * height * ((x - 1) / 3) + 0.11 * height), cell.y);
		}
		assertFalse(app._panel1.getVisible());
		// The banner's top is the screen height minus 50 dip in pixels. At a density of 1.5 that
		// is height minus 75.
		assertEquals(height - (int) (50 * app.getResources().getDisplayMetrics().density), at(app._ad.getObject()).y);
	}
}

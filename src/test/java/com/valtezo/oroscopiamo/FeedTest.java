/*
 * Checks the RSS feed load. Launches main against the local feed server, then checks the twelve
 * items in order, the feed address chosen for each locale, and the failure path that shows a
 * connection message and finishes the activity.
 */
package com.valtezo.oroscopiamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
	private static boolean takesOwnAddress(String language) {
		return main._feedurl.startsWith("http://" + language + ".") && main._feedurl.endsWith(language + ".rss");
	}

	@Test
	public void feedItemsLoadInOrderFromTheLanguagesAddress() throws Exception {
		// Waits until _feedloaded is set, so the counts below come from stubs/feed/sample.rss.
		main app = Host.launchWithFeed().get();
		assertTrue(main._feedloaded);
		assertTrue(takesOwnAddress("en"));
		List<Object> titles = app._titles.getObject();
		assertEquals(12, titles.size());
		assertEquals("Aries", titles.get(0));
		assertEquals("Pisces", titles.get(11));
		// Index 1 is the second item. Its description keeps the text after the link starts.
		assertTrue(app._descriptions.Get(1).toString().startsWith("Taurus: a calm day for sign 2; trust your plans. <a href="));
		assertEquals("Wed, 03 Dec 2026 06:00:00 GMT", app._pubdates.Get(2));
		assertEquals(12, app._pubdates.getObject().size());
	}

	/**
	 * The "it" qualifier runs main under an Italian locale, which has its own feed address and
	 * title.
	 */
	@Test
	@Config(qualifiers = "it")
	public void italianTakesItsOwnAddressAndTitle() throws Exception {
		main app = Host.launchWithFeed().get();
		assertTrue(takesOwnAddress("it"));
		assertEquals("Oroscopiamo", app._label11.getText());
	}

	@Test
	@Config(qualifiers = "ja")
	public void otherLanguageTakesTheDefaultAddress() throws Exception {
		Host.launchWithFeed().get();
		assertFalse(takesOwnAddress("ja"));
		assertTrue(main._feedloaded);
	}

	@Test
	public void failedFetchAsksToCheckTheConnectionAndExits() throws Exception {
		// Binds a free port and closes it at once, so the proxy port points at a socket that
		// refuses connections and the fetch fails.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		// This launch uses no feed server, so the check waits, for about three seconds at most,
		// for the error path to finish the activity.
		main app = Host.launch().get();
		Host.idleUntil(app::isFinishing);
		assertFalse(main._feedloaded);
		assertEquals("Please check your internet connection",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(app.isFinishing());
	}
}

/*
 * Lays out the intro screen from the given width and height: imageview1 covers the whole area and
 * label11 sits as a banner near the top.
 */
package com.valtezo.oroscopiamo.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_intro {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setLeft((int)((0)+0));
views.get("imageview1").vw.setTop((int)((0)+0));
views.get("imageview1").vw.setWidth((int)((0) + 100/100.0 *width));
views.get("imageview1").vw.setHeight((int)((0) + 100/100.0 *height));
views.get("label11").vw.setWidth((int)((0) + 90/100.0 *width));
views.get("label11").vw.setHeight((int)((0) + 10/100.0 *height));
// A 5% left offset with 90% width leaves equal side margins, so at width 1000 the label spans 50
// to 950.
views.get("label11").vw.setLeft((int)((0) + 5/100.0 *width));
views.get("label11").vw.setTop((int)((0) + 1/100.0 *height));
	}
}

/*
 * Fills the screen with panelsplashexit and splashexit, then puts two square views, each a tenth
 * of the screen height on a side, along the bottom: backsplash at the left and exitsplash at the
 * right.
 */
package com.valtezo.oroscopiamo.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splashonexit {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
views.get("panelsplashexit").vw.setWidth((int)((0) + 100/100.0 *width));
views.get("panelsplashexit").vw.setHeight((int)((0) + 100/100.0 *height));
views.get("panelsplashexit").vw.setTop((int)((0) + 100/100.0 *0));
views.get("panelsplashexit").vw.setLeft((int)((0) + 100/100.0 *0));
views.get("splashexit").vw.setWidth((int)((0) + 100/100.0 *width));
views.get("splashexit").vw.setHeight((int)((0) + 100/100.0 *height));
views.get("splashexit").vw.setTop((int)((0) + 100/100.0 *0));
views.get("splashexit").vw.setLeft((int)((0) + 100/100.0 *0));
views.get("exitsplash").vw.setWidth((int)((0) + 100/100.0 *height*.1));
views.get("exitsplash").vw.setHeight((int)((0) + 100/100.0 *height*.1));
// Top at 85% of the height with a 10% tall view leaves a 5% gap below, matching the 5% side
// margins.
views.get("exitsplash").vw.setTop((int)((0) + 100/100.0 *height*.85));
// Right-aligned with a margin of 5% of the screen height
views.get("exitsplash").vw.setLeft((int)((100/100.0 *width-100/100.0 *height*.1-100/100.0 *height*.05)));
views.get("backsplash").vw.setWidth((int)((0) + 100/100.0 *height*.1));
views.get("backsplash").vw.setHeight((int)((0) + 100/100.0 *height*.1));
views.get("backsplash").vw.setTop((int)((0) + 100/100.0 *height*.85));
views.get("backsplash").vw.setLeft((int)((0) + 100/100.0 *height*.05));
	}
}

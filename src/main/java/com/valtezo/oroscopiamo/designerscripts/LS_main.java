/*
 * Places the main screen's views by percentages of width and height, then sizes later views from
 * values read back from earlier ones. zodiacsign's width must be set before its left is centred,
 * and panel1 and zodiacsign must be placed before label2, whose height and top come from their
 * getters.
 */
package com.valtezo.oroscopiamo.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setWidth((int)((0) + 90/100.0 *width));
views.get("label1").vw.setHeight((int)((0) + 10/100.0 *height));
views.get("label1").vw.setLeft((int)((0) + 5/100.0 *width));
views.get("label1").vw.setTop((int)((0) + 1/100.0 *height));
views.get("zodiacsign").vw.setTop((int)((0) + 12/100.0 *height));
// Keep the sign at most 30% of the screen height wide
if (100/100.0 *width>100/100.0 *height*0.3) { 
views.get("zodiacsign").vw.setWidth((int)((0) + 30/100.0 *height));
 }else {
views.get("zodiacsign").vw.setWidth((int)((0) + 100/100.0 *width));
 };
// Centres the sign using the width just chosen: at width 1000 and height 2000 the width is 600, so
// left is 200.
views.get("zodiacsign").vw.setLeft((int)(((100/100.0 *width)-views.get("zodiacsign").vw.getWidth())/2.0));
views.get("zodiacsign").vw.setHeight((int)((0) + 30/100.0 *height));
views.get("panel1").vw.setLeft((int)((0)+0));
views.get("panel1").vw.setTop((int)((0)+0));
views.get("panel1").vw.setWidth((int)((0) + 100/100.0 *width));
// Leaves a strip of 50 times scale free below panel1.
views.get("panel1").vw.setHeight((int)((0) + 100/100.0 *height-50.0*scale));
views.get("label2").vw.setWidth((int)((0) + 94/100.0 *width));
views.get("label2").vw.setLeft((int)((0) + 3/100.0 *width));
// Fill the space between the sign and the bottom of the panel
views.get("label2").vw.setHeight((int)(views.get("panel1").vw.getHeight()-(views.get("zodiacsign").vw.getTop()+views.get("zodiacsign").vw.getHeight())-1/100.0 *height));
views.get("label2").vw.setTop((int)(views.get("zodiacsign").vw.getTop()+views.get("zodiacsign").vw.getHeight()));
	}
}

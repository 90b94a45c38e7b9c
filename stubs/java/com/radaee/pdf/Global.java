/*
 * Stand-in for the PDF engine's global settings (a native SDK not in the tree): the zoom and fling
 * settings the page views read, and the engine's start.
 */
package com.radaee.pdf;

import android.content.Context;

public class Global {

    /** How far the views zoom in beyond the fitted scale. */
    public static float l = 3;
    /** The share of a fling's velocity that becomes scroll distance. */
    public static float p = 1;
    /** The view mode the reader was set to. */
    public static int r = 0;

    /** Starts the engine for the app; there is nothing to load here. */
    public static boolean a(Context context) {
        return context != null;
    }
}

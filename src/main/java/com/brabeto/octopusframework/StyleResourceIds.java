/*
 * Copies one style id from R.style into a field of this class.
 */
package com.brabeto.octopusframework;

/**
 * Holds the style ids of the card screens, as R.style does.
 */
public final class StyleResourceIds {
    public static final int Theme_Dialog = R.style.Theme_Dialog;
}

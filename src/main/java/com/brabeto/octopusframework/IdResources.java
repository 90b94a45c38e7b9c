/*
 * Copies one view id from R.id into a field of this class.
 */
package com.brabeto.octopusframework;

/**
 * Holds the view ids the card screens place fragments in, as R.id does.
 */
public final class IdResources {
    public static final int fragment_container = R.id.fragment_container;
}

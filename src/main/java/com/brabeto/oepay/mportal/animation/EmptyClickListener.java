/*
 * Shared click listener that does nothing; setting it on a view makes the view clickable, but a
 * tap has no effect.
 */
package com.brabeto.oepay.mportal.animation;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {

    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View it) {
    }
}

/*
 * Click handler that closes the activity hosting a TapCardFragment2, which ends the whole screen
 * rather than only the fragment.
 */
package com.brabeto.octopusframework.tapcard;

import android.view.View;

final class DialogFinishListener implements View.OnClickListener {
    final TapCardFragment2 fragment;

    DialogFinishListener(TapCardFragment2 tapCardFragment2) {
        this.fragment = tapCardFragment2;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }
}

/*
 * Shows an error on the TextView with the given id inside the spinner's currently selected item
 * view; nothing happens when there is no selected view or no view with that id.
 */
package com.brabeto.oepay.mportal.extensions;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerExtensionsKt {

    public static final void setError(AppCompatSpinner spinner, int textViewId, String error) {
        View selectedView = spinner.getSelectedView();
        TextView textView = selectedView != null ? (TextView) selectedView.findViewById(textViewId) : null;
        if (textView != null) {
            textView.setError(error);
        }

    }

}

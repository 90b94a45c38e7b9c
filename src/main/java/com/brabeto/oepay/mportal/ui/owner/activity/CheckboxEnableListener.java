/*
 * Keeps a dialog action button enabled only while a compound button is checked, so toggling the
 * checkbox turns the button on and off; a null button makes every change do nothing.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import android.widget.CompoundButton;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

final class CheckboxEnableListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DialogActionButton button = this.button;
        if (button != null) {
            button.setEnabled(isChecked);
        }
    }

    final DialogActionButton button;

    CheckboxEnableListener(DialogActionButton button) {
        this.button = button;
    }
}

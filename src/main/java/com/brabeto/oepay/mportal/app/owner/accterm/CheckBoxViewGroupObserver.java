/*
 * Pushes a Boolean from LiveData onto a CheckBoxViewGroup's checkbox. A null value leaves the box
 * unchanged, and the box is touched only when its state differs, which ends the round trip with
 * CheckBoxCheckedListener.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;

final class CheckBoxViewGroupObserver<T> implements Observer<Boolean> {
    final CheckBoxViewGroup checkBox;

    CheckBoxViewGroupObserver(CheckBoxViewGroup checkBoxViewGroup) {
        this.checkBox = checkBoxViewGroup;
    }

    @Override
    public final void onChanged(Boolean bool) {
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            if (this.checkBox.getCheckBox().isChecked() != booleanValue) {
                this.checkBox.getCheckBox().setChecked(booleanValue);
            }
        }
    }
}

/*
 * Handles a tap on a list item: it may flip the item's switch, then always runs the item's click
 * callback if one is set.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ListItemClickListener implements View.OnClickListener {

    final ListItemView view;

    ListItemClickListener(ListItemView v) {
        view = v;
    }

    @Override
    public final void onClick(View v) {
        // The switch flips only if the item has one and both flags allow it; toggling first means
        // onSwitch receives the new checked state.
        if (ListItemView.hasSwitchOf(view)
                && view.getAllowAlterSwitch()
                && view.getToggleOnClick()) {
            ListItemView.getSwitchToggle(view).toggle();
            Function1<Boolean, Unit> onSwitch = view.getOnSwitch();
            if (onSwitch != null) {
                onSwitch.invoke(ListItemView.getSwitchToggle(view).isChecked());
            }
        }
        Function0<Unit> onClick = view.getOnClick();
        if (onClick != null) onClick.invoke();
    }

}

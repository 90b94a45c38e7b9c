/*
 * Opens a time picker for the shop's closing hour when the bound view is clicked. The chosen time
 * goes to a ClosingTimeSetListener, which writes it back into the owning ShopAddFragment.
 */
package com.brabeto.oepay.mportal.pos;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brabeto.oepay.mportal.R;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

class ClosingTimeClickListener implements View.OnClickListener {

    final ShopAddFragment fragment;

    ClosingTimeClickListener(ShopAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The false argument puts the picker in 12-hour mode. The set-listener keeps this click
        // listener so it can reach the fragment.
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new ClosingTimeSetListener(this), false);
        timePickerDialog.setInitialSelection(0, 0);
        // Hours step by 1 and minutes by 5, so only 00, 05, …, 55 can be chosen.
        timePickerDialog.setTimeInterval(1, 5);
        timePickerDialog.setTitle(this.fragment.getString(R.string.owner_shop_management_create_shop_closing_hour_title));
        timePickerDialog.setAccentColor(ContextCompat.getColor(this.fragment.getContext(), R.color.colorPrimary));
        timePickerDialog.show(this.fragment.getChildFragmentManager(), "");
    }
}

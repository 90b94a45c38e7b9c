/*
 * Opens a date picker for the CI issue date, seeded from the profile's stored date when that text
 * is a full yyyy-mm-dd string. It passes a DatePickedFormatter that writes the picked date back
 * into the field.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;

import com.brabeto.oepay.mportal.R;

import java.util.Calendar;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

final class DatePickerClickListener2 implements View.OnClickListener {
    final MerchantDetailFragment2 fragment;

    DatePickerClickListener2(MerchantDetailFragment2 merchantDetailFragment2) {
        this.fragment = merchantDetailFragment2;
    }

    @Override
    public final void onClick(View it) {
        Integer year;
        Integer month;
        String text = MerchantDetailFragment2.getProfile(this.fragment).getCiIssueDate();
        Regex pattern = new Regex("\\d{4}-\\d{2}-\\d{2}");
        Integer dayOfMonth = null;
        // The pattern must match the whole text, and \d takes only ASCII digits, so each part
        // parses without error and cannot overflow. Example: "0012-03-04" gives 12, 3 and 4, while
        // null or "12-3-4" leaves all three null.
        if (text == null || !pattern.toPattern().matcher(text).matches()) {
            year = null;
        } else {
            year = Integer.valueOf(Integer.parseInt((String) StringsKt.split(text, new String[]{"-"}, false, 0).get(0)));
        }
        if (text == null || !pattern.toPattern().matcher(text).matches()) {
            month = null;
        } else {
            month = Integer.valueOf(Integer.parseInt((String) StringsKt.split(text, new String[]{"-"}, false, 0).get(1)));
        }
        if (!(text == null || !pattern.toPattern().matcher(text).matches())) {
            dayOfMonth = Integer.valueOf(Integer.parseInt((String) StringsKt.split(text, new String[]{"-"}, false, 0).get(2)));
        }
        // The current Calendar is passed alongside the seed values. The picker is shown through
        // the child fragment manager with an empty tag.
        MerchantDetailFragment2.createDatePicker(this.fragment, this.fragment.getString(R.string.registration_merchant_detail_ci_issue_date_field_title), year, month, dayOfMonth, null, Calendar.getInstance(), new DatePickedFormatter(this)).show(this.fragment.getChildFragmentManager(), "");
    }
}

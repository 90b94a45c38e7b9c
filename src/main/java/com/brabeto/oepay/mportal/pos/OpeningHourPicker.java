/*
 * Turns an hour and minute from the time picker into zero-padded text and places it in the
 * opening-hour field of the fragment it reaches through its click listener.
 */
package com.brabeto.oepay.mportal.pos;

import android.widget.EditText;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpeningHourPicker extends Lambda implements Function2 {
  final OpeningHourClickListener clickHandler;

  public final void setTimeText(int hour, int minute) {
    kotlin.jvm.internal.StringCompanionObject stringCompanion = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
    Locale locale = Locale.getDefault();
    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
    Object[] args = new Object[]{hour, minute};
    // %02d pads each number to two digits, so hour 7 and minute 30 give 07:30; the default locale
    // chooses the digit characters.
    String openingHour = String.format(locale, "%02d:%02d", Arrays.copyOf(args, args.length));
    Intrinsics.checkNotNullExpressionValue(openingHour, "java.lang.String.format(locale, format, *args)");
    EditText openingHourEditText = ShopEditFragment.getOpeningHourLayout(clickHandler.fragment).getEditText();
    // When the layout has no EditText, the formatted time is dropped.
    if (openingHourEditText != null) {
      openingHourEditText.setText(openingHour);
    }
  }

  @Override
  public Object invoke(Object hour, Object minute) {
    // Each argument is cast to Number, so a non-numeric value throws ClassCastException.
    this.setTimeText(((Number) hour).intValue(), ((Number) minute).intValue());
    return kotlin.Unit.INSTANCE;
  }

  OpeningHourPicker(OpeningHourClickListener clickHandler) {
    super(2);
    this.clickHandler = clickHandler;
  }
}

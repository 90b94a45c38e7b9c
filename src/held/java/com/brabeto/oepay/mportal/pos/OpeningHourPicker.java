package com.brabeto.oepay.mportal.pos;

import android.widget.EditText;

import java.util.Arrays;
import java.util.Locale;

import kotlin.e.a.p;
import kotlin.e.b.m;
import kotlin.e.b.n;

/**
 * Writes a picked time into the opening-hour field of ShopEditFragment.
 */
final class OpeningHourPicker extends n implements p {
  final OpeningHourClickListener clickHandler;

  /**
   * Zero-pads both parts to two digits. For example, 9 and 5 give "09:05" and 14 and 30 give
   * "14:30". The default locale is used, so the digits follow that locale.
   */
  public final void setTimeText(int hour, int minute) {
    kotlin.e.b.B stringCompanion = kotlin.e.b.B.a;
    Locale locale = Locale.getDefault();
    m.a(locale, "Locale.getDefault()");
    Object[] args = new Object[]{hour, minute};
    String openingHour = String.format(locale, "%02d:%02d", Arrays.copyOf(args, args.length));
    m.b(openingHour, "java.lang.String.format(locale, format, *args)");
    EditText openingHourEditText = ShopEditFragment.getOpeningHourLayout(clickHandler.fragment).getEditText();
    // If the layout has no EditText, the picked time is dropped.
    if (openingHourEditText != null) {
      openingHourEditText.setText(openingHour);
    }
  }

  @Override
  public Object c(Object hour, Object minute) {
    this.setTimeText(((Number) hour).intValue(), ((Number) minute).intValue());
    return kotlin.p.a;
  }

  OpeningHourPicker(OpeningHourClickListener clickHandler) {
    super(2);
    this.clickHandler = clickHandler;
  }
}

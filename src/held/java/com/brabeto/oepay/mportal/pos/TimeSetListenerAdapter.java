package com.brabeto.oepay.mportal.pos;

/**
 * Bridges the time picker's callback to a two-argument function.
 */
final class TimeSetListenerAdapter implements com.wdullaer.materialdatetimepicker.time.u.c_2 {
  final kotlin.jvm.functions.Function2 callback;

  @Override
  public final void a(com.wdullaer.materialdatetimepicker.time.u view, int hourOfDay, int minute, int second) {
    callback.c(hourOfDay, minute);
  }

  TimeSetListenerAdapter(kotlin.jvm.functions.Function2 callback) {
    this.callback = callback;
  }
}

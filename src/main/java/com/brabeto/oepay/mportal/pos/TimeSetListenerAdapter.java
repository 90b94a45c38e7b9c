/*
 * Bridges the picker dialog's time-set event to a Kotlin two-argument function, passing hour and
 * minute as boxed integers and dropping the seconds.
 */
package com.brabeto.oepay.mportal.pos;

final class TimeSetListenerAdapter implements com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener {
  final kotlin.jvm.functions.Function2 callback;

  @Override
  public final void onTimeSet(com.wdullaer.materialdatetimepicker.time.TimePickerDialog view, int hourOfDay, int minute, int second) {
    callback.invoke(hourOfDay, minute);
  }

  TimeSetListenerAdapter(kotlin.jvm.functions.Function2 callback) {
    this.callback = callback;
  }
}

/*
 * Bridges the remove-staff dialog's positive button to the fragment: when invoked with the dialog,
 * it asks the fragment to delete the staff member captured at construction, which happens only
 * after the user has confirmed.
 */
package com.brabeto.oepay.mportal.app.owner.staff.ui;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.mpcore.pojo.merchant.StaffInfoVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeleteConfirmAction extends Lambda implements Function1 {
   // Positive button callback of the remove-staff dialog.
   @Override
   public Object invoke(Object dialog) {
       onDialogResult((MaterialDialog) dialog);
       // Function1 must return an object, so Unit.INSTANCE stands in for no result.
       return Unit.INSTANCE;
   }

   public final void onDialogResult(MaterialDialog it) {
       StaffListFragment.performDelete(this.fragment, this.staffInfo);
   }

   DeleteConfirmAction(StaffListFragment fragment, StaffInfoVo staffInfo) {
      super(1);
      this.fragment = fragment;
      this.staffInfo = staffInfo;
   }

   final StaffInfoVo staffInfo;
   final StaffListFragment fragment;
}

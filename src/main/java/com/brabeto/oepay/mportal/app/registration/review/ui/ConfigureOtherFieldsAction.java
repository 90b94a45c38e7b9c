/*
 * Fills a RuleBuilder with the contact number view group and text input layout, read from the
 * fragment reached through ConfigureAction and then ContactInfoLayoutBinder.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfigureOtherFieldsAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleBuilder, kotlin.Unit> {
   final ConfigureAction parent;

   ConfigureOtherFieldsAction(ConfigureAction parent) {
      super(1);
      this.parent = parent;
   }

   public final void buildRequest(RuleBuilder receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      // The views were stored on the fragment by ContactInfoLayoutBinder before this rule was
      // registered, so they belong to the open dialog.
      receiver.setHighlightViewGroup(this.parent.parent.fragment.getContactNumberViewGroup());
      receiver.setTextInputLayout(this.parent.parent.fragment.getContactNumberTextInputLayout());
   }

   @Override
   public kotlin.Unit invoke(RuleBuilder arg) {
       buildRequest(arg);
       return kotlin.Unit.INSTANCE;
   }
}

/*
 * Fills a RuleBuilder with the contact name view group and text input layout, read from the
 * fragment reached through ConfigureAddressAction and then ContactInfoLayoutBinder.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfigureContactFieldsAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleBuilder, kotlin.Unit> {
   final ConfigureAddressAction parent;

   ConfigureContactFieldsAction(ConfigureAddressAction parent) {
      super(1);
      this.parent = parent;
   }

   public final void buildRequest(RuleBuilder receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      // These getters return the views ContactInfoLayoutBinder stored from the dialog before
      // registering this rule, so the builder gets the current dialog's views.
      receiver.setHighlightViewGroup(this.parent.parent.fragment.getContactNameViewGroup());
      receiver.setTextInputLayout(this.parent.parent.fragment.getContactNameTextInputLayout());
   }

   @Override
   public kotlin.Unit invoke(RuleBuilder arg) {
       buildRequest(arg);
       return kotlin.Unit.INSTANCE;
   }
}

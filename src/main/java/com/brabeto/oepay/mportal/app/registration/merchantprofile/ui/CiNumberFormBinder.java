/*
 * When invoked with a RuleRegistry, adds one rule for EddModeType.TmMode built by
 * CorrespondingAddressRuleBinder. It keeps the fragment so that binder can reach the
 * correspondence address views.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CiNumberFormBinder extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
   final MerchantDetailFragment fragment;

   /**
    * Returns Unit.INSTANCE after configuring, as Function1<RuleRegistry, Unit> requires. Passing 1
    * to the Lambda base records its single argument.
    */
   @Override
   public Unit invoke(RuleRegistry registry) {
      this.configure(registry);
      return Unit.INSTANCE;
   }

   /**
    * Registers the correspondence address rule for EddModeType.TmMode only; this binder adds nothing
    * in other modes.
    */
   public final void configure(RuleRegistry registry) {
      registry.addRule(EddModeType.TmMode.INSTANCE, new CorrespondingAddressRuleBinder(this));
   }

   CiNumberFormBinder(MerchantDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}

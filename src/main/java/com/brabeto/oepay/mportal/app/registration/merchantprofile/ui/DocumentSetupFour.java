/*
 * When applied to a RuleRegistry, registers one rule keyed by EddModeType.TmMode whose builder is
 * configured by ProfileFieldsBinderThree; invoke delegates to bindDocumentFour and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DocumentSetupFour
  extends Lambda<Unit>
  implements Function1<RuleRegistry, Unit>
{
  /**
   * Exposed to ProfileFieldsBinderThree, which reads it as owner.owner to find the merchant name
   * views.
   */
  final RegistrationMerchantProfileFragment owner;
  
  DocumentSetupFour(RegistrationMerchantProfileFragment fragment)
  {
    super(1);
    this.owner = fragment;
  }
  
  @Override
  public Unit invoke(RuleRegistry registry)
  {
    bindDocumentFour(registry);
    return Unit.INSTANCE;
  }
  
  /**
   * Registers the merchant name rule only for EddModeType.TmMode.
   */
  public final void bindDocumentFour(RuleRegistry registry)
  {
    registry.addRule(EddModeType.TmMode.INSTANCE, new ProfileFieldsBinderThree(this));
  }
}

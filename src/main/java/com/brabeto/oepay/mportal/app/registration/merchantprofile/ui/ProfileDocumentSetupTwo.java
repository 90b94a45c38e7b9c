/*
 * When applied to a RuleRegistry, adds one TmMode rule whose builder ProfileDocumentSetup
 * configures, passing this instance so the child can read the fragment from its owner field;
 * invoke delegates and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileDocumentSetupTwo
  extends Lambda<Unit>
  implements Function1<RuleRegistry, Unit>
{
  /**
   * Read by ProfileDocumentSetup to look up the profile picture view group.
   */
  final RegistrationMerchantProfileFragment owner;
  
  ProfileDocumentSetupTwo(RegistrationMerchantProfileFragment fragment)
  {
    super(1);
    this.owner = fragment;
  }
  
  @Override
  public Unit invoke(RuleRegistry registry)
  {
    bindDocumentTwo(registry);
    return Unit.INSTANCE;
  }
  
  /**
   * Registers the profile picture rule only for EddModeType.TmMode.
   */
  public final void bindDocumentTwo(RuleRegistry registry)
  {
    registry.addRule(EddModeType.TmMode.INSTANCE, new ProfileDocumentSetup(this));
  }
}

/*
 * Configures the validation rule builder registered by ProfileDocumentSetupTwo so that it
 * highlights the profile picture view group of the RegistrationMerchantProfileFragment, reached
 * through owner.owner.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileDocumentSetup
  extends Lambda
  implements Function1
{
  final ProfileDocumentSetupTwo owner;
  
  ProfileDocumentSetup(ProfileDocumentSetupTwo setup)
  {
    super(1);
    this.owner = setup;
  }
  
  @Override
  public Object invoke(Object builder)
  {
    bindDocument((RuleBuilder)builder);
    return Unit.INSTANCE;
  }
  
  public final void bindDocument(RuleBuilder builder)
  {
    // Only the highlight view group is set; the builder's text input layout is left as it was.
    builder.setHighlightViewGroup(RegistrationMerchantProfileFragment.getProfilePictureViewGroup(this.owner.owner));
  }
}

/*
 * Fills in the rule builder that DocumentSetupFour registers for TmMode, targeting the merchant
 * name view group and text input layout of the fragment reached as owner.owner.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileFieldsBinderThree
  extends Lambda
  implements Function1
{
  /**
   * The parent setup, whose owner field holds the RegistrationMerchantProfileFragment.
   */
  final DocumentSetupFour owner;
  
  ProfileFieldsBinderThree(DocumentSetupFour setup)
  {
    super(1);
    this.owner = setup;
  }
  
  @Override
  public Object invoke(Object builder)
  {
    bindProfileSections((RuleBuilder)builder);
    return Unit.INSTANCE;
  }
  
  public final void bindProfileSections(RuleBuilder builder)
  {
    builder.setHighlightViewGroup(RegistrationMerchantProfileFragment.getMerchantNameViewGroup(this.owner.owner));
    builder.setTextInputLayout(RegistrationMerchantProfileFragment.getMerchantNameTextInputLayout(this.owner.owner));
  }
}

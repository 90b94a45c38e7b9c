/*
 * Adds to a RuleRegistry a single rule keyed by EddModeType.TmMode, handing DocumentFieldsBinder
 * this instance so it can reach the MerchantDetailFragment views.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DocumentSetupThree
  extends Lambda<Unit>
  implements Function1<RuleRegistry, Unit>
{
  final MerchantDetailFragment owner;
  
  DocumentSetupThree(MerchantDetailFragment fragment)
  {
    super(1);
    this.owner = fragment;
  }
  
  @Override
  public Unit invoke(RuleRegistry registry)
  {
    bindDocumentThree(registry);
    return Unit.INSTANCE;
  }
  
  public final void bindDocumentThree(RuleRegistry registry)
  {
    // A new DocumentFieldsBinder is created on each call, each tied to this setup's fragment.
    registry.addRule(EddModeType.TmMode.INSTANCE, new DocumentFieldsBinder(this));
  }
}

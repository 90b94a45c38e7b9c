/*
 * Handles a permission outcome for ImageSourceHandler. When the denial is permanent, it asks the
 * fragment's dialog manager for a permanently-denied dialog whose action is OpenAppSettingsAction;
 * otherwise it does nothing.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory.DefaultArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PermissionResultHandler2
  extends Lambda
  implements Function2
{
  final ImageSourceHandler owner;
  
  PermissionResultHandler2(ImageSourceHandler handler)
  {
    super(2);
    this.owner = handler;
  }
  
  public final void onPermissionResult(String permission, boolean permanentlyDenied)
  {
    if (permanentlyDenied) {
      // The mask 4 marks the trailing null argument to take its declared default.
      DefaultArgs.buildPermissionDeniedPermanentlyDialog$default(this.owner.owner.getDialogManager(), permission, new OpenAppSettingsAction(this), null, 4, null);
    }
  }
  
  @Override
  public Object invoke(Object permission, Object permanentlyDenied)
  {
    onPermissionResult((String)permission, (Boolean)permanentlyDenied);
    return Unit.INSTANCE;
  }
}

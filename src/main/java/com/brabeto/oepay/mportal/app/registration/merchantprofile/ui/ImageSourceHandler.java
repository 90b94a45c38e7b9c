/*
 * Reacts to the user's image-source choice for the shop logo. The camera and storage choices each
 * go through the fragment's permission manager, passing an open action and a result handler. The
 * clear choice writes null to the view model's shop logo.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.permission.PermissionGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ImageSourceHandler
  extends Lambda<Unit>
  implements Function1<Integer, Unit>
{
  final RegistrationMerchantProfileFragment owner;
  
  ImageSourceHandler(RegistrationMerchantProfileFragment fragment)
  {
    super(1);
    this.owner = fragment;
  }
  
  @Override
  public Unit invoke(Integer source)
  {
    onImageSourceSelected(source);
    return Unit.INSTANCE;
  }
  
  // 0: camera, 1: external storage, 2: clear the current image
  public final void onImageSourceSelected(Integer source)
  {
    // A null source, or any value other than 0, 1 or 2, matches no branch and does nothing.
    if ((source != null) && (source.intValue() == 0))
    {
      // The mask 2 marks the null argument to take its declared default; OpenCameraAction and
      // PermissionResultHandler are passed as the two callbacks.
      PermissionGate.PermissionGateDefaults.requestPermission$default(this.owner.getPermissionManager(), "android.permission.CAMERA", null, new OpenCameraAction(this), new PermissionResultHandler(this), 2, null);
    }
    else if ((source != null) && (source.intValue() == 1))
    {
      // Same call shape as the camera branch, with OpenFilePickerAction and
      // PermissionResultHandler2 as the callbacks.
      PermissionGate.PermissionGateDefaults.requestPermission$default(this.owner.getPermissionManager(), "android.permission.READ_EXTERNAL_STORAGE", null, new OpenFilePickerAction(this), new PermissionResultHandler2(this), 2, null);
    }
    else if ((source != null) && (source.intValue() == 2))
    {
      // Setting null clears the logo without any permission request.
      this.owner.getViewModel().getShopLogo().setValue((byte[])null);
    }
  }
}

/*
 * Acts on the item chosen in the image options dialog built by ShowImageOptionsClickListener.
 * Options 0 and 1 go through the fragment's permission gate for the camera and
 * read-external-storage permissions, passing StartCameraAction or PickImageAction and a matching
 * permission callback. Option 2 clears the image bytes held by the fragment's view model.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.core.permission.PermissionGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ImageOptionCallback extends Lambda
implements Function1 {
    final ShowImageOptionsClickListener host;

    ImageOptionCallback(ShowImageOptionsClickListener showImageOptionsClickListener) {
        super(1);
        this.host = showImageOptionsClickListener;
    }

    @Override
    public Object invoke(Object object) {
        this.onOptionSelected((Integer) object);
        return Unit.INSTANCE;
    }

    // 0: take a photo, 1: choose an image, 2: remove the current image
    public final void onOptionSelected(Integer option) {
        // A null option, or any value other than 0, 1 or 2, matches no branch and does nothing.
        if (option != null && option.intValue() == 0) {
            PermissionGate permissionManager = this.host.fragment.getPermissionManager();
            // Each branch returns right after its request, so only one option is acted on.
            PermissionGate.PermissionGateDefaults.requestPermission$default(permissionManager, "android.permission.CAMERA", null, new StartCameraAction(this), new CameraPermissionCallback(this), 2, null);
            return;
        }
        if (option != null && option.intValue() == 1) {
            PermissionGate permissionManager = this.host.fragment.getPermissionManager();
            PermissionGate.PermissionGateDefaults.requestPermission$default(permissionManager, "android.permission.READ_EXTERNAL_STORAGE", null, new PickImageAction(this), new StoragePermissionCallback(this), 2, null);
            return;
        }
        if (option != null && option.intValue() == 2) {
            // Clearing the bytes also drops the remove option the next time the dialog opens,
            // since ShowImageOptionsClickListener offers it only for a non-null value.
            RegistrationDocumentProofFragmentV2.getViewModel(this.host.fragment).getImageBytes().setValue((byte[]) null);
        }
    }
}

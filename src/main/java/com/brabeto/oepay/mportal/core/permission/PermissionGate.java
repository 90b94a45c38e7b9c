/*
 * Contract for checking and requesting one runtime permission at a time, with a helper that fills
 * in omitted trailing arguments of requestPermission.
 */
package com.brabeto.oepay.mportal.core.permission;

import kotlin.jvm.functions.Function2;

public interface PermissionGate {
    public void requestPermission(String permission, String rationale, kotlin.jvm.functions.Function0<kotlin.Unit> onGranted, Function2<? super String, ? super Boolean, kotlin.Unit> onDenied);

    public void runIfGranted(String permission, kotlin.jvm.functions.Function0<kotlin.Unit> onGranted);

    public boolean isGranted(String permission);

    public static final class PermissionGateDefaults {
        /**
         * Each set mask bit replaces one argument with null: 2 for rationale, 4 for onGranted and
         * 8 for onDenied, while permission always passes through. With mask 12 only the two
         * callbacks become null. A non-null superCall throws.
         */
        public static void requestPermission$default(PermissionGate permissionGate, String permission, String rationale, kotlin.jvm.functions.Function0 onGranted, Function2 onDenied, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestPermission");
            }
            if ((mask & 2) != 0) {
                rationale = null;
            }
            if ((mask & 4) != 0) {
                onGranted = null;
            }
            if ((mask & 8) != 0) {
                onDenied = null;
            }
            permissionGate.requestPermission(permission, rationale, onGranted, onDenied);
        }
    }
}

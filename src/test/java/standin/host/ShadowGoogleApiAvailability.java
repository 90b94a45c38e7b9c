/*
 * Answers GoogleApiAvailability's check from the emulated package manager alone. Play services
 * count as present exactly when a package of that name is installed, so a test decides the answer
 * by installing that package or not.
 */
package standin.host;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Whether the emulated phone has Google Play services: installed when its package
 * (com.google.android.gms) is on the phone. Robolectric's own shadow package for Play services
 * (org.robolectric:shadows-playservices) is served only up to 4.13, whose shadow provider fails
 * under Robolectric 4.18.1; the library's own check reads its version from a process-wide cache
 * that a former test's application may have filled, and no package it trusts is on an emulated phone.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {

    public static final String PACKAGE = "com.google.android.gms";

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        try {
            // Only presence is checked, with flags 0, so the version and signatures play no part.
            // A missing package throws NameNotFoundException, which maps to SERVICE_MISSING.
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}

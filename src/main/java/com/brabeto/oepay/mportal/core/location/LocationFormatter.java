/*
 * Turns a Location into readable text by reverse-geocoding it through the injected Geocoder.
 */
package com.brabeto.oepay.mportal.core.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocationFormatter {

    private final Geocoder geocoder;

    public LocationFormatter(Geocoder geocoder) {
        Intrinsics.checkParameterIsNotNull(geocoder, "geocoder");
        this.geocoder = geocoder;
    }

    /**
     * A null location gives the literal "null". Otherwise the result always ends with the raw
     * coordinates in angle brackets.
     */
    public final String formatLocation(Location location) {
        if (null == location) {
            return "null";
        }

        Address address;

        try {
            // Asks for at most one address. An empty list makes firstOrNull yield null, and an
            // IOException is treated the same way.
            List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            Intrinsics.checkExpressionValueIsNotNull(fromLocation, "geocoder.getFromLocation\u2026e, location.longitude, 1)");
            address = CollectionsKt.firstOrNull(fromLocation);
        } catch (IOException ex) {
            address = null;
        }

        // For example, with no address found for 22.3, 114.2 the result is "null <22.3, 114.2>".
        // Any null address part is concatenated as the text "null".
        return null != address ?
            address.getFeatureName() + ", " +
            address.getAdminArea() + ", " +
            address.getCountryName() + " <" + location.getLatitude() + ", " + location.getLongitude() + ">" :
            "null <" + location.getLatitude() + ", " + location.getLongitude() + ">";
    }
}

package standin.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Whether the emulated phone has Google Play services installed. Robolectric's own shadow package for Play services
 * (org.robolectric:shadows-playservices) is served only up to 4.13, whose shadow provider fails under Robolectric 4.18.1;
 * this one does its part: until a phone is given a result, the library's own check runs (no Play services here).
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {

    @RealObject
    private GoogleApiAvailability realObject;
    private Integer result;

    /** The result code the phone's Play services give, e.g. ConnectionResult.SUCCESS; null for the library's check. */
    public void setIsGooglePlayServicesAvailable(Integer result) {
        this.result = result;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return result != null ? result : reflector(Availability.class, realObject).isGooglePlayServicesAvailable(context);
    }

    @ForType(GoogleApiAvailability.class)
    interface Availability {
        @Direct
        int isGooglePlayServicesAvailable(Context context);
    }
}

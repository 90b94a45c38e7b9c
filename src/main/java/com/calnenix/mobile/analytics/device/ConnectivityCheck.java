/*
 * Reports whether the device has a usable network: each isOk call re-reads every network from the
 * ConnectivityManager fetched once in the constructor, stores the answer in connected and returns
 * it. A network counts only when it is connected and not roaming.
 */
package com.calnenix.mobile.analytics.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calnenix.mobile.analytics.DeviceCheck;
import com.calnenix.mobile.analytics.InitPagesObserver;

public final class ConnectivityCheck implements DeviceCheck {

    private final Context context;
    private boolean connected = false;
    private ConnectivityManager connectivityManager;

    public ConnectivityCheck(Context context) {
        this.context = context;
        try {
            connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            // A failed lookup leaves the manager null, and refreshConnected then keeps its
            // starting value of true, so isOk reports connected.
            connectivityManager = null;
        }
    }

    private void refreshConnected() {
        final NetworkInfo[] networkInfo;
        boolean isConnected = true;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getAllNetworkInfo();
            if (null == networkInfo || networkInfo.length <= 0) {
                isConnected = false;
            } else {
                isConnected = false;
                // Example: a connected roaming mobile network followed by a connected non-roaming
                // Wi-Fi gives false, then true; once true, the || keeps it true for every later
                // entry.
                for (int i = 0; i < networkInfo.length; i++) {
                    InitPagesObserver.getLogger().info("Network Type: " + networkInfo[i].getTypeName()
                            + ": Connected: " + networkInfo[i].isConnected());
                    // once any network is connected and not roaming, stay connected
                    if (networkInfo[i].isConnected() &&
                            !networkInfo[i].isRoaming() || isConnected) {
                        isConnected = true;
                    } else {
                        isConnected = false;
                    }
                }
            }
        }

        connected = isConnected;
    }

    @Override
    public boolean isOk() {
        // Refreshing first means the returned value reflects the networks at call time.
        refreshConnected();
        return connected;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException("Clone the Connectivitycheck, You can not, hmm");
    }
}

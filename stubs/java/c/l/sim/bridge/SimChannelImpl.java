package c.l.sim.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the SIM bridge SDK's channel on Android releases before 9, which reached the SIM
 * through a vendor service. No such service is here, so the listener is told of the failure, on
 * the main thread as the SDK does.
 */
public class SimChannelImpl {

    public SimChannelImpl(Context context, final SimListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure();
            }
        });
    }
}

package core.base.network.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Stand-in for the networking SDK's process-wide request queue (package core.base.network.request,
 * not served): one started Volley queue for the application.
 */
public final class NetworkQueue {

    private static NetworkQueue instance;

    private final RequestQueue requestQueue;

    private NetworkQueue(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized NetworkQueue getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkQueue(context);
        }
        return instance;
    }

    public NetworkQueue getQueue() {
        return this;
    }

    public <T> Request<T> add(Request<T> request) {
        return requestQueue.add(request);
    }
}

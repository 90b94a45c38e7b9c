package nfc.executor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;

import common.nfc.callback.DispatchCallbacks;

/**
 * Stand-in for the NFC foreground-dispatch helper library (not served). While its activity is
 * resumed, NFC tags are dispatched to that activity first; it follows the activity's life cycle
 * through the before/after calls. Without an NFC adapter it does nothing.
 */
public class ForegroundDispatchExecutor {
    private final Activity activity;
    private final DispatchCallbacks.Listener listener;
    private NfcAdapter adapter;

    public ForegroundDispatchExecutor(Activity activity, DispatchCallbacks.Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onCreate() {
        adapter = NfcAdapter.getDefaultAdapter(activity);
    }

    public void beforeResume() {
    }

    public void afterResume() {
        if (adapter != null) {
            Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pending = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
            adapter.enableForegroundDispatch(activity, pending, null, null);
        }
    }

    public void beforePause() {
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
        }
    }

    public void afterPause() {
    }

    public void beforeDestroy() {
    }

    public void onDestroy() {
        adapter = null;
    }
}

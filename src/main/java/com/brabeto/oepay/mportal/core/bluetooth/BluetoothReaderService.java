/*
 * Wraps the PosController SDK for a Bluetooth card reader behind suspend functions. Each of
 * getBondedDevices, isBluetoothEnabled, connect, disconnect and displayScreen hands its work to a
 * block object and runs it through withContext on the background context, so callers suspend while
 * the work happens off their thread. setListener stores the listener, initialises the SDK for
 * Bluetooth and registers a BluetoothStateCallback, which reports reader disconnects back through
 * getListener. The default adapter is looked up lazily, the first time it is needed.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import android.bluetooth.BluetoothAdapter;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

import pos.controller.ConnectType;
import pos.controller.PosController;

public final class BluetoothReaderService implements BluetoothReader {

    /**
     * Null until setListener runs; while it is null, BluetoothStateCallback skips the
     * notification.
     */
    private Listener listener;
    private final AndroidApplication app;
    private final CoroutineContexts appExecutors;
    private final CompositeLogger logManager;
    /**
     * Lazy holder that AdapterProvider fills the first time getAdapter is called; the same adapter
     * is reused afterwards.
     */
    private final kotlin.Lazy adapter;

    public BluetoothReaderService(AndroidApplication app, CoroutineContexts appExecutors,
            CompositeLogger logManager) {
        this.app = app;
        this.appExecutors = appExecutors;
        this.logManager = logManager;
        this.adapter = kotlin.LazyKt.lazy(AdapterProvider.INSTANCE);
    }

    /**
     * These static accessors expose the private logger and the adapter check to code outside this
     * class.
     */
    public static final CompositeLogger getLogManager(BluetoothReaderService service) {
        return service.logManager;
    }

    public static final boolean isAdapterEnabled(BluetoothReaderService service) {
        return service.checkAdapterEnabled();
    }

    /**
     * Resolves the lazy adapter first, so this is where the platform lookup happens if nothing
     * else has asked for the adapter yet.
     */
    private final boolean checkAdapterEnabled() {
        BluetoothAdapter bluetoothAdapter = getAdapter();
        return bluetoothAdapter.isEnabled();
    }

    public final Listener getListener() {
        return listener;
    }

    public final Object getBondedDevices(kotlin.coroutines.Continuation<? super BluetoothReaderStatus> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getBackgroundContext(), new LoadBondedDevices(null), continuation);
    }

    public final Object isBluetoothEnabled(kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getBackgroundContext(), new CheckBluetoothEnabled(null),
                continuation);
    }

    /**
     * Besides storing the listener, this initialises the SDK and replaces its plug-out listener,
     * so each call repeats both steps.
     */
    public final void setListener(Listener listener) {
        this.listener = listener;
        PosController.init(app, ConnectType.BLUETOOTH, 4);
        PosController.setPlugoutListener(new BluetoothStateCallback(this));
    }

    public final Object connect(BluetoothReaderDevice device, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getBackgroundContext(), new ConnectReader(this, device, null),
                continuation);
    }

    public final Object disconnect(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = kotlinx.coroutines.BuildersKt.withContext(appExecutors.getBackgroundContext(), new DisconnectReader(this, null),
                continuation);
        // Pass the suspension marker through while the disconnect is still running
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // The withContext result is dropped, so a completed disconnect always yields Unit.
        return kotlin.Unit.INSTANCE;
    }

    public final Object displayScreen(BluetoothReaderScreen screen, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getBackgroundContext(), new DisplayReaderScreen(this, screen, null),
                continuation);
    }

    private final BluetoothAdapter getAdapter() {
        return (BluetoothAdapter) adapter.getValue();
    }

    public interface Listener {
        void onStateChanged();
    }
}

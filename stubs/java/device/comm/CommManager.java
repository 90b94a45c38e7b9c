package device.comm;

import android.content.Context;

import java.io.IOException;

import pos.controller.CommResult;
import pos.controller.ConnectType;
import pos.controller.PosController;
import pos.transport.Transport;

/**
 * Stand-in for the reader SDK's link manager: one reader at a time, reached through
 * pos.transport.Transport. It frames each command, waits for the reply (5 s unless given) and
 * tells PosController's device listener when the reader comes and goes.
 */
public final class CommManager {

    private static final int DEFAULT_TIMEOUT = 5000;

    private static ConnectType connectType = ConnectType.BLUETOOTH;
    private static Transport transport;
    private static String address;
    private static volatile boolean cancelled;

    private CommManager() {
    }

    public static void init(Context context, ConnectType type) {
        connectType = type;
    }

    public static ConnectType getConnectType() {
        return connectType;
    }

    public static synchronized boolean connect(String mac) {
        disconnect();
        Transport link = new Transport();
        if (!link.open(mac)) {
            return false;
        }
        transport = link;
        address = mac;
        PosController.deviceListener.onDevicePlugin(mac);
        return true;
    }

    public static synchronized void disconnect() {
        if (transport != null) {
            transport.close();
            transport = null;
            PosController.deviceListener.onDevicePlugout(address);
        }
    }

    public static synchronized boolean isConnected() {
        return transport != null && transport.isOpen();
    }

    public static void cancel() {
        cancelled = true;
    }

    public static ResponseData send(CommandData command) {
        return sendWithTimeout(command, DEFAULT_TIMEOUT);
    }

    public static synchronized ResponseData sendWithTimeout(CommandData command, int timeout) {
        cancelled = false;
        if (!isConnected()) {
            return ResponseData.of(CommResult.CONNDISCONNECT, command.getCmd());
        }
        byte[] reply;
        try {
            reply = transport.exchange(command.toPacket(), timeout);
        } catch (IOException e) {
            disconnect();
            return ResponseData.of(CommResult.CONNDISCONNECT, command.getCmd());
        }
        if (cancelled) {
            return ResponseData.of(CommResult.CANCEL, command.getCmd());
        }
        return ResponseData.parse(reply, command.getCmd());
    }
}

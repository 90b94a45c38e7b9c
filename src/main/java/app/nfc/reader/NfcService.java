/*
 * Lazily created singleton using the holder idiom that forwards each call, arguments unchanged, to
 * a static PosController method and returns its result. Every method is synchronized on the single
 * instance. The detector's poll thread and F11Executor transfers therefore reach the reader one at
 * a time, and a long poll call holds back a transfer until it returns.
 */
package app.nfc.reader;

import pos.controller.PosController;
import pos.controller.card.CardInfo;
import pos.controller.result.ConnectResult;
import pos.controller.result.KeyLoadResult;
import pos.controller.result.PosInfo;
import pos.controller.result.ProcessResult;

import java.util.List;

public class NfcService {

    private NfcService() {
    }

    private static class InstanceHolder {
        public static NfcService instance = new NfcService();
    }

    public static NfcService getInstance() {
        return InstanceHolder.instance;
    }

    public synchronized KeyLoadResult sendCommand(byte apduFollow, int handleTimeout, byte[] data, String orderId) {
        return PosController.loadKey(apduFollow, handleTimeout, data, orderId);
    }

    public synchronized ProcessResult transceive(int command, byte[] data) {
        return PosController.processData(command, data);
    }

    public synchronized boolean initialize(int size, int remaining, String value, List<CardInfo> cardInfos) {
        return PosController.showCardInfo(size, remaining, value, cardInfos);
    }

    public synchronized boolean selectMode(byte mode) {
        return PosController.setCardMode(mode);
    }

    public synchronized boolean isAvailable() {
        return PosController.isConnected();
    }

    public synchronized PosInfo getReaderInfo() {
        return PosController.readPosInfo();
    }

    public synchronized ConnectResult getSession(String orderId) {
        return PosController.connectDevice(orderId);
    }
}

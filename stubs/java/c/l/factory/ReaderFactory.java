package c.l.factory;

import android.content.Context;

import app.device.UsbDevice;
import app.nfc.reader.F11Executor;

import com.alratec.apptypeinterface.TypeAExecutor;
import com.alratec.apptypeinterface.TypeFExecutor;
import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.cardoperation.util.DetectorExecutorFactory;

import ga.Executor;
import ga.ExecutorInput;

import java.io.IOException;

/**
 * Stand-in for the card SDK's reader factory: turns a found card into the UsbDevice link a card
 * operation talks through. A detector that already reports a link (a stand-in card) is handed
 * on; a card on the Bluetooth reader (TYPE_11) goes through F11Executor; a card on the phone's
 * NFC gets its executor from DetectorExecutorFactory.
 */
public final class ReaderFactory {

    private ReaderFactory() {
    }

    public static UsbDevice createAdapter(Context context, Object tag, ApplicationType applicationType) {
        if (tag instanceof UsbDevice) {
            return (UsbDevice) tag;
        }
        if (applicationType == ApplicationType.TYPE_11) {
            return new F11Executor(tag);
        }
        Executor executor = DetectorExecutorFactory.getExecutorByApplicationTypeWithDefault(context,
                (ExecutorInput<?, ?>) tag, applicationType);
        return executor == null ? null : new ExecutorLink(executor);
    }

    /** The link over an executor: FeliCa keep-alives, IDm and PMm come from a Type F executor. */
    static final class ExecutorLink implements UsbDevice {
        private final Executor executor;
        private final TypeFExecutor typeF;

        ExecutorLink(Executor executor) {
            this.executor = executor;
            this.typeF = executor instanceof TypeFExecutor ? (TypeFExecutor) executor : null;
        }

        @Override
        public byte[] transfer(byte[] bufferOut) throws IOException {
            return executor.transceive(bufferOut);
        }

        @Override
        public void write(byte[] bufferOut) throws IOException {
            if (typeF != null) {
                typeF.throwRubbish(typeF.getIdm());
            }
        }

        @Override
        public byte[] read() {
            return typeF != null ? typeF.getPmm() : null;
        }

        @Override
        public byte[] getLastResponse() {
            if (typeF != null) {
                return typeF.getIdm();
            }
            return executor instanceof TypeAExecutor ? ((TypeAExecutor) executor).getSelectResponse() : null;
        }

        @Override
        public byte[] getDeviceInfo() {
            return read();
        }

        @Override
        public boolean isReady() {
            return typeF != null && typeF.hasThrowRubbish();
        }

        @Override
        public int getStatus() {
            return typeF != null ? typeF.getThrowRubbishPollingInterval() : 0;
        }

        @Override
        public boolean isConnected() {
            if (typeF != null) {
                return typeF.isConnected();
            }
            return executor instanceof TypeAExecutor && ((TypeAExecutor) executor).isConnected();
        }

        @Override
        public void connect() throws IOException {
            executor.connect();
        }

        @Override
        public void close() throws IOException {
            executor.close();
        }

        @Override
        public void flushBuffers() {
            if (typeF != null) {
                typeF.resetPower();
            } else if (executor instanceof TypeAExecutor) {
                ((TypeAExecutor) executor).resetPower();
            }
        }

        @Override
        public int getMaxPacketSize() {
            return 0;
        }

        @Override
        public int getProductId() {
            return 0;
        }

        @Override
        public int getVendorId() {
            return 0;
        }

        @Override
        public void setReadTimeout(int value) {
        }

        @Override
        public void setWriteTimeout(int value) {
        }

        @Override
        public void setFlowControl(int value) {
        }
    }
}

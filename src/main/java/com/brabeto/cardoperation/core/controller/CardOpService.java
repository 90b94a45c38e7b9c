/*
 * Declares one card operation run. A reader-state listener can be set or passed to start,
 * getResult returns the result text or throws, and getDeviceId gives a device id. ApplicationType
 * names the kinds of operation, each with a reader type number.
 */
package com.brabeto.cardoperation.core.controller;

import com.brabeto.cardoperation.core.controller.nfc.worker.AsyncNfcWorker;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * One card operation: start runs it against the server and the reader, getResult waits for the
 * result JSON.
 */
public interface CardOpService {

    void setListener(AsyncNfcWorker.StateListener listener);

    AsyncNfcWorker.StateListener getListener();

    void start(AsyncNfcWorker.StateListener listener);

    String getResult() throws CardOpException, SSLPeerUnverifiedException;

    String getDeviceId();

    enum ApplicationType {
        /**
         * TYPE_S1 and TYPE_S2 share -1, so find(-1) always returns TYPE_S1, the first in
         * declaration order.
         */
        TYPE_S1(-1),
        TYPE_S2(-1),
        TYPE_0(0),
        TYPE_1(1),
        TYPE_2(2),
        TYPE_3(3),
        TYPE_4(4),
        TYPE_5(5),
        TYPE_6(6),
        TYPE_7(7),
        TYPE_8(8),
        TYPE_9(9),
        TYPE_10(10),
        TYPE_11(11),
        TYPE_12(12);

        public int readerType;

        ApplicationType(int octCardType) {
            this.readerType = octCardType;
        }

        public static ApplicationType find(int octCardType) {
            for (ApplicationType applicationClass : values()) {
                if (applicationClass.getReaderType() == octCardType) {
                    return applicationClass;
                }
            }
            // Any number with no entry, such as 13, ends here.
            throw new IllegalStateException(String.format("Unsupported type %s.", octCardType));
        }

        public static ApplicationType getApplicationTypeByString(String type) {
            // valueOf needs the exact constant name, e.g. "TYPE_3", and throws
            // IllegalArgumentException for any other name.
            return ApplicationType.valueOf(type);
        }

        public int getReaderType() {
            return readerType;
        }
    }
}

package com.brabeto.cardoperation.core.controller.nfc.worker;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NfcWorkerThreadFactory implements ThreadFactory {

    private final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        // Each thread gets the next number, starting at 1, so worker threads are told apart by
        // name.
        return new Thread(r, "AsyncNfcWorker #" + threadNumber.getAndIncrement());
    }
}

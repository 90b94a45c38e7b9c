/*
 * Body of the wait thread that start() launches: waits for InitAll, runs the prepared
 * OcapMessageHandler and stores its code and response on the controller, then stops the reader in
 * every case. Failures at any step set R1 through setRetryState(), which getResult() later
 * reports.
 */
package com.brabeto.cardoperation.core.controller;

import octopus.card.util.AppLog;

class StopReaderRunnable implements Runnable {

        final CardOpController outer;

        StopReaderRunnable(final CardOpController outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            try {
                // Starting at R0 lets the check below see whether InitAll switched the code to R1.
                outer.errorCode = "R0";
                AppLog.cardLog("transcieve 666");
                this.outer.initAllThread.join();
                AppLog.cardLog("transcieve 777");
                if (outer.errorCode.equals("R0")) {
                    AppLog.cardLog("transcieve 888");
                    // The code returned by execute() replaces R0 and is passed to getResponse().
                    outer.errorCode = outer.ocapProcessor.execute();
                    AppLog.cardLog("transcieve 888=" + outer.errorCode);
                    AppLog.cardLog("transcieve 999");
                    outer.ocapResult = outer.ocapProcessor.getResponse(outer.errorCode);
                    AppLog.cardLog("transcieve 999=" + outer.ocapResult);
                }
            } catch (final InterruptedException e) {
                AppLog.cardLog("transcieve 101010");
                outer.setRetryState();
            } catch (final Exception e) {
                AppLog.cardLog("transcieve 111111");
                outer.setRetryState();
            } finally {
                AppLog.cardLog("transcieve 121212");
                try {
                    outer.reader.stop();
                } catch (final Exception e) {
                    AppLog.cardLog("transcieve 131313");
                    outer.setRetryState();
                }
            }
        }

    }

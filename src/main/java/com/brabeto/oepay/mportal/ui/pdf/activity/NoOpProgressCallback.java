/*
 * Supplies one shared ProgressCallback whose run ignores every progress update, for callers that
 * need a callback but no reporting.
 */
package com.brabeto.oepay.mportal.ui.pdf.activity;

import com.brabeto.mpcore.pojo.webservice.ProgressCallback;

final class NoOpProgressCallback implements ProgressCallback {

    public static final NoOpProgressCallback INSTANCE = new NoOpProgressCallback();

    @Override
    public final void run(ProgressCallback.Progress progress) {
    }

}

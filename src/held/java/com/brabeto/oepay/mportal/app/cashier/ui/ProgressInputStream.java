/*
 * Wraps an InputStream for the interface it implements, passing reads and the available count
 * straight through. It also logs progress to the fragment's log manager, reached through the
 * owning continuation's outer listener.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import java.io.IOException;
import java.io.InputStream;

import kotlin.math.MathKt;

public final class ProgressInputStream implements c.h.a.b.j_2 {
    final Mf67SetupViews7Continuation owner;

    final InputStream stream;

    ProgressInputStream(Mf67SetupViews7Continuation owner, InputStream stream) {
        this.owner = owner;
        this.stream = stream;
    }

    // Logs the firmware update progress
    @Override
    public void a(int total, int progress) {
        // Example: progress 50 of total 200 gives 50f/200f*100 = 25 and logs "MF67 UpdatePos
        // 50/200 (25%)". A total of 0 with progress 0 yields NaN, for which roundToInt throws.
        this.owner.outer.fragment.getLogManager().logInfo("MF67 UpdatePos " + progress + '/' + total + " (" + MathKt.roundToInt((float)progress / (float)total * 100) + "%)");
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Returns whatever the wrapped stream returns, including -1 at end of stream.
        return this.stream.read(buffer, offset, length);
    }

    @Override
    public int a() throws IOException {
        return this.stream.available();
    }
}

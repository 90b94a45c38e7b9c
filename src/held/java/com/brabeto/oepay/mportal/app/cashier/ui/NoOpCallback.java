/*
 * Shared single instance whose a method ignores its result and does nothing.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

final class NoOpCallback implements c.k.a.b_2.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void a(Object result) {
    }
}

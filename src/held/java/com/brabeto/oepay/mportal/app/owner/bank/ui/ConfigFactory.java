package com.brabeto.oepay.mportal.app.owner.bank.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance. Each call runs a new builder with the values 20 and 10.
 */
final class ConfigFactory extends Lambda<b.p.s.d_2> implements Function0<b.p.s.d_2> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    ConfigFactory() {
        super(0);
    }

    @Override
    public final b.p.s.d_2 invoke() {
        b.p.s.d_2.a_2 builder = new b.p.s.d_2.a_2();
        builder.a(20);
        builder.b(10);
        return builder.a();
    }
}

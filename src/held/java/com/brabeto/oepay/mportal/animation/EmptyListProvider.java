/*
 * A one-argument Kotlin function that ignores the date item it receives and returns a new, empty,
 * mutable list of transaction items. INSTANCE is a shared singleton.
 */
package com.brabeto.oepay.mportal.animation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyListProvider extends Lambda<List<CashierTransactionAdapter.TransactionItem>>
        implements Function1<CashierTransactionAdapter.DateItem, List<CashierTransactionAdapter.TransactionItem>> {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    EmptyListProvider() {
        // Arity 1 tells the Kotlin Lambda base that this takes one argument.
        super(1);
    }

    @Override
    public final List<CashierTransactionAdapter.TransactionItem> invoke(CashierTransactionAdapter.DateItem it) {
        // A fresh list on each call, so callers can fill it without sharing state.
        return new ArrayList<>();
    }
}

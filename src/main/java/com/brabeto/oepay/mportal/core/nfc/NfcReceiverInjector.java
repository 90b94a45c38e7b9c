/*
 * Dagger injector contract for NfcStateReceiver, with a factory for creating it.
 */
package com.brabeto.oepay.mportal.core.nfc;

import dagger.android.AndroidInjector;

public interface  NfcReceiverInjector extends AndroidInjector<NfcStateReceiver> {
    interface Builder extends AndroidInjector.Factory<NfcStateReceiver> {}
}

/*
 * Starts the fragment's card operation with each ReaderDevice a LiveData emits, passing the device
 * to executeCardOperation without any check.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

import octopus.reader.device.ReaderDevice;

final class NavigationObserver<T> implements Observer<ReaderDevice> {
    final TapCardFragment fragment;

    @Override
    public final void onChanged(ReaderDevice usbDevice) {
        this.fragment.executeCardOperation(usbDevice);
    }

    NavigationObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }
}

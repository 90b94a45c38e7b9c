/*
 * Forwards every UsbDevice value to the enquiry fragment's onOperationRequested. There is no null
 * check, so a null device is passed on as well.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

import app.device.UsbDevice;

final class ResultObserver implements Observer<UsbDevice> {
    final BaseEnquiryFragment fragment;

    ResultObserver(BaseEnquiryFragment baseEnquiryFragment) {
        this.fragment = baseEnquiryFragment;
    }

    @Override
    public final void onChanged(UsbDevice usbDevice) {
        BaseEnquiryFragment baseEnquiryFragment = this.fragment;
        baseEnquiryFragment.onOperationRequested(usbDevice);
    }
}

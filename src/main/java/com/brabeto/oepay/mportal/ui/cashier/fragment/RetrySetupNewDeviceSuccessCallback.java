/*
 * Success callback for the retry setup request; it hands the response to handleSetupResult, the
 * same path the first attempt takes, which picks onSetupComplete or onAuthCodeRequired.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.SetupNewDeviceResultPojo;

public final class RetrySetupNewDeviceSuccessCallback extends CodeBlock<SetupNewDeviceResultPojo> {
    final /* synthetic */ CashierDeviceActivationFragment fragment;

    RetrySetupNewDeviceSuccessCallback(CashierDeviceActivationFragment cashierDeviceActivationFragment) {
        this.fragment = cashierDeviceActivationFragment;
    }

    @Override
    public void run(SetupNewDeviceResultPojo setupNewDeviceResultPojo) {
        fragment.handleSetupResult(setupNewDeviceResultPojo);
    }
}

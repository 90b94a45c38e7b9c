/*
 * Success callback for the first setup attempt, which setupViews starts in token mode; it hands
 * the response to handleSetupResult, which dismisses the dialog and notifies the host.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.SetupNewDeviceResultPojo;

public final class SetupNewDeviceSuccessCallback extends CodeBlock<SetupNewDeviceResultPojo> {
    final /* synthetic */ CashierDeviceActivationFragment fragment;

    SetupNewDeviceSuccessCallback(CashierDeviceActivationFragment cashierDeviceActivationFragment) {
        this.fragment = cashierDeviceActivationFragment;
    }

    @Override
    public void run(SetupNewDeviceResultPojo setupNewDeviceResultPojo) {
        fragment.handleSetupResult(setupNewDeviceResultPojo);
    }
}

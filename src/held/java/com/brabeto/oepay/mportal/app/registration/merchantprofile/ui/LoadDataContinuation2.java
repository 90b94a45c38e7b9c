/*
 * Holds the state that lets MerchantProfileFormViewModel.loadData pause and resume: the resumed
 * value, the resume label, nine slots for saved values and the view model. On resume,
 * invokeSuspend records the value and calls loadData again with this same object.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of MerchantProfileFormViewModel.loadData
@DebugMetadata(c = "com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantDetailFragmentViewModel",
        f = "RegistrationMerchantDetailFragmentViewModel.kt", l = {288, 292, 297, 300, 303, 306, 309, 312,
        315, 321, 322, 323, 324, 327, 328, 329, 330, 331, 332, 333, 334, 335, 336, 337, 338, 339, 340, 341,
        342, 343, 344, 345, 346, 347, 348, 349, 350, 351, 352, 353, 354, 358, 359, 360, 362}, m = "loadData")
final class LoadDataContinuation2 extends ContinuationImpl {
    // Value or failure delivered at the latest resume; it is stored before loadData is re-entered
    // so that loadData can read it.
    Object result;
    // Resume point within loadData. invokeSuspend ORs in Integer.MIN_VALUE, which sets only the
    // sign bit and leaves the lower bits as they were.
    int label;

    // Slots that loadData can use to keep values across its pauses; this class only holds them.
    Object savedState1;

    Object savedState2;

    Object savedState3;

    Object savedState4;

    Object savedState5;

    Object savedState6;

    Object savedState7;

    Object savedState8;

    Object savedState9;

    final MerchantProfileFormViewModel viewModel;

    LoadDataContinuation2(MerchantProfileFormViewModel merchantProfileFormViewModel, Continuation completion) {
        super(completion);
        this.viewModel = merchantProfileFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadData(this);
    }
}

/*
 * Derives the page state of RegistrationResultFragmentViewModelV2 from its current registration
 * stage, and returns null while no stage is set. Only PENDING also looks at the button and loading
 * flags.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultFragmentViewModelV2.PageState;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

final class ResultStateProvider extends kotlin.jvm.internal.Lambda<PageState> implements kotlin.jvm.functions.Function0<PageState> {
    final RegistrationResultFragmentViewModelV2 viewModel;

    ResultStateProvider(RegistrationResultFragmentViewModelV2 viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final PageState invoke() {
        PageState pageState;
        RegistrationStage registrationStage = this.viewModel.getRegistrationState().getValue();
        if (registrationStage != null) {
            switch (registrationStage) {
                case PENDING:
                    // For PENDING, an enabled button gives Success. Otherwise, a loading flag of
                    // exactly false gives Idle, and true or unset gives Loading. For example, both
                    // flags null gives Loading, while both false gives Idle.
                    pageState = kotlin.jvm.internal.Intrinsics.areEqual((Boolean) this.viewModel.getEnableButton().getValue(), Boolean.valueOf(true))
                            ? PageState.Success.INSTANCE
                            : kotlin.jvm.internal.Intrinsics.areEqual((Boolean) this.viewModel.getShowLoading().getValue(), Boolean.valueOf(false))
                                    ? PageState.Idle.INSTANCE : PageState.Loading.INSTANCE;
                    break;
                // Both EDD stages share the Error state, which ResultMessageProvider turns into
                // the EDD-deadline text.
                case SET_EDD_QA:
                case PENDING_EDD_QA:
                    pageState = PageState.Error.INSTANCE;
                    break;
                case REJECTED:
                case REJECTED_DDA:
                    pageState = PageState.Failure.INSTANCE;
                    break;
                case APPROVED:
                    pageState = PageState.Retry.INSTANCE;
                    break;
                case DECLINED:
                    pageState = PageState.Empty.INSTANCE;
                    break;
                case CANCELLED:
                    pageState = PageState.Cancelled.INSTANCE;
                    break;
                // Any stage without a case above throws, so every RegistrationStage value that can
                // reach here needs a case.
                default:
                    throw new IllegalArgumentException();
            }
        } else {
            pageState = null;
        }
        return pageState;
    }
}

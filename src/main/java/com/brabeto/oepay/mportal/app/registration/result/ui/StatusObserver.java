/*
 * Maps each page state of the result view model onto the result fragment's screen in three steps:
 * update-button visibility, then a refresh or retry request, then the title text and its
 * visibility. Idle, Loading and Success form one group that shows the button and requests a
 * refresh. Failure, Cancelled, Error, Empty and Retry hide the button and request a retry. Titles
 * are chosen separately, so Failure shares the pending title with Loading and Success. Any state
 * outside these eight, null included, throws before the title is set.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class StatusObserver<T> implements Observer<RegistrationResultFragmentViewModelV2.PageState> {
  final RegistrationResultFragment fragment;

  @Override
  public final void onChanged(RegistrationResultFragmentViewModelV2.PageState pageState) {
    Button updateStatusButton = RegistrationResultFragment.getUpdateStatusButton(this.fragment);
    boolean isIdle = Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Idle.INSTANCE);
    // The title visibility at the end uses it for Empty and Retry.
    int i = View.GONE;
    int i2;
    if (isIdle
        || Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Loading.INSTANCE)
        || Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Success.INSTANCE)) {
      // Idle, Loading and Success show the button.
      i2 = View.VISIBLE;
    } else if (Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Failure.INSTANCE)
        || Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Cancelled.INSTANCE)
        || Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Error.INSTANCE)
        || Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Empty.INSTANCE)
        || Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Retry.INSTANCE)) {
      i2 = View.GONE;
    } else {
      // A null state gets View.INVISIBLE. Any other unlisted non-null state throws.
      if (pageState != null) {
        throw new IllegalArgumentException();
      }
      i2 = View.INVISIBLE;
    }
    updateStatusButton.setVisibility(i2);
    if (Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Idle.INSTANCE)
        || Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Loading.INSTANCE)
        || Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Success.INSTANCE)) {
      RegistrationResultFragment.onRefreshRequested(this.fragment);
    } else {
      // A null state was given INVISIBLE above but belongs to neither group, so it throws here
      // after the button visibility has already been applied.
      if (!Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Failure.INSTANCE)
          && !Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Cancelled.INSTANCE)
          && !Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Error.INSTANCE)
          && !Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Empty.INSTANCE)
          && !Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Retry.INSTANCE)) {
        throw new IllegalArgumentException();
      }
      // Example: Cancelled hides the button, requests a retry here, then gets the rejected title
      // and a visible title view.
      RegistrationResultFragment.onRetryRequested(this.fragment);
    }
    TextView titleTextView = RegistrationResultFragment.getTitleTextView(this.fragment);
    boolean isIdleTitle = Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Idle.INSTANCE);
    // Empty and Retry show no title
    String str = null;
    // Idle maps to the completed title and Error to the approved title. This mapping follows each
    // state on its own, not the button grouping above.
    if (isIdleTitle) {
      str = this.fragment.getString(R.string.registration_result_title_completed);
    } else if (Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Loading.INSTANCE)
        || Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Success.INSTANCE)
        || Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Failure.INSTANCE)) {
      str = this.fragment.getString(R.string.registration_result_title_pending);
    } else if (Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Cancelled.INSTANCE)) {
      str = this.fragment.getString(R.string.registration_result_title_rejected);
    } else if (Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Error.INSTANCE)) {
      str = this.fragment.getString(R.string.registration_result_title_approved);
    } else if (!Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Empty.INSTANCE)
        && !Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Retry.INSTANCE)) {
      throw new NoWhenBranchMatchedException();
    }
    titleTextView.setText(str);
    // Example: Retry sets null text and makes the title view GONE through i. Every other state
    // that reaches this line makes the title VISIBLE.
    RegistrationResultFragment.getTitleTextView(this.fragment).setVisibility(
        !Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Empty.INSTANCE)
            && !Intrinsics.areEqual(pageState, RegistrationResultFragmentViewModelV2.PageState.Retry.INSTANCE) ? View.VISIBLE : i);
  }

  StatusObserver(RegistrationResultFragment fragment2) {
    this.fragment = fragment2;
  }
}

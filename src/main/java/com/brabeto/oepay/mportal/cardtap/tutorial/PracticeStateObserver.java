/*
 * Turns each polling status from the practice view model into the status text shown by the
 * fragment, and toggles whether polling may run.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.card.tutorial.CardPoolingViewModel;

/**
 * Observer for the status observed on practice.
 */
final class PracticeStateObserver implements Observer<CardPoolingViewModel.PoolingStatus> {
    final CardTapTutorialPracticeFragment fragment;

    PracticeStateObserver(final CardTapTutorialPracticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(CardPoolingViewModel.PoolingStatus status) {
        // The view is fetched once and written once at the end, so every branch, null included,
        // replaces the previous message.
        TextView view = CardTapTutorialPracticeFragment.getCardPollStatusTextView(this.fragment);
        String text;
        // Null, and any status without a case here (ALL_DONE included), clears the text.
        if (status != null) {
            switch (status) {
                case POLLING:
                    text = this.fragment.getString(R.string.card_tap_tutorial_practice_polling);
                    break;
                case BAD_POSITION:
                    text = this.fragment.getString(R.string.card_tap_tutorial_practice_bad_position);
                    break;
                case WITHDRAW:
                    text = this.fragment.getString(R.string.card_tap_tutorial_practice_withdraw);
                    break;
                case EMPTY:
                    // EMPTY re-enables polling before it shows the tap-now prompt, so the next tap
                    // can be read.
                    CardTapTutorialPracticeFragment.getEnquiryHelper(this.fragment).getPollingState().setAllowPolling(true);
                    text = this.fragment.getString(R.string.card_tap_tutorial_practice_tap_now);
                    break;
                default:
                    text = "";
                    break;
            }
        } else {
            text = "";
        }
        view.setText(text);
        // Checked after the text is set: ALL_DONE leaves the text empty and then blocks polling,
        // the opposite of what the EMPTY case does.
        if (status == CardPoolingViewModel.PoolingStatus.ALL_DONE) {
            CardTapTutorialPracticeFragment.getEnquiryHelper(this.fragment).getPollingState().setAllowPolling(false);
        }
    }
}

/*
 * Shows the success screen of the card tap tutorial. On creation it sets the host activity's
 * result to OK, takes the activity-scoped CardPoolingViewModel, and logs a view event whose page
 * path carries the position read from that view model.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.b.PaymentPageConstants;
import com.brabeto.octopusframework.util.CalnenixCollector;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.card.tutorial.CardPoolingViewModel;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

import java.util.HashMap;

/**
 * Fragment to show successful result.
 */
public final class CardTapTutorialSuccessFragment extends BaseFragment {

    public static final Companion Companion = new Companion();
    private CardPoolingViewModel viewModel;
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            // RESULT_OK is set on creation, so the host returns success even if
            // the user leaves at once; it is skipped when no activity is attached.
            activity.setResult(Activity.RESULT_OK);
        }
        // requireActivity throws IllegalStateException if the fragment is not attached, unlike the
        // null check above. The activity scope returns the same instance that any other fragment
        // of this activity obtains, and that instance supplies the position.
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(CardPoolingViewModel.class);
        this.viewModel = (CardPoolingViewModel) viewModel;
        // Track page view for 'success'.
        int position = this.viewModel.getPosition();
        CalnenixDataCollector dataCollector = CalnenixDataCollector.g();
        CalnenixCollector.trackEvent(ApplicationInitHelper.Companion.getInstance().getContext(), dataCollector, "tutorial/success/" + position, PaymentPageConstants.instance.getSuccessLog(), CalnenixCollector.EventType.view, CardOpService.ApplicationType.TYPE_1);
    }

    @Override
    public String getScreenName() {
        return "CardTapTutorialSuccessFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_tap_tutorial_success;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a bare fragment with no arguments, since onCreate does all the setup.
         */
        public final CardTapTutorialSuccessFragment create() {
            return new CardTapTutorialSuccessFragment();
        }
    }
}

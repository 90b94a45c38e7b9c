/*
 * Shows the NFC tips screen of the card tap tutorial. bindViews looks up the root layout, image,
 * instruction text, link text and progress bar, and setupViews attaches a LinkClickListener to the
 * link text. initViewModel fetches the activity-scoped DeviceConnectionViewModel, and
 * observeViewModel feeds its image and connection LiveData into NfcImageObserver and
 * InstructionStateObserver. Those helper classes reach the private views and view model through
 * the static getters below, so these fields are the state the fragment shares with its listeners.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.card.tutorial.DeviceConnectionViewModel;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

/**
 * Fragment showing NFC tips in the card tap tutorial.
 */
public final class CardTapTutorialNfcTipsFragment extends BaseFragment {

    /**
     * Factory holder; create() returns a new fragment with no arguments.
     */
    public static final Companion Companion = new Companion();
    /**
     * Assigned only in initViewModel, and only when an activity is attached; observeViewModel and
     * the helper listeners read it, so it has to be set before they run.
     */
    private DeviceConnectionViewModel viewModel;
    private ConstraintLayout rootLayout;
    private ImageView imageView;
    private TextView instructionTextView;
    private TextView linkTextView;
    private ProgressBar loadingProgressBar;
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
    public String getScreenName() {
        return "CardTapTutorialNfcTipsFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_tap_tutorial_nfc_tips;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Each cast assumes the view with that id in the layout has the cast type; a mismatch
        // throws ClassCastException when the views are bound.
        View findViewById = view.findViewById(R.id.constraintlayout_root);
        this.rootLayout = (ConstraintLayout) findViewById;
        findViewById = view.findViewById(R.id.imageview_nfc_tips);
        this.imageView = (ImageView) findViewById;
        findViewById = view.findViewById(R.id.textview_instruction);
        this.instructionTextView = (TextView) findViewById;
        findViewById = view.findViewById(R.id.textview_link);
        this.linkTextView = (TextView) findViewById;
        findViewById = view.findViewById(R.id.progressbar_loading);
        this.loadingProgressBar = (ProgressBar) findViewById;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        TextView textView = this.linkTextView;
        // The listener reads the view model when the click happens, not now, so the link always
        // follows the latest value.
        textView.setOnClickListener(new LinkClickListener(this));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Scoping the provider to the activity rather than this fragment returns the same
            // DeviceConnectionViewModel instance to every fragment of that activity, so the
            // connection state is shared.
            ViewModel viewModel = new ViewModelProvider(activity).get(DeviceConnectionViewModel.class);
            this.viewModel = (DeviceConnectionViewModel) viewModel;
        }
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        DeviceConnectionViewModel viewModel = this.viewModel;
        // Observing with the view lifecycle owner detaches both observers when the view is
        // destroyed, so they never write to views from an old layout.
        viewModel.getQrImage().observe(this.getViewLifecycleOwner(), new NfcImageObserver(this));
        viewModel = this.viewModel;
        viewModel.getConnected().observe(this.getViewLifecycleOwner(), new InstructionStateObserver(this));
    }

    /**
     * Static accessors that give the package-private observers and listener access to the private
     * fields.
     */
    public static final ImageView getImageView(CardTapTutorialNfcTipsFragment fragment) {
        return fragment.imageView;
    }

    public static final TextView getInstructionTextView(CardTapTutorialNfcTipsFragment fragment) {
        return fragment.instructionTextView;
    }

    public static final TextView getLinkTextView(CardTapTutorialNfcTipsFragment fragment) {
        return fragment.linkTextView;
    }

    public static final ProgressBar getLoadingProgressBar(CardTapTutorialNfcTipsFragment fragment) {
        return fragment.loadingProgressBar;
    }

    public static final ConstraintLayout getRootLayout(CardTapTutorialNfcTipsFragment fragment) {
        return fragment.rootLayout;
    }

    public static final DeviceConnectionViewModel getViewModel(CardTapTutorialNfcTipsFragment fragment) {
        return fragment.viewModel;
    }

    public static final class Companion {
        private Companion() {
        }

        public final CardTapTutorialNfcTipsFragment create() {
            return new CardTapTutorialNfcTipsFragment();
        }
    }
}

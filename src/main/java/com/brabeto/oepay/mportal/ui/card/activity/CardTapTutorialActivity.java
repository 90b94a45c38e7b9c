/*
 * Steps through five tutorial pages indexed 0 to 4, keeping the index in page and saving it across
 * recreation. Every move goes through showPage, which swaps the fragment and then resets the
 * bottom bar's labels, enabled states and next action for that index. Back steps down, next steps
 * up, and the practice fragment jumps to the success page; backing out of page 0 finishes the
 * activity.
 */
package com.brabeto.oepay.mportal.ui.card.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.ui.cardoperation.activity.NfcActivity;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cardtap.tutorial.CardTapIntroductionFragment;
import com.brabeto.oepay.mportal.cardtap.tutorial.CardTapTutorialGpsFragment;
import com.brabeto.oepay.mportal.cardtap.tutorial.CardTapTutorialNfcTipsFragment;
import com.brabeto.oepay.mportal.cardtap.tutorial.CardTapTutorialPracticeFragment;
import com.brabeto.oepay.mportal.cardtap.tutorial.CardTapTutorialSuccessFragment;
import com.brabeto.oepay.mportal.ui.card.views.BottomNavigationBar;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import kotlin.Unit;

/**
 * The card-tap tutorial on the phone's NFC: the introduction, the location permission, the phone's
 * NFC tips, five practice taps and the success page, one page at a time above a back and next bar.
 * The success page sets RESULT_OK; its next button closes the tutorial.
 */
public final class CardTapTutorialActivity extends NfcActivity implements HasAndroidInjector, CardTapTutorialPracticeFragment.FragmentListener {

    public static final Companion Companion = new Companion();

    /**
     * Indices that change the bar's behaviour. Pages 0 to 2 have no constant, and any index above
     * PRACTICE shows the success fragment.
     */
    private static final int PRACTICE = 3;
    private static final int SUCCESS = 4;
    private static final String KEY_PAGE = "page";

    DispatchingAndroidInjector<Object> androidInjector;

    private BottomNavigationBar navigationBar;
    private int page;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dagger Android needs injection before super.onCreate, so that fragments restored during
        // super.onCreate can already be injected.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_tap_tutorial);
        navigationBar = findViewById(R.id.bottomsheet_navigation);
        navigationBar.setOnBackButtonClick(() -> {
            showPage(page - 1);
            return Unit.INSTANCE;
        });
        page = savedInstanceState == null ? 0 : savedInstanceState.getInt(KEY_PAGE, 0);
        showPage(page);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a rotation returns to the same page instead of the introduction.
        outState.putInt(KEY_PAGE, page);
    }

    private void showPage(int page) {
        // Back from the introduction (0 - 1 = -1) leaves the tutorial.
        if (page < 0) {
            finish();
            return;
        }
        // True only after recreation. On a fresh start page is 0 and the container is empty, so
        // the introduction is added. After a rotation on page 2, onCreate has already set page to
        // 2 and the restored fragment is in place, so the replace is skipped.
        boolean restored = page == this.page
                && getSupportFragmentManager().findFragmentById(R.id.framelayout_container) != null;
        this.page = page;
        Fragment fragment;
        switch (page) {
            case 0:
                fragment = CardTapIntroductionFragment.companion.newInstance();
                break;
            case 1:
                fragment = CardTapTutorialGpsFragment.companion.newInstance();
                break;
            case 2:
                fragment = CardTapTutorialNfcTipsFragment.Companion.create();
                break;
            case PRACTICE:
                fragment = CardTapTutorialPracticeFragment.Companion.createInstance();
                break;
            default:
                fragment = CardTapTutorialSuccessFragment.Companion.create();
                break;
        }
        if (!restored) {
            getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_container, fragment).commit();
        }
        // On the success page back is blank and disabled, so the bar offers only the done button.
        navigationBar.setBackButtonText(page == SUCCESS ? null : getString(R.string.general_back));
        navigationBar.setBackButtonEnabled(page != SUCCESS);
        navigationBar.setNextButtonText(getString(page == SUCCESS ? R.string.card_tap_tutorial_done : R.string.general_next));
        // The practice page moves on by itself once its five taps are done.
        navigationBar.setNextButtonEnabled(page != PRACTICE);
        // Replaced on every page change. On the success page the action becomes
        // TutorialInvokeAction rather than another step, so next never moves past index 4.
        navigationBar.setOnNextButtonClick(page == SUCCESS ? new TutorialInvokeAction(this) : () -> {
            showPage(this.page + 1);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onPracticeFinished() {
        showPage(SUCCESS);
    }

    /**
     * Sets RESULT_OK for the caller, then closes the screen. It is static and package-level, so
     * classes in this package can call it with the activity.
     */
    static void finishWithResult(CardTapTutorialActivity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The tutorial practises on the phone's own NFC reader. */
        public Intent createIntent(Context context) {
            return new Intent(context, CardTapTutorialActivity.class)
                    .putExtra(PrefKeys.getApplicationTypeKey(), CardOpService.ApplicationType.TYPE_1.toString());
        }
    }
}

/*
 * Answers the registration type questions by tapping cards and Next, then reads the stored draft
 * back through LocalDataSource to see what Next saved. Each test starts from a cleared AppCache
 * and a fresh activity. After every click, tap drains the main looper so posted work finishes
 * before the next step. stepsOpened scans all started intents, and read runs a suspending draft
 * call to completion and unwraps its ApiResult with getOrNull.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.LocalDataSource;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The type of a new application: Next keeps the answers in the draft and opens the steps; an unanswered question keeps the screen. */
@RunWith(RobolectricTestRunner.class)
public class TypeSelectionDraftTest {

    private RegistrationTypeSelectionActivity activity;
    private LocalDataSource draft;

    @Before
    public void start() {
        // AppCache is a singleton shared across tests, so clearing it first keeps answers from an
        // earlier test out of the draft.
        AppCache.INSTANCE.clearAll();
        activity = Robolectric.buildActivity(RegistrationTypeSelectionActivity.class).setup().get();
        // A second LocalDataSource over the same application reads what the activity stored, so
        // the assertions see the saved draft rather than the screen's state.
        draft = new LocalDataSource((AndroidApplication) RuntimeEnvironment.getApplication(), new CoroutineContexts());
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the steps screen was started (a fresh process may start the splash first). */
    private boolean stepsOpened() {
        // Drains the queue of started activities one by one and returns true at the first steps
        // screen, so any intent before it is skipped.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (RegistrationStepsActivityV2.class.getName().equals(started.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Function2 is the shape a Kotlin suspend lambda takes from Java: the scope, then the
     * continuation that is passed on to the draft call.
     */
    private Object read(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> call) throws InterruptedException {
        return ((ApiResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call)).getOrNull();
    }

    @Test
    public void theAnswersAreKeptInTheDraftAndTheStepsOpen() throws Exception {
        tap(R.id.cardview_sme);
        tap(R.id.cardview_sole_proprietorship);
        tap(R.id.cardview_personal);
        tap(R.id.button_next);

        // As these assertions show, fetchShopInfo returns the category answer, fetchPaymentMethod
        // the business type and fetchSettings the account type.
        assertEquals(MerchantCategory.SME, read((s, c) -> draft.fetchShopInfo(c)));
        assertEquals(BusinessType.SOLE_PROPRIETORSHIP, read((s, c) -> draft.fetchPaymentMethod(c)));
        assertEquals(AccountType.PERSONAL, read((s, c) -> draft.fetchSettings(c)));
        assertTrue(stepsOpened());
    }

    @Test
    public void anUnansweredQuestionKeepsTheScreenAndTheDraft() throws Exception {
        tap(R.id.cardview_sme);
        tap(R.id.button_next);

        TypeSelectionViewModel viewModel = ((RegistrationTypeSelectionFragmentV2) activity.getCurrentFragment()).viewModel;
        // Pressing Next with SME chosen but no business type raises the business type error and
        // stores nothing, so the category read stays null.
        assertTrue(viewModel.getBusinessTypeError().getValue());
        assertNull(read((s, c) -> draft.fetchShopInfo(c)));
        assertTrue(!stepsOpened());
    }
}

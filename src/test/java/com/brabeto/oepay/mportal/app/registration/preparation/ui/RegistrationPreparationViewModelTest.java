/*
 * Tests of which first page RegistrationPreparationViewModel selects, built directly with its
 * repository chain instead of through an activity. viewModel prepares the device store, writes the
 * app token and its id into the current session, and sets the submitting and token-checked flags.
 * It then keeps navigationEnabled observed and runs launchRefresh, draining the looper after each
 * asynchronous step. A missing token (empty token or null id) gives only CancelledState. A token
 * with id 5 gives PendingState when submitting, VerifyingState when only token-checked, and no
 * page at all with neither flag.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationViewModel.PreparationState;
import com.brabeto.oepay.mportal.controlflag.RemoteControlFlagSource;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.logging.FirebaseCrashlyticsLogger;
import com.brabeto.oepay.mportal.core.logging.TimberLogger;
import com.brabeto.oepay.mportal.registration.data.LocalDataSource;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneOffset;

import java.util.Collections;

/** The registration entry's first page: by the stored app token and how the screen was opened. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationPreparationViewModelTest {

    private RegistrationPreparationViewModel viewModel(String appToken, Long appTokenId, boolean resumeByPassword, boolean resumeByPhone) {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        // As a new application does: the device's store is set up, then its token is kept.
        ServiceLocator.getInstance().getAccountManager().setupNewDevice(null, null, new CodeBlock<Void>() {
            @Override
            public void run(Void ignored) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        Session session = ServiceLocator.getInstance().getCurrentSession();
        session.setAppToken(appToken);
        session.setAppTokenId(appTokenId);
        CoroutineContexts contexts = new CoroutineContexts();
        DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneOffset.ofHours(8), new LanguageResolver());
        LocalDataSource local = new LocalDataSource(app, contexts);
        // One LocalDataSource fills both data-source parameters of the repository. The remote flag
        // source gets a null second argument.
        RegistrationPreparationViewModel viewModel = new RegistrationPreparationViewModel(app, contexts,
                new RegistrationRepository(contexts, new CompositeLogger(new TimberLogger(), new FirebaseCrashlyticsLogger(dates)),
                        local, local, new RemoteControlFlagSource(contexts, null)));
        // The test's resumeByPassword maps to the submitting flag and resumeByPhone to the
        // token-checked flag.
        viewModel.setSubmitting(resumeByPassword);
        viewModel.setTokenChecked(resumeByPhone);
        // An active observer keeps navigationEnabled updating as the selection changes, so later
        // getValue calls see current values.
        viewModel.getNavigationEnabled().observeForever(enabled -> { });
        viewModel.launchRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    @Test
    public void withoutAnAppTokenANewApplicationStartsAtTypeSelection() {
        // Two shapes of a missing token: id null with a non-empty token, and id 0 with an empty
        // token. Both flags are true, yet each still lands on CancelledState with navigation off.
        for (Long id : new Long[]{null, 0L}) {
            RegistrationPreparationViewModel viewModel = viewModel(id == null ? "token" : "", id, true, true);
            assertEquals(Collections.singletonList(PreparationState.CancelledState.INSTANCE), viewModel.getItems());
            assertEquals(PreparationState.CancelledState.INSTANCE, viewModel.getSelection().getValue());
            assertEquals(false, viewModel.getNavigationEnabled().getValue());
        }
    }

    @Test
    public void withAnAppTokenTheApplicationIsResumedByPasswordFirstThenByPhone() {
        // The password resume wins when both flags are set; the phone resume is chosen only when
        // submitting is false.
        assertEquals(PreparationState.PendingState.INSTANCE, viewModel("token", 5L, true, true).getSelection().getValue());
        assertEquals(PreparationState.VerifyingState.INSTANCE, viewModel("token", 5L, false, true).getSelection().getValue());
        RegistrationPreparationViewModel neither = viewModel("token", 5L, false, false);
        // With neither flag and a valid token, no page is offered and nothing is selected.
        assertEquals(Collections.emptyList(), neither.getItems());
        assertNull(neither.getSelection().getValue());
    }

    @Test
    public void onlyTheHandedOnPagesKeepTheNavigationBar() {
        // Starts from the empty, no-token case and then sets the selection by hand, so only the
        // selection-to-navigation mapping is under test.
        RegistrationPreparationViewModel viewModel = viewModel("", null, false, false);
        viewModel.getSelection().setValue(PreparationState.ExpiredState.INSTANCE);
        assertEquals(true, viewModel.getNavigationEnabled().getValue());
        // FailedState turns navigation off, while ExpiredState and CompletedState keep it on.
        viewModel.getSelection().setValue(PreparationState.FailedState.INSTANCE);
        assertEquals(false, viewModel.getNavigationEnabled().getValue());
        viewModel.getSelection().setValue(PreparationState.CompletedState.INSTANCE);
        assertEquals(true, viewModel.getNavigationEnabled().getValue());
    }
}

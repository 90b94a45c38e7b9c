/*
 * Builds a RegistrationViewModel over a real repository on a LocalDataSource, with AppCache seeded
 * to one stage and the taxi driver category. stepsAt does this for each stage, runs initPages and
 * drains the main looper. The tests then compare the selected step and the step-three flag against
 * the stage. A stage beyond the last step leaves nothing selected and the navigator at its end.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModel.RegistrationStep;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.controlflag.RemoteControlFlagSource;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.logging.FirebaseCrashlyticsLogger;
import com.brabeto.oepay.mportal.core.logging.TimberLogger;
import com.brabeto.oepay.mportal.registration.data.LocalDataSource;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneOffset;

/** The steps of a registration: the current one follows the stage the draft is at. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationViewModelTest {

    private RegistrationViewModel stepsAt(RegistrationStage stage) {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        // Clearing first keeps the stage set by an earlier stepsAt call in the same test from
        // leaking into this view model.
        AppCache.INSTANCE.clearAll();
        AppCache.INSTANCE.getRegistrationStage().setValue(stage);
        AppCache.INSTANCE.getMerchantCategory().setValue(MerchantCategory.TAXI_DRIVER);
        CoroutineContexts contexts = new CoroutineContexts();
        // A fixed offset, needed here only to build the crash logger.
        DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneOffset.ofHours(8), new LanguageResolver());
        // One LocalDataSource is passed in both data source slots of the repository.
        LocalDataSource local = new LocalDataSource(app, contexts);
        RegistrationViewModel viewModel = new RegistrationViewModel(app, new RegistrationRepository(contexts,
                new CompositeLogger(new TimberLogger(), new FirebaseCrashlyticsLogger(dates)), local, local, new RemoteControlFlagSource(contexts, null)));
        // Observed for the whole test so that a value derived from other live values is computed,
        // since LiveData transforms only run while they have an active observer.
        viewModel.getStep3Reached().observeForever(reached -> { });
        viewModel.initPages();
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    @Test
    public void theStageChoosesTheCurrentStepAndTheStepsReachedBeforeIt() {
        RegistrationViewModel start = stepsAt(RegistrationStage.VERIFY_EMAIL);
        assertEquals(RegistrationStep.InitialStep.INSTANCE, start.getSelection().getValue());
        assertEquals(MerchantCategory.TAXI_DRIVER, start.getBusinessCategory().getValue());
        // At the email verification stage the initial step is current and step three is not yet
        // reached.
        assertEquals(false, start.getStep3Reached().getValue());

        assertEquals(RegistrationStep.UploadStep.INSTANCE, stepsAt(RegistrationStage.UPLOAD_IRD_DOC).getSelection().getValue());
        RegistrationViewModel owners = stepsAt(RegistrationStage.SET_BO);
        assertEquals(RegistrationStep.BusinessOwnerStep.INSTANCE, owners.getSelection().getValue());
        // The business owner stage selects the business owner step, and step three counts as
        // reached there.
        assertEquals(true, owners.getStep3Reached().getValue());
    }

    @Test
    public void pastTheLastStepNoStepIsCurrentAndTheStepsAreDone() {
        RegistrationViewModel review = stepsAt(RegistrationStage.REVIEW);
        assertNull(review.getSelection().getValue());
        assertTrue(review.isAtLast());
    }
}

/*
 * Exercises EddActivityViewModel and EddEventViewModel without their screen; both come from the
 * ViewModelFactory of a DormancyReactivationActivity that is only created. The questionnaire model
 * loads ThirdMode pages from the Backend. The page model validates its fields and yields a map of
 * answers keyed by code through collectAnswers, and the test copies that map into the
 * questionnaire's fieldValues before stepping on. After the last step, loadEddData submits
 * everything, which shows in the merchant's cleared EDD flag and in the Backend's stored answers.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.app.edd.data.EddPage;
import com.brabeto.oepay.mportal.app.edd.data.PageType;
import com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationActivity;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.injection.ViewModelFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.backend.Backend;
import stubs.backend.Data;
import stubs.backend.EddApi;

/**
 * The owner's transaction-monitoring questionnaire as the EDD screen's view models run it against
 * the stand-in back-end: the pages come from the questions asked (introduction, a standard page,
 * the tailored questions), a page's answers are checked before they count, and the answers of all
 * pages go back in one submit, which clears the merchant's EDD flag.
 */
@RunWith(RobolectricTestRunner.class)
public class EddActivityViewModelTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void theQuestionnaireIsAnsweredPageByPageAndSubmitted() throws Exception {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        merchant.eddRequired = true;
        merchant.eddDeadlineDate = "2027-06-30";
        // There are two questions, the standard EXT_TM_A and a tailored TQ1 with its text, which
        // gives three steps: introduction, standard page, tailored page.
        backend.edd.questions.put(merchant.id, List.of(new EddApi.Question("EXT_TM_A", null),
                new EddApi.Question("TQ1", "How many staff take payments?")));
        // The activity is only created, not started; it is used for nothing but its factory.
        ViewModelFactory factory = Robolectric.buildActivity(DormancyReactivationActivity.class).create().get().getViewModelFactory();
        EddActivityViewModel questionnaire = factory.create(EddActivityViewModel.class);

        questionnaire.loadPages(EddMode.ThirdMode.INSTANCE);
        await(() -> questionnaire.getCurrentStep().getValue() != null);
        assertEquals(new EddPage(PageType.PlainType.INSTANCE, EddMode.ThirdMode.INSTANCE), questionnaire.getCurrentStep().getValue());
        // The selected date is the merchant's deadline string parsed into a LocalDate.
        assertEquals(LocalDate.of(2027, 6, 30), questionnaire.getSelectedDate().getValue());
        assertEquals(3, questionnaire.getSteps().size());
        assertEquals(PageType.NoDetailType.INSTANCE, questionnaire.getSteps().get(1).getType());
        // The tailored questions come through getItems with their text.
        assertTrue(questionnaire.getItems().stream().anyMatch(q -> "How many staff take payments?".equals(q.getQuestionText())));

        questionnaire.goToNextStep();
        EddEventViewModel page = factory.create(EddEventViewModel.class);
        // The page uses the mode's id as its answer code when it builds its answers.
        page.setAnswerCode(EddMode.ThirdMode.INSTANCE.getId());
        page.getEventName().setValue("Noodles");
        page.getMinAmount().setValue(new BigDecimal("30"));
        page.getMaxAmount().setValue(new BigDecimal("80"));
        page.getEventLocation().setValue("11:00");
        page.getProductType().setValue("22:00");
        page.getAmount().setValue(new BigDecimal("55"));
        page.getCount().setValue(120);
        // The total is left unset, so collectAnswers returns false, amountError gets TmMode and no
        // extras are published.
        assertFalse(collect(page));
        await(() -> page.getAmountError().getValue() != null);
        assertEquals(EddModeType.TmMode.INSTANCE, page.getAmountError().getValue());
        assertNull(page.getExtrasLiveData().getValue());

        page.getTotal().setValue(new BigDecimal("40"));
        // With the total set, the page passes, and extras now hold the answers keyed by code.
        assertTrue(collect(page));
        Map<String, String> answers = page.getExtrasLiveData().getValue();
        assertEquals("11", answers.get("EXT_TM_A04"));
        // The page's answers are copied into fieldValues here; loadEddData later submits them
        // together with TQ1, as the final assertions show.
        questionnaire.getFieldValues().putAll(answers);
        questionnaire.goToNextStep();
        questionnaire.getFieldValues().put("TQ1", "4");
        questionnaire.goToNextStep();
        // After the third step there is no next step left, so the questionnaire is ready for
        // submission.
        assertNull(questionnaire.getNextStep());

        questionnaire.loadEddData();
        // Success shows in the Backend clearing the flag; getError must also stay null.
        await(() -> !merchant.eddRequired);
        assertEquals("Noodles", backend.edd.answers.get(merchant.id).get("EXT_TM_A01"));
        assertEquals("4", backend.edd.answers.get(merchant.id).get("TQ1"));
        assertNull(questionnaire.getError().getValue());
    }

    /**
     * This bridges Java to the suspend function collectAnswers: runBlocking supplies the
     * continuation, and the result is true only when the page's answers pass.
     */
    private static boolean collect(EddEventViewModel page) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CollectAnswersContinuationKt.collectAnswers(page, c));
    }
}

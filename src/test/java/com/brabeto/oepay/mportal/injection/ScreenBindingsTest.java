/*
 * Opens real screens under Robolectric and checks, through each host's dispatching injector, which
 * factory a page's class maps to and what that factory creates for the page. Pages reached only
 * after signing in use a back-end started once for the class. Each screen's first page is awaited
 * before it is checked. A last test reads, by reflection, the motion repository inside a payment
 * view model made by a screen's view model factory. It then compares that repository by identity
 * with the process-wide instance.
 */
package com.brabeto.oepay.mportal.injection;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.TestActivity;
import com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationActivity;
import com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationFragment;
import com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationFragmentSubcomponent;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.app.owner.accterm.AccountTerminationActivity;
import com.brabeto.oepay.mportal.app.owner.accterm.AccountTerminationFragment;
import com.brabeto.oepay.mportal.app.owner.accterm.AccountTerminationSubcomponent;
import com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordActivity;
import com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordFragmentSubcomponent;
import com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordMobileFragment;
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffListFragment;
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffListSubcomponent;
import com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragmentViewModel;
import com.brabeto.oepay.mportal.core.motion.MotionRepository;
import com.brabeto.oepay.mportal.feature.pdf.viewer.PdfViewerFragment;
import com.brabeto.oepay.mportal.feature.pdf.viewer.PdfViewerSubcomponent;
import com.brabeto.oepay.mportal.pdf.PdfFragment;
import com.brabeto.oepay.mportal.pdf.PdfFragmentComponent;
import com.brabeto.oepay.mportal.pos.PosListFragment;
import com.brabeto.oepay.mportal.pos.PosListFragmentInjector;
import com.brabeto.oepay.mportal.ui.management.activity.OwnerPosManagementActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity;
import com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerTabletHomeFragmentSubcomponent;
import com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerTabletHomeFragment;
import com.brabeto.oepay.mportal.ui.pdf.activity.PdfActivity;
import com.brabeto.oepay.mportal.ui.web.activity.WebActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import stubs.backend.Backend;

/**
 * Screens whose pages the first commit binds through their own subcomponents: the injector a page
 * is handed when it attaches is its own subcomponent's, from the host screen's injector (the
 * screen's subcomponent for the PDF and debug screens and the tablet hub, the app's for the owner's
 * other pages).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenBindingsTest {

    /**
     * Shared by every test in the class: started once before the first test and stopped after the
     * last.
     */
    private static Backend backend;

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** The injector the host's dispatching injector makes for the page, checked to be of the page's own subcomponent. */
    @SuppressWarnings("unchecked")
    private static void assertBoundThrough(Object host, Fragment page, Class<?> builder, Class<?> subcomponent) throws Exception {
        // The factories map is private to DispatchingAndroidInjector, so it is read by reflection.
        // Its keys are class names, which is why the lookup below uses the page's class name.
        Field factories = DispatchingAndroidInjector.class.getDeclaredField("injectorFactories");
        factories.setAccessible(true);
        Map<String, Provider<AndroidInjector.Factory<Object>>> map =
                (Map<String, Provider<AndroidInjector.Factory<Object>>>) factories.get(((HasAndroidInjector) host).androidInjector());
        // A page class with no binding gets null from the map, and the test then fails with a
        // NullPointerException rather than an assertion message.
        AndroidInjector.Factory<Object> factory = map.get(page.getClass().getName()).get();
        // The message names the factory class actually found, so a wrong binding reports what the
        // page is bound through.
        assertTrue(page.getClass().getSimpleName() + " is bound through " + factory.getClass().getName(), builder.isInstance(factory));
        // The factory's create is called with the page itself, so this also shows that the builder
        // produces the expected subcomponent for that page.
        assertTrue(subcomponent.isInstance(factory.create(page)));
    }

    @Test
    public void theOwnersPagesAreInjectedThroughTheirOwnSubcomponents() throws Exception {
        // The owner's screens below are opened only after this sign-in against the class's
        // back-end.
        OwnerSignIn.signIn(backend);
        OwnerMainActivity main = Robolectric.buildActivity(OwnerMainActivity.class).setup().get();
        await(() -> main.findViewById(R.id.cardview_staff_management) != null);
        // The staff list is reached by clicking the view group inside the staff management card,
        // and the test then waits for that page to become current.
        main.findViewById(R.id.cardview_staff_management).findViewById(R.id.viewgroup).performClick();
        await(() -> main.getCurrentFragment() instanceof StaffListFragment);
        assertBoundThrough(main, main.getCurrentFragment(), StaffListSubcomponent.Builder.class, StaffListSubcomponent.class);

        // Each further screen is a new activity whose first page is awaited, then checked against
        // its own builder and subcomponent.
        OwnerMainTabletActivity hub = Robolectric.buildActivity(OwnerMainTabletActivity.class).setup().get();
        await(() -> hub.getCurrentFragment() instanceof OwnerTabletHomeFragment);
        assertBoundThrough(hub, hub.getCurrentFragment(), OwnerTabletHomeFragmentSubcomponent.Builder.class, OwnerTabletHomeFragmentSubcomponent.class);

        OwnerPosManagementActivity tills = Robolectric.buildActivity(OwnerPosManagementActivity.class).setup().get();
        await(() -> tills.getCurrentFragment() instanceof PosListFragment);
        // The POS list page is bound through a Factory type rather than a Builder, so the expected
        // class differs here.
        assertBoundThrough(tills, tills.getCurrentFragment(), PosListFragmentInjector.Factory.class, PosListFragmentInjector.class);

        AccountTerminationActivity termination = Robolectric.buildActivity(AccountTerminationActivity.class).setup().get();
        await(() -> termination.getCurrentFragment() instanceof AccountTerminationFragment);
        assertBoundThrough(termination, termination.getCurrentFragment(), AccountTerminationSubcomponent.Builder.class, AccountTerminationSubcomponent.class);

        ForgetPasswordActivity forgotten = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        await(() -> forgotten.getCurrentFragment() instanceof ForgetPasswordMobileFragment);
        assertBoundThrough(forgotten, forgotten.getCurrentFragment(), ForgetPasswordFragmentSubcomponent.Builder.class, ForgetPasswordFragmentSubcomponent.class);
    }

    @Test
    public void theShellsScreensHandTheirPagesTheirOwnSubcomponents() throws Exception {
        // An empty string goes to createIntent. The test only needs the screen's first page to
        // appear.
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class,
                PdfActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "")).setup().get();
        await(() -> pdf.getCurrentFragment() instanceof PdfFragment);
        assertBoundThrough(pdf, pdf.getCurrentFragment(), PdfFragmentComponent.Builder.class, PdfFragmentComponent.class);
        // A new, unattached PdfViewerFragment is enough, because the lookup uses only its class
        // name and the factory is asked for its injector directly.
        assertBoundThrough(pdf, new PdfViewerFragment(), PdfViewerSubcomponent.Builder.class, PdfViewerSubcomponent.class);

        TestActivity debug = Robolectric.buildActivity(TestActivity.class).setup().get();
        await(() -> debug.getCurrentFragment() instanceof DormancyReactivationFragment);
        assertBoundThrough(debug, debug.getCurrentFragment(), DormancyReactivationFragmentSubcomponent.Builder.class, DormancyReactivationFragmentSubcomponent.class);

        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                WebActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "Licences", "about:blank")).setup().get();
        // For the web screen only the presence of an injector is checked; no page is looked up.
        assertNotNull(web.androidInjector());
    }

    /** The payment page's view model records motion into the process's one repository (the one the motion detection service saves to), not a second. */
    @Test
    public void thePaymentViewModelRecordsMotionIntoTheProcesssOneRepository() throws Exception {
        // Only create() runs on this activity, not setup(), so the view model factory comes from a
        // screen that has been created but not started.
        AcceptPaymentFragmentViewModel payment = Robolectric.buildActivity(DormancyReactivationActivity.class).create().get()
                .getViewModelFactory().create(AcceptPaymentFragmentViewModel.class);
        // motionRepository is read by name through reflection, so renaming the field breaks this
        // test at getDeclaredField.
        Field repository = AcceptPaymentFragmentViewModel.class.getDeclaredField("motionRepository");
        repository.setAccessible(true);
        assertNotNull(MotionRepository.getInstance());
        // assertSame compares identity, so an equal but separate repository fails.
        assertSame(MotionRepository.getInstance(), repository.get(payment));
    }
}

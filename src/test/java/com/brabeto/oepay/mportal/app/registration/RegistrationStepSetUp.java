package com.brabeto.oepay.mportal.app.registration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModel;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.result.ApiResult;

import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import stubs.backend.Backend;
import stubs.backend.RegistrationApi;

/** What the registration step tests share: an application created through the app's repository and brought to a step, and the waits. */
public final class RegistrationStepSetUp {

    private RegistrationStepSetUp() {
    }

    /** Runs the main looper until done, up to about 8 s; the calls answer on other threads. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screen the given one starts next. */
    public static Intent started(Activity from) {
        AtomicReference<Intent> started = new AtomicReference<>();
        await(() -> started.updateAndGet(i -> i != null ? i : shadowOf(from).getNextStartedActivity()) != null);
        return started.get();
    }

    /**
     * Creates the applicant's application through the repository, as the account set-up does, then has the
     * back-end and the app's cache hold it at the given step, its e-mail verified; a null company type is left unset.
     */
    public static RegistrationApi.Application applicationAt(Backend backend, String mobile, RegistrationStage stage,
                                                            MerchantCategory category, BusinessType entity, CompanyType company) {
        AppCache.INSTANCE.clearAll();
        RegistrationRepository repository = RegistrationViewModel.getRepository(
                Robolectric.buildActivity(RegistrationStepsActivityV2.class).create().get()
                        .getViewModelFactory().create(RegistrationViewModel.class));
        Deferred<?> reply = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> repository.registerMobileAndEmail(852, mobile, mobile + "@shop.example", "open4321", c));
        await(reply::isCompleted);
        assertTrue(reply.getCompleted() instanceof ApiResult.Success);
        RegistrationApi.Application application = backend.registration.applications.values().stream()
                .filter(a -> a.mobile.equals(mobile)).findFirst().get();
        application.emailVerified = true;
        application.stage = stage.name();
        AppCache.INSTANCE.getRegistrationStage().setValue(stage);
        AppCache.INSTANCE.getMerchantCategory().setValue(category);
        AppCache.INSTANCE.getBusinessType().setValue(entity);
        if (company != null) {
            AppCache.INSTANCE.getCompanyType().setValue(company);
        }
        return application;
    }
}

/*
 * Helpers the registration tests share to act as a person and as the system on Robolectric. await
 * polls the main looper until a condition holds, and started, open and returned move between
 * activities as the system would. tap, field, pick, content and choosePhoto work the views, while
 * applicationAt creates a registration through the app's repository and sets back end and cache to
 * a chosen step. Almost every action ends by idling the main looper, so posted work runs before
 * the next check.
 */
package com.brabeto.oepay.mportal.app.registration;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModel;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.result.ApiResult;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.JobKt;
import kotlin.sequences.SequencesKt;
import stubs.backend.Backend;
import stubs.backend.RegistrationApi;

/** What the registration step tests share: an application created through the app's repository and brought to a step, and the waits. */
public final class RegistrationStepSetUp {

    private RegistrationStepSetUp() {
    }

    /** Runs the main looper until done, up to 30 s of real time (not a count of passes, which a loaded machine uses up early); the calls answer on other threads. */
    public static void await(BooleanSupplier done) {
        // The condition is checked before each pass; each pass runs what the main looper has due
        // and then sleeps 10 ms, so work answered on other threads can post back.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The condition is read once more after the loop, so a deadline reached while it still
        // fails ends the test with an assertion error.
        assertTrue(done.getAsBoolean());
    }

    /** The page's own loading (its loadData, in its view's scope) has ended: what it fills from the server is in before a person types. */
    public static boolean loaded(Fragment page) {
        // A view-lifecycle scope whose job has no children has no coroutine still running; with no
        // view yet the page counts as not loaded.
        return page.getView() != null && !SequencesKt.any(JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(page.getViewLifecycleOwner()).getCoroutineContext()).getChildren());
    }

    /** The screen the given one starts next. */
    public static Intent started(Activity from) {
        AtomicReference<Intent> started = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns, so updateAndGet keeps the first
        // non-null one instead of asking again on a later pass and losing it.
        await(() -> started.updateAndGet(i -> i != null ? i : shadowOf(from).getNextStartedActivity()) != null);
        return started.get();
    }

    /**
     * Creates the applicant's application through the repository, as the account set-up does, then has the
     * back-end and the app's cache hold it at the given step, its e-mail verified; a null company type is left unset.
     */
    public static RegistrationApi.Application applicationAt(Backend backend, String mobile, RegistrationStage stage,
                                                            MerchantCategory category, BusinessType entity, CompanyType company) {
        // The cache is emptied first so the stage and classification set below are the only ones
        // present.
        AppCache.INSTANCE.clearAll();
        // A steps activity is created only to obtain its view-model factory and, through it, the
        // same repository the app's screens use.
        RegistrationRepository repository = RegistrationViewModel.getRepository(
                Robolectric.buildActivity(RegistrationStepsActivityV2.class).create().get()
                        .getViewModelFactory().create(RegistrationViewModel.class));
        // The repository's suspend call runs on the unconfined dispatcher; await keeps the main
        // looper turning until the Deferred completes.
        Deferred<?> reply = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> repository.registerMobileAndEmail(852, mobile, mobile + "@shop.example", "open4321", c));
        await(reply::isCompleted);
        // A failed registration reply stops the helper here, before the back end is searched for
        // the application.
        assertTrue(reply.getCompleted() instanceof ApiResult.Success);
        // The application is found by mobile; get() throws if the registration stored none.
        RegistrationApi.Application application = backend.registration.applications.values().stream()
                .filter(a -> a.mobile.equals(mobile)).findFirst().get();
        application.emailVerified = true;
        application.stage = stage.name();
        AppCache.INSTANCE.getRegistrationStage().setValue(stage);
        AppCache.INSTANCE.getMerchantCategory().setValue(category);
        AppCache.INSTANCE.getBusinessType().setValue(entity);
        // A null company leaves the cache's company type as the cleared cache had it.
        if (company != null) {
            AppCache.INSTANCE.getCompanyType().setValue(company);
        }
        return application;
    }

    /** The screen the given one starts next, opened as the system opens it. */
    public static Activity open(Activity from) throws ClassNotFoundException {
        Intent intent = started(from);
        // The activity class is loaded from the intent's component name and built with that
        // intent; setup() brings it to resumed, and a component naming no loadable class throws
        // ClassNotFoundException.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The screen under a finished one gets its result, as the system hands it back. */
    public static void returned(Activity under, Activity finished) {
        // The result is handed over only once the finished screen is finishing, so its result code
        // and data are final; the finished screen's own intent is passed as the request.
        await(finished::isFinishing);
        shadowOf(under).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Idling lets the receiving screen act on the result, such as starting the next screen
        // that a following open collects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A review row's answer, if the row shows. */
    public static String content(Activity review, int item) {
        View row = review.findViewById(item);
        // A row that is GONE or INVISIBLE yields null rather than its text.
        return row.getVisibility() == View.VISIBLE ? ((TextView) row.findViewById(R.id.textview_content)).getText().toString() : null;
    }

    /** The field of a TextInputLayout. */
    public static EditText field(Activity screen, int til) {
        return ((TextInputLayout) screen.findViewById(til)).getEditText();
    }

    /** A person opening a dropdown field and choosing the entry with this text. */
    public static void pick(Activity screen, int til, String value) {
        AutoCompleteTextView dropdown = (AutoCompleteTextView) field(screen, til);
        // The adapter is awaited until it has entries, since the options arrive from the server
        // after the page shows.
        await(() -> dropdown.getAdapter() != null && dropdown.getAdapter().getCount() > 0);
        ListAdapter entries = dropdown.getAdapter();
        for (int i = 0; i < entries.getCount(); i++) {
            // Entries are matched by their Option value and the first match is chosen; the
            // listener is called directly with no parent or view, and a value found in no entry
            // fails the test.
            if (value.equals(((Option) entries.getItem(i)).getValue())) {
                dropdown.getOnItemClickListener().onItemClick(null, null, i, entries.getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no " + value + " in the dropdown");
    }

    /** A tap on a document's picture, "Choose photo", a picture of the phone's chosen, and OK on the processing screen it goes through. */
    public static void choosePhoto(Activity screen, View document) throws ClassNotFoundException, IOException {
        document.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The options list of the latest dialog is a RecyclerView that makes its rows only when
        // measured and laid out, so each poll does both; more than one child means the options are
        // bound.
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_recyclerview_content);
        await(() -> {
            options.measure(0, 0);
            options.layout(0, 0, 1000, 2000);
            return options.getChildCount() > 1;
        });
        for (int i = 0; i < options.getChildCount(); i++) {
            // Every row titled "Choose photo" is clicked; the rows are found by title, not by
            // position.
            if ("Choose photo".contentEquals(((TextView) options.getChildAt(i).findViewById(com.afollestad.materialdialogs.R.id.md_title)).getText())) {
                options.getChildAt(i).performClick();
            }
        }
        // The click starts a picker; its intent is needed so the picked picture can be handed back
        // as that request's result.
        Intent picker = started(screen);
        // A plain gray 1600 by 1200 picture is written as a JPEG at quality 90 into the screen's
        // cache directory, and its file URI is returned as the picker's successful result.
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        File file = new File(screen.getCacheDir(), "chosen.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The returned picture makes the screen start a processing screen; its preview must show
        // before OK, and its result then goes back to the document screen.
        Activity processing = open(screen);
        await(() -> ((ImageView) processing.findViewById(R.id.camera_preview_layout)).getDrawable() != null);
        processing.findViewById(R.id.button_ok).performClick();
        returned(screen, processing);
    }
}

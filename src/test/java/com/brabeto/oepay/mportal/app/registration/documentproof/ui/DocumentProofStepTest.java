/*
 * Drives the document-proof step end to end under Robolectric. The steps screen launches the proof
 * screen, and each document goes through the same path: a dialog option is tapped, the launched
 * camera or picker result is fed back with receiveResult, then ImageProcessingActivity runs and
 * its result is fed back too, before next uploads the page. The page is found each time by
 * scanning the screen's fragments, so it follows page switches. One backend is shared across the
 * class, and its application record supplies the documents map and stage that the assertions read.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.applicationAt;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.await;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.started;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.ImageProcessingActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;
import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.ui.camera.activity.CameraActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import stubs.backend.Backend;
import stubs.backend.RegistrationApi;

/**
 * The document-proof step opened from the steps screen for a private limited company: the BR page
 * photographed through the camera, the bank statement's page chosen from the pictures, removed (the
 * page is not sent without it) and chosen again; each goes through ImageProcessingActivity and is
 * uploaded to its slot, and the step is done.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentProofStepTest {

    /**
     * Static so one backend spans every test in the class, from the BeforeClass hook to the
     * AfterClass hook; each applicationAt call creates an application in it, keyed by the mobile
     * number passed.
     */
    private static Backend backend;
    private final AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Runs before every test: the tour is marked shown and notifications are turned off so the
     * screens open straight on their content, and camera and storage permissions are granted up
     * front because Take photo and Choose photo are both used.
     */
    @Before
    public void pastTheSplash() {
        app.getSpManager().setProductTourShown(true);
        ApplicationData.getInstance().setNotificationsEnabled(false);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * The UPLOAD_BR stage with an SME private limited company gives a step whose first page is the
     * BR certificate and whose second is the company bank statement, the order the test walks
     * through.
     */
    private RegistrationApi.Application applicationAtDocuments(String mobile) {
        return applicationAt(backend, mobile, RegistrationStage.UPLOAD_BR, MerchantCategory.SME, BusinessType.LIMITED_COMPANY, CompanyType.PRIVATE);
    }


    /**
     * Keeps the last fragment that is both a RegistrationDocumentProofFragmentV2 and resumed, so
     * only the page on screen is returned while others are still attached. Returns null until one
     * resumes, which is what awaitPage polls on. The cast means screen must be a
     * RegistrationDocumentProofActivityV2.
     */
    private static RegistrationDocumentProofFragmentV2 page(Activity screen) {
        RegistrationDocumentProofFragmentV2 page = null;
        for (Fragment shown : ((RegistrationDocumentProofActivityV2) screen).getSupportFragmentManager().getFragments()) {
            page = shown instanceof RegistrationDocumentProofFragmentV2 && shown.isResumed() ? (RegistrationDocumentProofFragmentV2) shown : page;
        }
        return page;
    }

    /** The page with this title, once it shows what the server holds for it (a photo, or none), as a person waits to see. */
    private static void awaitPage(Activity screen, String title) {
        // The page switch after next is asynchronous, so this waits until a resumed page has a
        // view whose title matches before its view model is touched.
        await(() -> page(screen) != null && page(screen).getView() != null
                && title.equals(((TextView) page(screen).getView().findViewById(R.id.tv_title)).getText().toString()));
        // observeForever calls the observer straight away if a value is already set, otherwise on
        // the first post. loaded therefore turns true once the page has posted anything, including
        // null for a document the server does not hold.
        AtomicBoolean loaded = new AtomicBoolean();
        page(screen).getViewModel().getImageBytes().observeForever(bytes -> loaded.set(true));
        await(loaded::get);
    }

    /**
     * Depth-first search for the first TextView whose text contains the given text, as a
     * substring. Returns null when nothing matches. The match may be a label nested inside a row,
     * which is why callers climb to a clickable ancestor.
     */
    private static View row(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on the page's document, then on the option with this text. */
    private static void imageOption(Activity screen, String option) {
        // The tap opens the options dialog asynchronously, so the next line waits for it to be
        // showing before its window is searched.
        page(screen).getView().findViewById(R.id.iv_document_proof).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = findList(dialog.getWindow().getDecorView());
        // The dialog's RecyclerView binds no rows until it is measured and laid out. Both are
        // forced on every poll in a 1000 by 2000 box until the option's row exists.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return row(list, option) != null;
        });
        View row = row(list, option);
        // Climbs from the matched label to the nearest clickable ancestor, which is the view
        // holding the click listener. An ancestor must be clickable before the root is reached.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Idling lets the option's posted work run before the caller checks for a started intent
        // or cleared image bytes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search returning the first RecyclerView in the tree, or null if there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Writes a 1600 by 1200 bitmap of one colour as a quality-90 JPEG named name.jpg in the
     * screen's cache directory, replacing any earlier file. Its file Uri is what the picker result
     * hands back.
     */
    private static File picture(Activity screen, String name, int colour) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(screen.getCacheDir(), name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The photo goes through ImageProcessingActivity (as the screen starts it): shown watermarked, saved, and back to the page. */
    private static void processed(Activity screen) {
        // The caller must already have delivered the camera or picker result, so the screen's
        // latest started intent is the processing one. The processor is built from that same
        // intent. The preview drawable is awaited before OK is clicked, and the result data must
        // name a docproof_ file. That result goes back under the processing intent, and the wait
        // ends when the page's view model holds image bytes.
        Intent processing = started(screen);
        assertEquals(ImageProcessingActivity.class.getName(), processing.getComponent().getClassName());
        ImageProcessingActivity processor = Robolectric.buildActivity(ImageProcessingActivity.class, processing).setup().get();
        ImageView preview = processor.findViewById(R.id.camera_preview_layout);
        await(() -> preview.getDrawable() != null);
        processor.findViewById(R.id.button_ok).performClick();
        await(processor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(processor).getResultCode());
        assertTrue(shadowOf(processor).getResultIntent().getData().getLastPathSegment().startsWith("docproof_"));
        shadowOf(screen).receiveResult(processing, shadowOf(processor).getResultCode(), shadowOf(processor).getResultIntent());
        await(() -> page(screen).getViewModel().getImageBytes().getValue() != null);
    }

    /**
     * Only the main looper is idled here; uploads and page loads may still be pending, so callers
     * await their outcome.
     */
    private static void next(Activity screen) {
        screen.findViewById(R.id.button_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPhotographedBrAndAChosenBankStatementAreUploaded_theRemovedOneIsRefused() throws IOException {
        // Each test uses its own mobile number, so its application record in the shared backend
        // stays separate.
        RegistrationApi.Application application = applicationAtDocuments("61240001");
        RegistrationStepsActivityV2 steps = Robolectric.buildActivity(RegistrationStepsActivityV2.class).setup().get();
        // At this stage the steps screen starts the document step as it opens, and the assertion
        // checks which activity it chose.
        Intent step = started(steps);
        assertEquals(RegistrationDocumentProofActivityV2.class.getName(), step.getComponent().getClassName());
        RegistrationDocumentProofActivityV2 screen = Robolectric.buildActivity(RegistrationDocumentProofActivityV2.class, step).setup().get();
        awaitPage(screen, "Business Registration Certificate");

        // Take photo: the camera screen's shot is kept as tempdoc.jpg.
        imageOption(screen, "Take photo");
        Intent camera = started(screen);
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        CameraActivity cameraScreen = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        cameraScreen.findViewById(R.id.button_shoot).performClick();
        await(cameraScreen::isFinishing);
        // The test feeds back no result data, so the page has to take the shot from tempdoc.jpg in
        // the cache directory.
        assertTrue(new File(screen.getCacheDir(), "tempdoc.jpg").isFile());
        shadowOf(screen).receiveResult(camera, shadowOf(cameraScreen).getResultCode(), null);
        processed(screen);
        next(screen);

        awaitPage(screen, "Company bank statement");
        // Next uploaded only the BR page; the bank statement slot stays empty until its own page
        // is sent.
        assertTrue(application.documents.containsKey("brImage"));
        assertFalse(application.documents.containsKey("bankStatementImage"));

        // Choose photo, then remove it: the page is not sent without its document.
        imageOption(screen, "Choose photo");
        Intent picker = started(screen);
        // Either ACTION_GET_CONTENT or ACTION_PICK is accepted as the picker intent.
        assertEquals(Intent.ACTION_GET_CONTENT.equals(picker.getAction()) || Intent.ACTION_PICK.equals(picker.getAction()), true);
        File chosen = picture(screen, "chosen", Color.GREEN);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        processed(screen);
        imageOption(screen, "Remove photo");
        // Remove photo clears the page's image bytes to null, which is what next then refuses.
        assertNull(page(screen).getViewModel().getImageBytes().getValue());
        next(screen);
        // With no image, next shows a dialog with this message instead of uploading. The dialog is
        // dismissed so the next option tap opens a fresh one.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please add a photo of the document.") != null);
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(application.documents.containsKey("bankStatementImage"));
        assertFalse(screen.isFinishing());

        // The same cached file is chosen again and goes through processing a second time before
        // the page can be sent.
        imageOption(screen, "Choose photo");
        picker = started(screen);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        processed(screen);
        next(screen);
        // This is the step's last page: sending it finishes the screen with RESULT_OK and moves
        // the server's stage to SET_MERT_PROFILE.
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(application.documents.containsKey("bankStatementImage"));
        assertEquals("SET_MERT_PROFILE", application.stage);

        // Opened again (as the review's edit opens it): the BR page shows the photo the server holds.
        RegistrationDocumentProofActivityV2 again = Robolectric.buildActivity(RegistrationDocumentProofActivityV2.class,
                RegistrationDocumentProofActivityV2.companion.createIntent(RuntimeEnvironment.getApplication(), PageMode.MiddlePage.INSTANCE)).setup().get();
        awaitPage(again, "Business Registration Certificate");
        // awaitPage returns once any value is posted, even null. This second wait requires actual
        // bytes, which shows the stored BR photo was fetched back.
        await(() -> page(again).getViewModel().getImageBytes().getValue() != null);
    }
}

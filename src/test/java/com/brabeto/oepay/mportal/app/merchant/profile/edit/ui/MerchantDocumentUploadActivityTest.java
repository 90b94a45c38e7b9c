/*
 * Signs the owner in through OwnerSignIn, has the back-end ask for page 1 of a "BR" document for
 * that merchant, and opens the upload activity. The test checks that Next does nothing while no
 * photo is picked. It then hands a temp file to the container fragment as the picker's result and
 * waits for the placeholder to hide. After pressing Next and the dialog's positive button, it
 * compares the bytes the back-end received with the file's bytes, and checks that the activity
 * finished with RESULT_OK.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The back-end asks for a page of a document: the upload screen shows it, the owner picks a photo
 * of it, goes on and confirms, the photo reaches the back-end and the screen closes with a change.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantDocumentUploadActivityTest {

    private static Backend backend;

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void thePickedPhotoOfTheAskedPageIsUploaded() throws Exception {
        // Leaves a signed-in session and returns the merchant whose document list is checked
        // below.
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        // The request carries an English and a Chinese title; the wait below matches the English
        // one.
        backend.profile.requestDocument(merchant.id, "BR", 1, "Business registration certificate", "商業登記證");
        MerchantDocumentUploadActivity activity = Robolectric.buildActivity(MerchantDocumentUploadActivity.class).setup().get();
        // The null check lets the wait pass over loops where the title view is not there yet.
        await(() -> activity.findViewById(R.id.tv_title) != null
                && "Business registration certificate".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));

        // Next with no photo picked sends nothing and keeps the page.
        activity.getNavigationBar().findViewById(R.id.button_next).performClick();
        // Idling runs any posted work first, so the page must still be open and the requested page
        // must still have no image.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(backend.profile.documents.get(merchant.id).get(0).image);

        // The back-end must end up with exactly these bytes.
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // A temp file gives the picker result a file Uri that the screen can read.
        File file = File.createTempFile("page", ".jpg");
        Files.write(file.toPath(), photo);
        // The result goes straight to the container fragment with the request code it handles, so
        // no real picker runs.
        activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_container)
                .onActivityResult(2935, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The placeholder group hides once the picked photo is shown.
        await(() -> activity.findViewById(R.id.group_placeholder).getVisibility() != android.view.View.VISIBLE);

        // Kept so that the wait ends only on a newly shown dialog, not on this older one.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.getNavigationBar().findViewById(R.id.button_next).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && DialogActionExtKt.hasActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE));
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        // Confirming sends the photo, and the activity then finishes.
        await(activity::isFinishing);
        assertArrayEquals(photo, backend.profile.documents.get(merchant.id).get(0).image);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}

/*
 * Tests the linkage request screen reached from a request link. A signed-in owner opens a request
 * token issued by the stub back end. Accepting records the linkage and, after the done dialog,
 * opens the partner's accept redirect. Rejecting opens the reject redirect at once and records
 * nothing. openRequest() goes through the entrance, so the page gets the intent the entrance
 * builds. nextDialog() waits for a new MaterialDialog that is showing.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.ui.main.activity.DeepLinkEntranceActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import stubs.backend.Backend;
import stubs.backend.Data;

/** A partner app's linkage request, opened from its deep link: accepted (the partner's redirect opened) or rejected. */
@RunWith(RobolectricTestRunner.class)
public class LinkageRequestActivityTest {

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
    public void acceptedRequest_linksThePartner_andOpensItsRedirect() {
        OwnerSignIn.signIn(backend);
        // The stub issues a token for request 601, and the page shows that request's partner name
        // once accept is enabled.
        LinkageRequestActivity activity = openRequest(backend.linkage.request(601L));
        await(() -> activity.findViewById(R.id.button_accept).isEnabled());
        assertEquals("City Parking", ((TextView) activity.findViewById(R.id.textview_partner_name)).getText().toString());

        activity.findViewById(R.id.button_accept).performClick();
        // Passing null to nextDialog accepts any MaterialDialog that is showing.
        MaterialDialog done = nextDialog(null);
        DialogActionExtKt.getActionButton(done, WhichButton.POSITIVE).performClick();
        // Pressing OK on the done dialog is what starts the redirect, so it is read straight after
        // the click.
        Intent redirect = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        // Only the start of the redirect is fixed, because more query parameters may follow. The
        // full address is the failure message.
        assertTrue(redirect.getDataString(), redirect.getDataString().startsWith("https://parking.partner.example/linkage/done?status=LINKAGE_ACCEPT"));
        assertTrue(backend.data.linkages.containsValue("City Parking"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rejectedRequest_afterThePasswordPrompt_opensTheRejectRedirect() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        // The owner's short session has run out: the page asks for the password first.
        ServiceLocator.getInstance().getAccountManager().updateShortSession(1, new Date(0));
        LinkageRequestActivity activity = openRequest(backend.linkage.request(603L));
        // The password prompt must appear before the request can be answered.
        MaterialDialog prompt = nextDialog(null);
        ((TextView) prompt.findViewById(R.id.et_input)).setText(merchant.ownerPassword);
        DialogActionExtKt.getActionButton(prompt, WhichButton.POSITIVE).performClick();
        // The reject button turns enabled only after the password has been accepted.
        await(() -> activity.findViewById(R.id.button_reject).isEnabled());

        activity.findViewById(R.id.button_reject).performClick();
        Intent redirect = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        // The reject redirect is compared as a whole, unlike the accept redirect's prefix.
        assertEquals("https://taxi.partner.example/linked?status=LINKAGE_REJECT", redirect.getDataString());
        // The stub's linkage map must not gain the rejected partner.
        assertFalse(backend.data.linkages.containsValue("Lantern Taxi"));
        assertTrue(activity.isFinishing());
    }

    /** The request link, opened as the system opens it: the entrance starts the request page. */
    private static LinkageRequestActivity openRequest(String token) {
        DeepLinkEntranceActivity entrance = Robolectric.buildActivity(DeepLinkEntranceActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bizoctopus://requestlinkage?token=" + token))).setup().get();
        // setup() runs the entrance's routing synchronously, so the request page's intent is
        // already queued here.
        Intent next = shadowOf(entrance).getNextStartedActivity();
        assertEquals(LinkageRequestActivity.class.getName(), next.getComponent().getClassName());
        LinkageRequestActivity activity = Robolectric.buildActivity(LinkageRequestActivity.class, next).setup().get();
        // The splash of a fresh process is not the request page's.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    private static MaterialDialog nextDialog(Dialog before) {
        // A dialog equal to before is skipped, so a caller can wait for a newer one. Passing null
        // accepts any.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }
}

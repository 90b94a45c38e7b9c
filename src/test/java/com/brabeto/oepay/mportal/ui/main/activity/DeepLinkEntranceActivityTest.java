/*
 * Sends deep links through the real manifest filters into the entrance activity and records where
 * each one ends: the activity it starts, or the text of the dialog it shows instead. One stub back
 * end serves the whole class. Before and after each test, the shared application data is reset to
 * a signed-out state with no queued notifications. open() builds the entrance and idles the main
 * looper until either a start or a new dialog appears. When a dialog appears, open() also presses
 * OK and checks that the entrance then routes to the launcher's redirection screen.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.app.edd.ui.EddActivity;
import com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantDocumentUploadActivity;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.LinkageRequestActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity;

import org.junit.AfterClass;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/** Each deep-link action opens its screen for a signed-in owner, and asks a signed-out person to sign in first. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkEntranceActivityTest {

    private static Backend backend;

    @BeforeClass
    public static void start() {
        // The back end is started once for all tests and stopped after the last one, so every test
        // talks to the same stub data.
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** A link opened on a fresh process: no splash yet, no actions queued; none left queued for the next test. */
    @Before
    @After
    public void freshProcess() {
        // Notifications are turned on and their queue emptied, so counts asserted later start from
        // zero. The auth token is cleared because the registration link writes its channel code
        // there, and the signed-out cases need no session left over.
        ApplicationData.getInstance().setNotificationsEnabled(true);
        ApplicationData.getInstance().getNotifications().clear();
        ApplicationData.getInstance().setAuthToken(null);
    }

    @Test
    public void eachActionOpensItsScreen_signedIn() {
        OwnerSignIn.signIn(backend);
        assertEquals(MainRedirectionActivity.class.getName(), open("bizoctopus://adddevice?token=a1"));
        assertEquals(AcceptPaymentActivity.class.getName(), open("bizoctopus://createpayment?token=p1"));
        // The payment screen gets the link's last path segment, with its query string, as an
        // extra.
        assertEquals("createpayment?token=p1", lastStarted.getStringExtra("uriLastSegmentWithTail"));
        assertEquals(OwnerMainActivity.class.getName(), open("https://links.example/app/startpayment?amt=12.50"));
        // Two notifications are queued by this point, counted from the empty queue that
        // freshProcess leaves.
        assertEquals(2, ApplicationData.getInstance().getNotifications().size());
        assertEquals(LinkageRequestActivity.class.getName(), open("bizoctopus://requestlinkage?token=parking1"));
        assertEquals(MainRedirectionActivity.class.getName(), open("https://links.example/registration?channelcode=CH42"));
        // The registration link's channel code ends up stored as the auth token.
        assertEquals("CH42", ApplicationData.getInstance().getAuthToken());
        assertEquals(EddActivity.class.getName(), open("bizoctopus://eddq"));
        assertEquals(MerchantDocumentUploadActivity.class.getName(), open("https://links.example/merchant/app/documentproof"));
    }

    @Test
    public void ownerActionsAskToSignIn_signedOut() {
        // Even when signed out, the add-device link is routed to the launcher's redirection, and
        // the link's token is carried along as the cashier activation token.
        assertEquals(MainRedirectionActivity.class.getName(), open("bizoctopus://adddevice?token=a1"));
        assertEquals("a1", lastStarted.getStringExtra("cashierActivationToken"));
        assertEquals(MainRedirectionActivity.class.getName(), open("bizoctopus://createpayment?token=p1"));
        // Owner-only links return the dialog's message instead of a screen name, because open()
        // reports the text when no activity is started.
        assertEquals("You need to login first.", open("bizoctopus://startpayment?amt=5"));
        assertEquals("Only the shop owner's device can accept a linkage request. Sign in as the shop owner first.",
                open("bizoctopus://requestlinkage?token=parking1"));
        assertEquals("You need to login first.", open("bizoctopus://eddq"));
        assertEquals("You need to login first.", open("bizoctopus://documentproof"));
        // A link the parser rejects routes nowhere.
        assertEquals(null, open("bizoctopus://requestlinkage"));
    }

    /** A partner's payment request opened as the owner: the payment screen asks with the owner's session; the back-end refuses it (the owner's session is at no till), and the screen shows that and closes on OK. */
    @Test
    public void aPaymentRequestAsTheOwnerShowsTheBackEndsRefusal() {
        OwnerSignIn.signIn(backend).acceptedTncVersion = backend.data.tncVersion;
        assertEquals(AcceptPaymentActivity.class.getName(), open("bizoctopus://createpayment?token=p1"));
        // The intent the entrance started is passed to a real payment screen, so the refusal comes
        // from that screen's own request to the back end.
        AcceptPaymentActivity screen = Robolectric.buildActivity(AcceptPaymentActivity.class, lastStarted).setup().get();
        // The wait ends only when the newest dialog is showing and its longest text is the refusal
        // message.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && longestText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).equals("This action is not allowed."));
        // Pressing OK on the refusal must finish the payment screen.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        await(() -> screen.isFinishing());
    }

    /** Back on the sign-in message leaves the entrance as its OK does (the blank entrance itself ignores back). */
    @Test
    public void backOnTheSignInMessageLeavesTheEntrance() {
        // This intent has no browsable category, since the entrance is built directly rather than
        // resolved through the package manager.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bizoctopus://eddq"));
        DeepLinkEntranceActivity activity = Robolectric.buildActivity(DeepLinkEntranceActivity.class, intent).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        // Back is sent to the dialog itself, not to the activity.
        ShadowDialog.getLatestDialog().onBackPressed();
        await(() -> activity.isFinishing());
    }

    /**
     * The intent that open() last popped from the entrance, or null when the link showed a dialog
     * or routed nowhere. Tests read its extras right after calling open().
     */
    private Intent lastStarted;

    /** Opens the link as the system does; the screen it starts, or the message the entrance shows (its OK then routes on). */
    private String open(String link) {
        // The dialog that was latest before this link, kept so that a dialog left over from an
        // earlier call is not mistaken for a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        // Every category on an intent must appear in a filter for that filter to match, so
        // resolving with the browsable category checks that the entrance's filter accepts browser
        // launches.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest's filters hand the link to the entrance.
        assertEquals(DeepLinkEntranceActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        DeepLinkEntranceActivity activity = Robolectric.buildActivity(DeepLinkEntranceActivity.class, intent).setup().get();
        // The loop idles at most 50 times and stops early once the entrance has queued a start or
        // a different dialog is the latest. If 50 rounds pass with neither, the link counts as
        // routing nowhere.
        for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null
                && ShadowDialog.getLatestDialog() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getNextStartedActivity removes the intent from the shadow's queue, so the later check
        // after OK sees only the next start.
        lastStarted = shadowOf(activity).getNextStartedActivity();
        if (lastStarted != null) {
            // Whenever a screen is started, the entrance must also be finishing itself.
            assertTrue(activity.isFinishing());
            return lastStarted.getComponent().getClassName();
        }
        // If there was no start and the latest dialog is still the earlier one, the link led
        // nowhere.
        if (ShadowDialog.getLatestDialog() == before) {
            return null;
        }
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The message is taken as the dialog's longest text, which avoids relying on the dialog's
        // view ids.
        String message = longestText(dialog.getWindow().getDecorView());
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        await(() -> activity.isFinishing());
        // On a fresh process the entrance goes on to the launcher's routing.
        assertEquals(MainRedirectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return message;
    }

    /**
     * A depth-first search that returns the longest text of any TextView under the view. On a tie
     * the earlier text is kept, and the result is "" when there is no TextView.
     */
    private static String longestText(View view) {
        String best = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = longestText(((ViewGroup) view).getChildAt(i));
                best = text.length() > best.length() ? text : best;
            }
        }
        return best;
    }
}

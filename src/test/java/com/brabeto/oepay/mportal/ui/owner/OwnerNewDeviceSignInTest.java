/*
 * Runs the owner's new-device sign-in against the stub back end, with a merchant marked as owing
 * EDD and given a deadline. Once the authentication code page appears, it checks that the stored
 * preferences hold the EDD flag and the deadline from the back end's answer. The shadow
 * connectivity manager is given a validated internet connection first. After that, the form is
 * filled with the merchant's credentials and submitted.
 */
package com.brabeto.oepay.mportal.ui.owner;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerNewDeviceSignInActivity;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerSignInAuthenticationCodeFragment;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The owner's sign-in on a new device when the merchant owes EDD: the page's date helper, set by
 * its own injector, reads the deadline, and the authentication code page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerNewDeviceSignInTest {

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
    public void anOwnerOwingEddSignsInAndIsAskedForTheCode() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A new capabilities object has no capabilities set, so internet and validated are added
        // and attached to the active network. The sign-in then sees a usable connection.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The first merchant in the stub's map is used, and its owner's mobile and password are
        // typed into the form below.
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        merchant.eddRequired = true;
        merchant.eddDeadlineDate = "2027-06-30";
        OwnerNewDeviceSignInActivity activity = Robolectric.buildActivity(OwnerNewDeviceSignInActivity.class).setup().get();
        // The form fields are filled only after the mobile field exists, since the page may
        // inflate its views after setup returns.
        await(() -> activity.findViewById(R.id.til_mobile) != null);
        ((TextInputLayout) activity.findViewById(R.id.til_mobile)).getEditText().setText(merchant.ownerMobile);
        ((TextInputLayout) activity.findViewById(R.id.til_password)).getEditText().setText(merchant.ownerPassword);
        activity.findViewById(R.id.button_next).performClick();
        // The test polls the fragment manager until the authentication code page has been added.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OwnerSignInAuthenticationCodeFragment));
        OwnerSignInAuthenticationCodeFragment codePage = (OwnerSignInAuthenticationCodeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OwnerSignInAuthenticationCodeFragment).findFirst().get();
        // Comparing with Boolean.TRUE makes the assertion fail on a null flag as well as on false.
        assertEquals(Boolean.TRUE, codePage.getSpManager().getOwnerEddRequired());
        // String.valueOf turns whatever the getter returns into text, so the stored deadline is
        // compared with the same string the back end sent.
        assertEquals("2027-06-30", String.valueOf(codePage.getSpManager().getOwnerEddDeadlineDate()));
    }
}

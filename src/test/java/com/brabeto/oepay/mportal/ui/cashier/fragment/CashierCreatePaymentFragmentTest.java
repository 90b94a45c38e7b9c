package com.brabeto.oepay.mportal.ui.cashier.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brabeto.oepay.mportal.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cashier's amount page: the amount typed on the keypad goes to the host with the trimmed merchant reference. */
@RunWith(RobolectricTestRunner.class)
public class CashierCreatePaymentFragmentTest {

    /** Stands for the cashier's main screen, which takes the payment request. */
    public static class Host extends AppCompatActivity implements CashierCreatePaymentFragment.FragmentListener {
        final List<Object[]> requests = new ArrayList<>();

        @Override
        public void onCreatePayment(BigDecimal amount, String reference, boolean askAgain, boolean enableDevicePayment) {
            requests.add(new Object[]{amount, reference, askAgain, enableDevicePayment});
        }
    }

    @Test
    public void theTypedAmountAndReferenceGoToTheHost() {
        org.robolectric.android.controller.ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(R.style.AppTheme);
        Host host = controller.setup().get();
        CashierCreatePaymentFragment page = CashierCreatePaymentFragment.Companion.createInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        ((EditText) host.findViewById(R.id.edittext_amount)).setText("12.5");
        CashierCreatePaymentFragment.getInputAmountView(page).setMerchantReferenceEnabled(true);
        ((EditText) host.findViewById(R.id.edittext_merchant_reference)).setText("  INV-7 ");
        host.findViewById(R.id.button_create_payment).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, host.requests.size());
        assertEquals(new BigDecimal("12.5"), host.requests.get(0)[0]);
        assertEquals("INV-7", host.requests.get(0)[1]);
        // No card reader or phone NFC payment is set on this device.
        assertFalse((Boolean) host.requests.get(0)[3]);
    }
}

/*
 * Drives the owner's bank-transfer view model against a stub backend that is started once for the
 * class. Before each test the owner signs in afresh and the balance is set to 5000. Each test
 * calls a view model action, then polls its LiveData with await until the background load lands.
 * It then checks the values it reads back from the view model or from the stub's shared records.
 * The view model is built by the same view model factory an activity uses.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationActivity;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.bank.data.AchFeeInfo;
import com.brabeto.oepay.mportal.bank.data.AchTransaction;
import com.brabeto.oepay.mportal.bank.data.DdaStatus;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import stubs.backend.Backend;
import stubs.backend.BankApi;
import stubs.backend.Data;

/**
 * The owner's transfers to the bank through the ACH pages' view model: the bank account and a fee
 * quoted for an amount, the transfer made, the transfers listed, and the fee scheme.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerAchHistoryViewModelTest {

    /**
     * Shared by every test in the class. The sign-in and the balance are reset for each test, but
     * records added to it, such as the seeded transfer below, stay.
     */
    private static Backend backend;
    private Data.Merchant merchant;
    private OwnerAchHistoryViewModel viewModel;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void signIn() {
        merchant = OwnerSignIn.signIn(backend);
        // The balance is what a transfer is checked against and taken from: 6000 below is more
        // than it, and 1500 leaves 3500.
        merchant.balance = new BigDecimal("5000");
        viewModel = Robolectric.buildActivity(DormancyReactivationActivity.class).create().get()
                .getViewModelFactory().create(OwnerAchHistoryViewModel.class);
    }

    /** Above the fee-free HK$1,000 a month, 0.5% (at least HK$2) comes off; more than the balance is refused. */
    @Test
    public void aQuotedTransferIsMadeAndTakenFromTheBalance_oneAboveTheBalanceIsRefused() {
        viewModel.reset();
        // The three loads of a reset run off the main thread: all are awaited, so none outlives the test.
        await(() -> viewModel.getDdaInfo().getValue() != null
                && (viewModel.getAccountProfile().getValue() != null || viewModel.getProfileError().getValue() != null));
        assertEquals(DdaStatus.ACCEPT, viewModel.getDdaInfo().getValue().getStatus());

        // 6000 is above the 5000 balance, so the quote fails and only the fee error is set.
        viewModel.startTransferOut(new BigDecimal("6000"));
        await(() -> viewModel.getFeeError().getValue() != null);

        viewModel.startTransferOut(new BigDecimal("1500"));
        await(() -> viewModel.getFeeQuote().getValue() != null);
        AchFeeInfo quote = viewModel.getFeeQuote().getValue();
        // compareTo, not equals, because BigDecimal equals also compares scale, so 2.5 and 2.50
        // would differ. Worked: 1500 less the 1000 fee-free leaves 500; 0.5% of 500 is 2.50, above
        // the HK$2 minimum, so the fee is 2.50 and 1497.50 reaches the bank.
        assertEquals(0, new BigDecimal("2.50").compareTo(quote.getFeeAmount()));
        assertEquals(0, new BigDecimal("1497.50").compareTo(quote.getBankInAmount()));

        viewModel.submitTransfer(quote.getFeeAmount(), quote.getBankInAmount());
        await(() -> viewModel.getAchInstruction().getValue() != null && viewModel.getLatestTransaction().getValue() != null);
        // The full 1500 comes off the balance, fee included (5000 - 1500 = 3500), while the latest
        // transaction records only the 1497.50 banked.
        assertEquals(0, new BigDecimal("3500").compareTo(merchant.balance));
        AchTransaction latest = viewModel.getLatestTransaction().getValue();
        assertEquals(0, new BigDecimal("1497.50").compareTo(latest.getBankInAmount()));
    }

    @Test
    public void theTransfersOfTheLastMonthsAreListed() {
        BankApi.Ach ach = new BankApi.Ach();
        ach.seqNo = 7;
        ach.applyDate = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        ach.bankInAmount = new BigDecimal("800");
        ach.feeAmount = BigDecimal.ZERO;
        ach.status = "ACCEPT";
        // Inserted at the head of the merchant's list, creating the list if the merchant has none,
        // so it is the first row read back. Its apply date is now, which falls inside the months
        // listed.
        backend.bank.achs.computeIfAbsent(merchant.id, id -> new java.util.ArrayList<>()).add(0, ach);
        // The list LiveData is given an active observer so that its load starts; the empty lambda
        // ignores the updates themselves.
        viewModel.getTransactionList().observeForever(list -> { });
        // Read through snapshots: get() would start the next pages' loads, which would run on past the test.
        await(() -> viewModel.getTransactionList().getValue() != null && !viewModel.getTransactionList().getValue().isEmpty()
                && viewModel.getTransactionList().getValue().snapshot().get(0) != null);
        List<AchTransaction> list = viewModel.getTransactionList().getValue().snapshot();
        assertEquals(0, new BigDecimal("800").compareTo(list.get(0).getBankInAmount()));
        assertEquals(AchTransaction.Status.ACCEPT, list.get(0).getStatus());
    }

    @Test
    public void theFeeSchemeIsShown() {
        // loadFeeInfo fills getMerchantFeeInfo, which is separate from the per-amount quote and
        // holds the scheme's 0.5 rate and its one offer.
        viewModel.loadFeeInfo();
        await(() -> viewModel.getMerchantFeeInfo().getValue() != null);
        assertEquals(0, new BigDecimal("0.5").compareTo(viewModel.getMerchantFeeInfo().getValue().getFeePercentage()));
        assertNotNull(viewModel.getMerchantFeeInfo().getValue().getOffers());
        assertEquals(1, viewModel.getMerchantFeeInfo().getValue().getOffers().size());
    }
}

/*
 * Supplies a ViewPager with three fixed cashier pages: transactions, create-payment and
 * information. The constructor builds all three once and stores them in a list in that order.
 * getCount, getItem and getPageTitle all read from that list, so tab position equals list index.
 * Getters expose the transactions and create-payment instances, so hosts act on the same fragments
 * the pager shows.
 */
package com.brabeto.oepay.mportal.animation;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brabeto.oepay.mportal.ui.cashier.fragment.BaseCashierFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierCreatePaymentFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierInformationFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierTransactionsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CashierPagerAdapter extends FragmentPagerAdapter {
    public static final PagerCompanion Companion = new PagerCompanion(null);

    public final CashierCreatePaymentFragment getSummaryFragment() {
        return summaryFragment;
    }

    public final CashierTransactionsFragment getTransactionsFragment() {
        return transactionsFragment;
    }

    /**
     * Fixed after construction; index 0 is transactions, 1 is create-payment, 2 is information.
     */
    private final List<BaseCashierFragment> pages;
    private final Resources resources;
    private final CashierTransactionsFragment transactionsFragment;
    private final CashierCreatePaymentFragment summaryFragment;
    private final CashierInformationFragment statusFragment;

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The int returned by the page's getItemCount is used as a string resource id; a value
        // that is not a valid id makes getString throw Resources.NotFoundException.
        return resources.getString(getItem(position).getItemCount());
    }

    @Override
    public BaseCashierFragment getItem(int position) {
        // A position outside 0 to 2 throws IndexOutOfBoundsException.
        return pages.get(position);
    }

    public CashierPagerAdapter(FragmentManager fragmentManager, Resources resources) {
        super(fragmentManager);
        this.resources = resources;
        CashierTransactionsFragment newInstance = CashierTransactionsFragment.newInstance();

        transactionsFragment = newInstance;

        summaryFragment = CashierCreatePaymentFragment.Companion.createInstance();
        statusFragment = CashierInformationFragment.FACTORY.create();
        // The order of the adds fixes the tab order, so reordering these lines moves the tabs.
        this.pages = new ArrayList();
        List<BaseCashierFragment> pages = this.pages;
        pages.add(transactionsFragment);
        pages.add(summaryFragment);
        pages.add(statusFragment);
    }

    public static final class PagerCompanion {
        private PagerCompanion() {
        }

        public PagerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

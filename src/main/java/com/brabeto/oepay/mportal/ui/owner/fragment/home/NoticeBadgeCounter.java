/*
 * Computes the number on the owner's notice badge from two LiveData values of
 * OwnerHomeFragmentViewModel: the notice list and the read log. It reads their current values at
 * call time rather than observing them, and each invoke recounts from scratch. As a Function0 it
 * fits wherever a no-argument function is expected.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Badge count function given to dependsOn for noticeCount in OwnerHomeFragmentViewModel.
 */
final class NoticeBadgeCounter
extends Lambda
implements Function0 {
    /**
     * The view model whose notice and log LiveData values are read on every count.
     */
    final OwnerHomeFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        // The int count is boxed to Integer to fit the generic Function0 return type.
        return this.countNoticeBadges();
    }

    // Counts alert notices plus non-alert notices whose id is not yet in the notice log.
    public final int countNoticeBadges() {
        // getValue() returns the latest value set, or null before any value has been set.
        List<MerchantNotice> notices = this.viewModel.getNoticesLiveData().getValue();
        Collection<MerchantNotice> alertNotices;
        if (notices != null) {
            alertNotices = new ArrayList<MerchantNotice>();
            for (MerchantNotice notice : notices) {
                if (notice.getType() == MerchantNotice.MerchantNoticeType.ALERT) {
                    alertNotices.add(notice);
                }
            }
        } else {
            alertNotices = null;
        }
        // Null notices count as zero alerts.
        int alertCount = (alertNotices == null ? CollectionsKt.<MerchantNotice>emptyList() : alertNotices).size();
        List<MerchantNoticeLog> noticeLogs = this.viewModel.getNoticeLogLiveData().getValue();
        List<Object> loggedIds;
        if (noticeLogs != null) {
            // Presized to the log's size, since a List always reports one.
            loggedIds = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(noticeLogs, 10));
            for (MerchantNoticeLog noticeLog : noticeLogs) {
                loggedIds.add(noticeLog.getMessageId());
            }
        } else {
            loggedIds = null;
        }
        // Without logs, no notice counts as read, so every non-alert notice is counted.
        if (loggedIds == null) {
            loggedIds = CollectionsKt.emptyList();
        }
        List<MerchantNotice> allNotices = this.viewModel.getNoticesLiveData().getValue();
        Collection<MerchantNotice> unreadNotices = null;
        if (allNotices != null) {
            unreadNotices = new ArrayList<MerchantNotice>();
            for (MerchantNotice notice : allNotices) {
                // Alerts are skipped here because they were counted above, so no notice is counted
                // twice. With 2 alerts and 3 others, 1 of them logged, the result is 2 + 2 = 4.
                if (notice.getType() != MerchantNotice.MerchantNoticeType.ALERT && !loggedIds.contains(notice.getId())) {
                    unreadNotices.add(notice);
                }
            }
        }
        // With null notices this is 0 + 0, so the badge is 0 before the notices load and is never
        // negative.
        return alertCount + (unreadNotices == null ? CollectionsKt.<MerchantNotice>emptyList() : unreadNotices).size();
    }

    /**
     * The 0 passed to Lambda is the function's arity, matching Function0.
     */
    NoticeBadgeCounter(OwnerHomeFragmentViewModel ownerHomeFragmentViewModel) {
        super(0);
        this.viewModel = ownerHomeFragmentViewModel;
    }
}

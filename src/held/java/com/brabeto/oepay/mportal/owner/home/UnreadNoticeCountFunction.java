/*
 * Counts the notices the owner has not yet seen, as a no-argument Kotlin function over the view
 * model's live data. It reads the notice list and counts every ALERT entry. It then collects the
 * message ids of the notice logs as the read set and adds the non-alert notices whose id is not in
 * that set.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnreadNoticeCountFunction extends Lambda implements Function0 {

    final OwnerMainFragmentViewModel2 viewModel;

    @Override
    public Object invoke() {
        return countUnreadNotices();
    }

    // Alerts always count; other notices count while no log entry marks them as read.
    public final int countUnreadNotices() {
        // A null value means nothing is loaded yet; alerts then stays null and is counted as zero.
        Iterable<MerchantNotice> notices = this.viewModel.getNoticeList().getValue();
        Collection<MerchantNotice> unreadNotices = null;
        Collection<MerchantNotice> alerts;
        if (notices != null) {
            alerts = new ArrayList<>();
            for (MerchantNotice notice : notices) {
                if (notice.getType() == MerchantNotice.MerchantNoticeType.ALERT) {
                    alerts.add(notice);
                }
            }
        } else {
            alerts = null;
        }
        int alertCount = (alerts == null ? CollectionsKt.<MerchantNotice>emptyList() : alerts).size();
        Iterable<MerchantNoticeLog> noticeLogs = this.viewModel.getMerchantNoticeList().getValue();
        List<String> readIds;
        if (noticeLogs != null) {
            // The list is sized from the logs when they form a collection, and falls back to a
            // capacity of 10 otherwise.
            readIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(noticeLogs, 10));
            for (MerchantNoticeLog noticeLog : noticeLogs) {
                readIds.add(noticeLog.getMessageId());
            }
        } else {
            readIds = null;
        }
        // Without logs every non-alert notice counts as unread.
        if (readIds == null) {
            readIds = CollectionsKt.emptyList();
        }
        // The list is read a second time here, and duplicate entries in it are each counted.
        Iterable<MerchantNotice> allNotices = this.viewModel.getNoticeList().getValue();
        if (allNotices != null) {
            unreadNotices = new ArrayList<>();
            for (MerchantNotice notice : allNotices) {
                if (notice.getType() != MerchantNotice.MerchantNoticeType.ALERT && !readIds.contains(notice.getId())) {
                    unreadNotices.add(notice);
                }
            }
        }
        int systemNoticeCount = (unreadNotices == null ? CollectionsKt.<MerchantNotice>emptyList() : unreadNotices).size();
        // Example: 2 alerts and 3 other notices, one of whose ids appears in a log, give 2 + 2 =
        // 4.
        return alertCount + systemNoticeCount;
    }

    UnreadNoticeCountFunction(OwnerMainFragmentViewModel2 viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

package com.brabeto.oepay.mportal.owner.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeLog;
import com.brabeto.oepay.mportal.app.merchant.notice.data.NoticeRepository;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.extensions.CoroutineExtensionsKt;
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;

/**
 * Holds merchant notices and their read logs, and derives an unread count from them.
 */
public final class OwnerMainFragmentViewModel2 extends BaseViewModel {

    final NoticeRepository noticeRepository;

    private final MutableLiveData<Integer> unreadCount;

    private final MutableLiveData<List<MerchantNotice>> noticeList;

    private final MutableLiveData<List<MerchantNoticeLog>> merchantNoticeList;

    private final Lazy noticeListFlow;

    private final Lazy merchantNoticeListFlow;

    public OwnerMainFragmentViewModel2(NoticeRepository noticeRepository) {
        Intrinsics.checkNotNullParameter(noticeRepository, "noticeRepository");

        this.noticeRepository = noticeRepository;
        this.unreadCount = new MutableLiveData<Integer>();
        this.noticeList = new MutableLiveData<List<MerchantNotice>>();
        this.merchantNoticeList = new MutableLiveData<List<MerchantNoticeLog>>();
        // Held as Lazy. The getters below unwrap each Deferred on first access.
        this.noticeListFlow = CoroutineExtensionsKt.lazyLaunch(ViewModelKt.getViewModelScope(this), new ActivityNoticesLiveDataCoroutine(this, null));
        this.merchantNoticeListFlow = CoroutineExtensionsKt.lazyLaunch(ViewModelKt.getViewModelScope(this), new ActivityNoticeLogLiveDataCoroutine(this, null));

        // Runs in viewModelScope, so it is cancelled when the view model is cleared. All fields
        // must already be assigned here, because the coroutine and the count function read them.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ActivityInitCoroutine(this, null), 3, null);
        // Passes unreadCount with both lists to combine, and UnreadNoticeCountFunction computes
        // the count.
        LiveDataExtensionsKt.combine(this.unreadCount, new LiveData[] { this.noticeList, this.merchantNoticeList }, new UnreadNoticeCountFunction(this));
    }

    public static final NoticeRepository access$getNoticeRepository$p(OwnerMainFragmentViewModel2 $this) {
        return $this.noticeRepository;
    }

    public final MutableLiveData<Integer> getUnreadCount() {
        return this.unreadCount;
    }

    public final MutableLiveData<List<MerchantNoticeLog>> getMerchantNoticeList() {
        return this.merchantNoticeList;
    }

    public final MutableLiveData<List<MerchantNotice>> getNoticeList() {
        return this.noticeList;
    }

    /**
     * The unchecked cast assumes the Lazy holds a Deferred. Any other value throws
     * ClassCastException here.
     */
    public final Deferred<LiveData<List<MerchantNoticeLog>>> getMerchantNoticeListFlow() {
        return (Deferred)this.merchantNoticeListFlow.getValue();
    }

    public final Deferred<LiveData<List<MerchantNotice>>> getNoticeListFlow() {
        return (Deferred)this.noticeListFlow.getValue();
    }
}

/*
 * Holds the owner home screen's notice data: the notice list, the notice-log list and a count
 * derived from both. Construction at once launches a load coroutine in the view-model scope. It
 * also prepares two lazily launched fetches, which start only when getNoticesAsync or
 * getNoticeLogsAsync is first read. NoticeBadgeCounter recomputes noticeCount from the two lists,
 * and OwnerTabletHomeFragment observes that count to show or hide its notice dot.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.extensions.CoroutineExtensionsKt;
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeLog;
import com.brabeto.oepay.mportal.app.merchant.notice.data.NoticeRepository;

import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class OwnerHomeFragmentViewModel
extends BaseViewModel {
    private final MutableLiveData<Integer> noticeCount;
    /**
     * Kotlin Lazy holding the Deferred of the notice-log fetch. It is computed only on the first
     * getValue.
     */
    private final Lazy noticeLogsLazy;
    private final MutableLiveData<List<MerchantNoticeLog>> noticeLogs;
    /**
     * Read by the fetch coroutines, also through access$getNoticeRepository$p.
     */
    final NoticeRepository noticeRepository;
    private final Lazy noticesLazy;
    private final MutableLiveData<List<MerchantNotice>> notices;

    public OwnerHomeFragmentViewModel(NoticeRepository noticeRepository) {
        this.noticeRepository = noticeRepository;
        this.noticeCount = new MutableLiveData<>();
        this.notices = new MutableLiveData<>();
        this.noticeLogs = new MutableLiveData<>();
        // Both fetches run in viewModelScope, so they are cancelled when the view model is
        // cleared.
        this.noticesLazy = CoroutineExtensionsKt.lazyLaunch(ViewModelKt.getViewModelScope(this), (scope, c) -> NoticesLiveDataCoroutineKt.fetchNoticesLiveData(this, c));
        this.noticeLogsLazy = CoroutineExtensionsKt.lazyLaunch(ViewModelKt.getViewModelScope(this), (scope, c) -> NoticeLogLiveDataCoroutineKt.fetchNoticeLogLiveData(this, c));
        // Unlike the two lazy fetches, this launch starts right away with the default start mode.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> OwnerHomeLoadCoroutineKt.loadOwnerHome(this, c));
        // noticeCount is recomputed by NoticeBadgeCounter from notices and noticeLogs.
        LiveDataExtensionsKt.dependsOn(this.noticeCount, new LiveData[]{this.notices, this.noticeLogs}, new NoticeBadgeCounter(this));
    }

    /**
     * Static accessor that returns the same repository object held in the field.
     */
    public static final NoticeRepository access$getNoticeRepository$p(OwnerHomeFragmentViewModel ownerHomeFragmentViewModel) {
        return ownerHomeFragmentViewModel.noticeRepository;
    }

    public final MutableLiveData<Integer> getNoticeCountLiveData() {
        return this.noticeCount;
    }

    /**
     * DatePickerCallbackWrapper writes each notice-log list the load coroutine observes into this
     * LiveData.
     */
    public final MutableLiveData<List<MerchantNoticeLog>> getNoticeLogLiveData() {
        return this.noticeLogs;
    }

    /**
     * The first call triggers the lazy fetch. Later calls return the same Deferred.
     */
    public final Deferred<LiveData<List<MerchantNoticeLog>>> getNoticeLogsAsync() {
        return (Deferred)this.noticeLogsLazy.getValue();
    }

    /**
     * PageDisplayState writes each notice list the load coroutine observes into this LiveData.
     */
    public final MutableLiveData<List<MerchantNotice>> getNoticesLiveData() {
        return this.notices;
    }

    public final Deferred<LiveData<List<MerchantNotice>>> getNoticesAsync() {
        return (Deferred)this.noticesLazy.getValue();
    }
}

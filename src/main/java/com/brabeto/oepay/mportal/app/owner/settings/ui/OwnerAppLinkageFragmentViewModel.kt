/*
 * Holds the LiveData the fragment observes and starts the coroutine classes that work with them:
 * GetLinkageSummaryCoroutine, GetLinkageTokenCoroutine and RemoveLinkageCoroutine each receive
 * this view model. Two repository types share the simple name AppLinkageRepository, so the account
 * one is fully qualified. Every launch uses GlobalScope with the Main dispatcher.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.SingleLiveEvent
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import com.brabeto.oepay.mportal.linkage.repository.LinkageToken
import com.brabeto.oepay.mportal.linkage.summary.AppLinkage
import com.brabeto.oepay.mportal.linkage.summary.AppLinkageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The owner's app linkages (partners linked to the merchant account) and the merchant account
 * token, for [OwnerAppLinkageFragment]. A forced refresh drops the cached copy first.
 */
class OwnerAppLinkageFragmentViewModel(
    val linkageUseCase: AppLinkageRepository,
    val accountUseCase: com.brabeto.oepay.mportal.linkage.repository.AppLinkageRepository
) : BaseViewModel() {

    /**
     * State LiveData start out holding null until a coroutine sets them.
     */
    val loadingState = MutableLiveData<Boolean>()
    val appLinkagesState = MutableLiveData<List<AppLinkage>>()
    val linkageTokenState = MutableLiveData<LinkageToken>()
    val errorEvent = SingleLiveEvent<ApplicationError>()
    val linkageEvent = SingleLiveEvent<AppLinkage>()
    val selectedLinkageEvent = SingleLiveEvent<AppLinkage>()

    /** Loads the linked partners and the token. */
    fun refreshAppLinkages(force: Boolean) {
        // invalidate runs before the launch, so the coroutine starts after the cached copy is
        // gone.
        if (force) linkageUseCase.invalidate()
        GlobalScope.launch(Dispatchers.Main) { GetLinkageSummaryCoroutine(this@OwnerAppLinkageFragmentViewModel).execute() }
        // The token refresh gets the same force flag, so every refreshAppLinkages call starts two
        // loads.
        refreshAccounts(force)
    }

    /** Loads the merchant account token. */
    fun refreshAccounts(force: Boolean) {
        if (force) accountUseCase.invalidate()
        // Jobs launched on GlobalScope are not cancelled when the view model is cleared.
        GlobalScope.launch(Dispatchers.Main) { GetLinkageTokenCoroutine(this@OwnerAppLinkageFragmentViewModel).execute() }
    }

    /** Delinks the partner the owner confirmed. */
    fun selectAppLinkage(linkage: AppLinkage) {
        // Every call launches a separate coroutine for the linkage it is given.
        GlobalScope.launch(Dispatchers.Main) { RemoveLinkageCoroutine(this@OwnerAppLinkageFragmentViewModel, linkage).execute() }
    }
}

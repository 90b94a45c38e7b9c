/*
 * Parses a non-null URI into a DeepLink, logs it, and then sets exactly one of the two events
 * paired with that link's subtype, using the link itself as the value. Every check reads the
 * session afresh from ServiceLocator at call time, so the same link can route differently before
 * and after sign-in. A null URI fires only the private resetEvents. fetchCashierActivation is
 * independent of routing: it asks MportalRepository whether a transaction is pending.
 */
package com.brabeto.oepay.mportal.cashier.activation

import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import com.brabeto.mpcore.pojo.UserType
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.SingleLiveEvent
import com.brabeto.oepay.mportal.analytics.AnalyticsTracker
import com.brabeto.oepay.mportal.analytics.events.DeepLinkEvent
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository
import com.brabeto.oepay.mportal.extensions.LongExtensionsKt
import com.brabeto.oepay.mportal.deeplink.DeepLink
import com.brabeto.oepay.mportal.locale.Logger2

/**
 * Routes each parsed deep link to one of two events per link type, picked by the state of the
 * current session at the moment the link is handled.
 */
class DeepLinkEntranceViewModel(
    private val analyticsEventLogger: AnalyticsTracker,
    private val cashierSettingsRepository: MportalRepository
) : AndroidViewModel(AndroidApplication.getInstance()) {

    /**
     * These events are private with no getter, so only this class can reach them. resetEvents is
     * fired only for a null URI.
     */
    private val resetEvents = SingleLiveEvent<Unit>()
    private val clearEvents = SingleLiveEvent<Unit>()

    /**
     * Each link subtype has its own pair of events below, and each handled link sets exactly one
     * event of its pair.
     */
    val eligibleActivationEvents = SingleLiveEvent<DeepLink.AddDeviceDeepLink>()
    val ineligibleActivationEvents = SingleLiveEvent<DeepLink.AddDeviceDeepLink>()

    val hasUserTypeEvents = SingleLiveEvent<DeepLink.CreatePaymentDeepLink>()
    val noUserTypeEvents = SingleLiveEvent<DeepLink.CreatePaymentDeepLink>()

    val shopOwnerVerifiedEvents = SingleLiveEvent<DeepLink.RequestLinkageDeepLink>()
    val shopOwnerUnverifiedEvents = SingleLiveEvent<DeepLink.RequestLinkageDeepLink>()

    val verifiedDeviceEvents = SingleLiveEvent<DeepLink.RegistrationDeepLink>()
    val unverifiedDeviceEvents = SingleLiveEvent<DeepLink.RegistrationDeepLink>()

    val verifiedUserEvents = SingleLiveEvent<DeepLink.StartPaymentDeepLink>()
    val loggedOutEvents = SingleLiveEvent<DeepLink.StartPaymentDeepLink>()

    val unverifiedUserEvents = SingleLiveEvent<DeepLink.EddqDeepLink>()
    val loggedInEvents = SingleLiveEvent<DeepLink.EddqDeepLink>()

    val shopOwnerEvents = SingleLiveEvent<DeepLink.DocumentProofDeepLink>()
    val nonShopOwnerEvents = SingleLiveEvent<DeepLink.DocumentProofDeepLink>()

    /**
     * Activation is open only while the session holds neither a verified device token nor a
     * verified app token; either one alone makes the link ineligible.
     */
    private fun isEligibleForActivation(): Boolean {
        val hasDeviceToken = ServiceLocator.instance.currentSession.hasVerifiedDeviceToken()
        val hasAppToken = ServiceLocator.instance.currentSession.hasVerifiedAppToken()
        // For example, a verified device token with no app token gives eligible = false, so the
        // link goes to ineligibleActivationEvents.
        val eligible = (!hasAppToken && !hasDeviceToken)
        Logger2.logDebug("[CashierActivationToken] isEligible: $eligible")
        return eligible
    }

    /**
     * Any non-null user type counts. Only a null userType sends a CreatePaymentDeepLink to
     * noUserTypeEvents.
     */
    private fun hasUserType(): Boolean {
        return ServiceLocator.instance.currentSession.userType != null
    }

    /**
     * True only when the session has a verified device token, its user type is SHOP_OWNER and
     * isNullOrZero() is false for its user id.
     */
    private fun isShopOwnerWithVerifiedDevice(): Boolean {
        val hasVerifiedDeviceToken = ServiceLocator.instance.currentSession.hasVerifiedDeviceToken()
        val userType = ServiceLocator.instance.currentSession.userType
        val userId = ServiceLocator.instance.currentSession.userId
        // For example, a verified device token with a null userType still gives false here, so the
        // link takes the non-shop-owner event.
        val isAnotherProfileEnabled =
            userType == UserType.SHOP_OWNER && !LongExtensionsKt.isNullOrZero(userId)
        return hasVerifiedDeviceToken && isAnotherProfileEnabled
    }

    /**
     * Registration links are routed without looking at the session.
     */
    private fun alwaysAllowed() = true

    /**
     * This is the same test as isShopOwnerWithVerifiedDevice and isShopOwnerActivated, each used
     * by a different link type. Editing one changes routing for that link type only.
     */
    private fun isVerifiedDeviceShopOwner(): Boolean {
        val hasVerifiedDeviceToken = ServiceLocator.instance.currentSession.hasVerifiedDeviceToken()
        val userType = ServiceLocator.instance.currentSession.userType
        val userId = ServiceLocator.instance.currentSession.userId
        val isAnotherProfileEnabled =
            userType == UserType.SHOP_OWNER && !LongExtensionsKt.isNullOrZero(userId)
        return hasVerifiedDeviceToken && isAnotherProfileEnabled
    }

    /**
     * Used only for RequestLinkageDeepLink.
     */
    private fun isShopOwnerActivated(): Boolean {
        val hasVerifiedDeviceToken = ServiceLocator.instance.currentSession.hasVerifiedDeviceToken()
        val userType = ServiceLocator.instance.currentSession.userType
        val userId = ServiceLocator.instance.currentSession.userId
        val isAnotherProfileEnabled =
            userType == UserType.SHOP_OWNER && !LongExtensionsKt.isNullOrZero(userId)
        return hasVerifiedDeviceToken && isAnotherProfileEnabled
    }

    /**
     * Same rule as hasUserType, used for StartPaymentDeepLink: a null userType sends the link to
     * loggedOutEvents.
     */
    private fun hasUserTypeAssigned(): Boolean {
        return ServiceLocator.instance.currentSession.userType != null
    }

    /**
     * A null uri fires resetEvents and emits no routing event.
     */
    fun handleDeepLink(uri: Uri?) {
        if (uri == null) {
            resetEvents.call()
            return
        }

        // The branches below test the parsed link with is, in order, so the first subtype it
        // matches decides the route.
        val deepLink = DeepLink.Companion.parse(uri)
        // Logged before the type checks, so a link of a type no branch matches is still recorded
        // but emits nothing.
        analyticsEventLogger.logEvent(DeepLinkEvent(deepLink))
        if (deepLink is DeepLink.AddDeviceDeepLink) {
            if (isEligibleForActivation()) {
                eligibleActivationEvents.value = deepLink
            } else {
                ineligibleActivationEvents.value = deepLink
            }
        } else if (deepLink is DeepLink.RequestLinkageDeepLink) {
            if (isShopOwnerActivated()) {
                shopOwnerVerifiedEvents.value = deepLink
            } else {
                shopOwnerUnverifiedEvents.value = deepLink
            }
        } else if (deepLink is DeepLink.CreatePaymentDeepLink) {
            if (hasUserType()) {
                hasUserTypeEvents.value = deepLink
            } else {
                noUserTypeEvents.value = deepLink
            }
        } else if (deepLink is DeepLink.RegistrationDeepLink) {
            // alwaysAllowed() is constant true, so a RegistrationDeepLink always ends in
            // verifiedDeviceEvents.
            if (alwaysAllowed()) {
                verifiedDeviceEvents.value = deepLink
            } else {
                unverifiedDeviceEvents.value = deepLink
            }
        } else if (deepLink is DeepLink.StartPaymentDeepLink) {
            if (hasUserTypeAssigned()) {
                verifiedUserEvents.value = deepLink
            } else {
                loggedOutEvents.value = deepLink
            }
        } else if (deepLink is DeepLink.EddqDeepLink) {
            if (isVerifiedDeviceShopOwner()) {
                unverifiedUserEvents.value = deepLink
            } else {
                loggedInEvents.value = deepLink
            }
        } else if (deepLink is DeepLink.DocumentProofDeepLink) {
            if (isShopOwnerWithVerifiedDevice()) {
                shopOwnerEvents.value = deepLink
            } else {
                nonShopOwnerEvents.value = deepLink
            }
        }
    }

    /**
     * A failed repository result counts the same as false; true comes back only from a successful
     * result holding true.
     */
    suspend fun fetchCashierActivation(): Boolean {
        return cashierSettingsRepository.hasPendingTransaction().getOrNull() == true
    }
}

/*
 * Implements MerchantRepository by answering from local storage: the merchant id and the
 * contact-update state go to and come from AppPreferences2, and the account store supplies the
 * current session and device authorization. The methods that do work return their ApiResult
 * directly, so a caller's suspend call completes without suspending and the continuation argument
 * goes unused. updateContactProfile and getContactProfileStatus share the contact-info state entry
 * through its setter and getter, and bindMerchantId and getMerchantId share the id entry the same
 * way.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileStatus;
import com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability;
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationParams;
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationResponse;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public class MerchantContactRepositoryImpl implements MerchantRepository {

    private final CoroutineContexts appExecutors;
    /**
     * Preference store holding the owner's update-contact-info id and state string between calls.
     */
    private final AppPreferences2 spManager;
    /**
     * Source of the current Session and of device deauthorization for activateAccount.
     */
    private final AccountKeyValueStore accountManager;

    public MerchantContactRepositoryImpl(CoroutineContexts appExecutors, AppPreferences2 spManager, AccountKeyValueStore accountManager) {
        this.appExecutors = appExecutors;
        this.spManager = spManager;
        this.accountManager = accountManager;
    }

    @Override
    public Object loadAccountProfile(Continuation<? super ApiResult<AccountProfile>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object loadAccountProfileById(long l, Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object bindMerchantId(Long merchantId, Continuation<? super ApiResult<Unit>> continuation) {
        // Passes the id unchanged to the preference setter and reports success; this method builds
        // no failure result.
        spManager.setOwnerUpdateContactInfoId(merchantId);
        return new ApiResult.Success<>(Unit.INSTANCE);
    }

    @Override
    public Object getMerchantId(Continuation<? super ApiResult<Long>> continuation) {
        Long merchantId = spManager.getOwnerUpdateContactInfoId();
        // A missing id yields a Failure instead of a Success holding null, so a Success from this
        // method carries a non-null Long.
        if (merchantId == null) {
            return new ApiResult.Failure(null, 1, null);
        } else {
            return new ApiResult.Success<>(merchantId);
        }
    }

    @Override
    public Object requestSmsCode(String str, Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object verifyPasswordForMerchant(String s, long l, Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object logout(Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitAccountTerm(SubmitAccountTerminationParams subitAccountTerminationParams, Continuation<? super ApiResult<SubmitAccountTerminationResponse>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object loadAccountTermList(Continuation<? super ApiResult<AccountTerminationAvailability>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object loadAccountLevel(long l, Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object refreshMerchant(long l, Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object checkMerchant(long l, Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object removeMerchant(long l, Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateEmail(String str, Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object cancelRequest(long l, Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateProfilePicture(String str, long l, Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateContactProfile(UpdateContactProfileStatus status, Continuation<? super ApiResult<Unit>> continuation) {
        // A null status stores null rather than throwing; otherwise the status's code string is
        // what gets saved.
        spManager.setOwnerUpdateContactInfoState(status == null ? null : status.getCode());
        return new ApiResult.Success<>(Unit.INSTANCE);
    }

    @Override
    public Object getContactProfileStatus(Continuation<? super ApiResult<? extends UpdateContactProfileStatus>> continuation) {
        String code = spManager.getOwnerUpdateContactInfoState();
        UpdateContactProfileStatus[] values = UpdateContactProfileStatus.values();
        int length = values.length;
        int i = 0;
        UpdateContactProfileStatus status = null;
        // Find the status whose enum name matches the stored value
        while (true) {
            // Example: if the stored string equals the name of the third constant, the loop stops
            // with i at 2 and that constant becomes status; an unmatched string runs i up to
            // length and leaves status null.
            if (i >= length) break;
            UpdateContactProfileStatus item = values[i];
            // Intrinsics.areEqual is null-safe, so a null stored string matches no constant;
            // Boxing only wraps the boolean.
            boolean b = Boxing.boxBoolean(Intrinsics.areEqual(item.name(), code));
            if (b) {
                status = item;
                break;
            }
            i++;
        }

        // No match, including an unset preference, becomes a Failure, so callers never receive a
        // Success with a null status.
        return status != null ? new ApiResult.Success<>(status) : new ApiResult.Failure(null, 1, null);
    }

    @Override
    public Object activateAccount(Continuation<? super ApiResult<Unit>> continuation) {
        // The session is read first and its keys are invalidated only when one exists;
        // deauthorizeDevice then runs in every case, so the call still reports success with no
        // active session.
        Session session = accountManager.getCurrentSession();
        if (session != null) {
            session.invalidateShortAndLongKeys();
        }
        accountManager.deauthorizeDevice();
        return new ApiResult.Success<>(Unit.INSTANCE);
    }

}

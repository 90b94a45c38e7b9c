/*
 * Holds the termination form's state: the availability or reason data in state, the account
 * number, a checked flag per reason, note text, and two validation-error fields. The constructor
 * ties dataReady to state and accountNumber through SubmitEnabledCheck, derives the ready and
 * not-ready flags from it, and starts two loading coroutines. validateAndClose checks the inputs
 * and fires confirmSubmitEvent only when they pass. submit launches SubmitSuspend, and its results
 * reach the fragment through submittedEvent.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability;
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationResponse;
import com.brabeto.oepay.mportal.app.owner.accterm.model.TerminationReasonItem;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class AccountTerminationViewModel extends BaseViewModel {
    private final LiveData<Boolean> allDataNotReady;
    private final LiveData<Boolean> allDataReady;
    private final MutableLiveData<String> accountNumber = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> accountError;
    private final SingleLiveEvent<Unit> confirmSubmitEvent = new SingleLiveEvent<>();
    /**
     * Starts false, so allDataNotReady reads true until the dependency check sets this.
     */
    private final MutableLiveData<Boolean> dataReady = LiveDataExtensionsKt.createLiveData(Boolean.valueOf(false));
    private final SingleLiveEvent<SubmitAccountTerminationResponse> submittedEvent = new SingleLiveEvent<>();
    private final MutableLiveData<String> noteText;
    private final MutableLiveData<EddModeType> reasonError;
    /**
     * LinkedHashMap keeps insertion order, so validation and the search for TR9999 visit reasons
     * in the order they were added.
     */
    private final Map<TerminationReasonItem, MutableLiveData<Boolean>> reasonSelections = new LinkedHashMap<>();
    private final AccountTermRepository repository;
    private final MutableLiveData<AccountTerminationAvailability> state;

    public AccountTerminationViewModel(AccountTermRepository accountTermRepository) {
        this.repository = accountTermRepository;
        this.state = new MutableLiveData<>();
        this.noteText = new MutableLiveData<>();
        this.reasonError = new MutableLiveData<>();
        this.accountError = new MutableLiveData<>();
        // The two mapped LiveData below derive from dataReady, and with Transformations.map they
        // only compute while something observes them.
        LiveDataExtensionsKt.dependsOn(this.dataReady, new LiveData[]{this.state, this.accountNumber}, new SubmitEnabledCheck(this));
        LiveData data = Transformations.map(this.dataReady, NotTrueMapper.INSTANCE);
        this.allDataNotReady = data;
        data = Transformations.map(this.dataReady, TrueMapper.INSTANCE);
        this.allDataReady = data;
        // observeForever is tied to no lifecycle owner, so ReasonsObserver stays registered for as
        // long as state holds it.
        this.state.observeForever(new ReasonsObserver(this));
        // Both jobs start as soon as the constructor runs. Their Jobs are discarded, and
        // GlobalScope ties them to no lifecycle. startTransactionLimitUpdates runs
        // AvailabilitySuspend.load and startUsagePercentUpdates runs AccountNumberLoader.load,
        // both on the main dispatcher.
        startTransactionLimitUpdates();
        startUsagePercentUpdates();
    }

    /**
     * Gives the package's suspend helpers access to the private repository.
     */
    public static final AccountTermRepository getRepository(AccountTerminationViewModel accountTerminationViewModel) {
        return accountTerminationViewModel.repository;
    }

    public final Job submit() {
        // Each call starts a separate coroutine, so repeated calls run SubmitSuspend more than
        // once.
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> new SubmitSuspend(this).submit(c));
    }

    private final Job startUsagePercentUpdates() {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> new AccountNumberLoader(this).load(c));
    }

    private final Job startTransactionLimitUpdates() {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> new AvailabilitySuspend(this).load(c));
    }

    public final MutableLiveData<String> getAccountNumber() {
        return this.accountNumber;
    }

    public final MutableLiveData<AccountTerminationAvailability> getState() {
        return this.state;
    }

    public final SingleLiveEvent<Unit> getConfirmSubmitEvent() {
        return this.confirmSubmitEvent;
    }

    public final LiveData<Boolean> getAllDataReady() {
        return this.allDataReady;
    }

    public final MutableLiveData<EddModeType> getReasonError() {
        return this.reasonError;
    }

    public final MutableLiveData<EddModeType> getAccountError() {
        return this.accountError;
    }

    public final LiveData<Boolean> getAllDataNotReady() {
        return this.allDataNotReady;
    }

    public final MutableLiveData<String> getNoteText() {
        return this.noteText;
    }

    public final Map<TerminationReasonItem, MutableLiveData<Boolean>> getReasonSelections() {
        return this.reasonSelections;
    }

    public final SingleLiveEvent<SubmitAccountTerminationResponse> getSubmittedEvent() {
        return this.submittedEvent;
    }

    /**
     * Fires confirmSubmitEvent only if at least one reason is checked and, when TR9999 is checked, the
     * note is not blank.
     */
    public final void validateAndClose() {
        Iterable<MutableLiveData<Boolean>> values = this.reasonSelections.values();
        // Collects the current value of every reason's flag. A flag that was never set contributes
        // null, which counts as unchecked.
        ArrayList<Boolean> checkedValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (MutableLiveData<Boolean> liveData : values) {
            checkedValues.add(liveData.getValue());
        }
        // The loop stops at the first pair whose reason code is TR9999; next is null when no such
        // reason exists.
        Iterator<Pair<TerminationReasonItem, MutableLiveData<Boolean>>> iterator = MapsKt.toList(this.reasonSelections).iterator();
        Pair<TerminationReasonItem, MutableLiveData<Boolean>> next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!Intrinsics.areEqual(next.getFirst().getCode(), (Object) "TR9999"));
        LiveData<Boolean> selectionLiveData;
        Boolean bool;
        if (next != null && (selectionLiveData = next.getSecond()) != null) {
            bool = selectionLiveData.getValue();
        } else {
            bool = null;
        }
        // the note is only checked when the reason with code TR9999 is selected
        boolean booleanValue = Intrinsics.areEqual(bool, Boolean.valueOf(true));
        String str = this.noteText.getValue();
        // Both errors are cleared synchronously. The validators then set the new values with
        // postValue, which lands on the main thread afterwards.
        this.reasonError.setValue(null);
        this.accountError.setValue(null);
        // A true result becomes null so that validation continues; a false result stays non-null
        // and returns. For example, flags [false, null] post SpecialMode to reasonError and return
        // without firing the event.
        Boolean reasonsValid = validateCheckBoxes(checkedValues, this.reasonError);
        if (reasonsValid) {
            reasonsValid = null;
        }
        if (reasonsValid != null) {
            reasonsValid.booleanValue();
            return;
        }
        if (booleanValue) {
            // With TR9999 checked and a note of "  ", isBlank is true, so TmMode is posted to
            // accountError and the event is not fired.
            Boolean noteValid = validateNotBlank(str, this.accountError);
            if (noteValid) {
                noteValid = null;
            }
            if (noteValid != null) {
                noteValid.booleanValue();
                return;
            }
        }
        this.confirmSubmitEvent.setValueAndNotify();
    }

    /**
     * Passes only if the list holds at least one Boolean.TRUE; an empty list or all false/null
     * values fail. On failure it posts SpecialMode to v, and on success it posts null.
     */
    protected final boolean validateCheckBoxes(List<Boolean> list, MutableLiveData<EddModeType> v) {
        Iterator<Boolean> it = list.iterator();
        boolean z;
        EddModeType.SpecialMode noError;
        Boolean found;
        do {
            boolean hasNext = it.hasNext();
            z = true;
            noError = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = it.next();
        } while (!Intrinsics.areEqual(found, Boolean.valueOf(true)));
        if (found == null) {
            z = false;
        }
        v.postValue(!z ? EddModeType.SpecialMode.INSTANCE : noError);
        return z;
    }

    /**
     * Any non-null value is checked through its toString. Null or blank text fails and posts
     * TmMode, while text such as "abc" passes and posts null.
     */
    protected final <T> boolean validateNotBlank(T t, MutableLiveData<EddModeType> v) {
        EddModeType.TmMode noError = null;
        String text;
        if (t != null) {
            text = t.toString();
        } else {
            text = null;
        }
        boolean z = !(text == null || StringsKt.isBlank(text));
        v.postValue(!z ? EddModeType.TmMode.INSTANCE : noError);
        return z;
    }
}

/*
 * Holds an event page's input state as LiveData: text and amount answers, one visibility flag per
 * section, and error holders typed EddModeType. Views read and write these holders through the
 * getters, because each one is mutable. getQuestionControls hands the base EddQuestionViewModel
 * the five visibility flags. collectAnswers moves to the main dispatcher before it delegates to
 * CollectAnswersContinuationKt, so the delegate runs on the main thread.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Service properties page of the transaction-monitoring EDD: product type, price range, operating
 * hours, average order amount and tickets, each section with its visibility and error.
 */
public final class EddEventViewModel extends EddQuestionViewModel {
    /**
     * Injected through the constructor and exposed unchanged by getDateTimeParser.
     */
    private final DateTimeFormatHelper dateTimeParser;
    /**
     * Answer holders start with no value (null) until a view or the delegate sets one. Amounts use
     * BigDecimal, so they keep exact decimal digits.
     */
    private final MutableLiveData<String> eventName = new MutableLiveData<>();
    private final MutableLiveData<BigDecimal> minAmount = new MutableLiveData<>();
    private final MutableLiveData<BigDecimal> maxAmount = new MutableLiveData<>();
    private final MutableLiveData<String> eventLocation = new MutableLiveData<>();
    private final MutableLiveData<String> productType = new MutableLiveData<>();
    private final MutableLiveData<BigDecimal> amount = new MutableLiveData<>();
    /**
     * Integer rather than int, so an unset count reads as null, not zero.
     */
    private final MutableLiveData<Integer> count = new MutableLiveData<>();
    private final MutableLiveData<BigDecimal> total = new MutableLiveData<>();
    /**
     * One visibility flag per section; getQuestionControls returns all five in the order they are
     * declared here.
     */
    private final MutableLiveData<Boolean> nameVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> startDateVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> endDateVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> locationVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> productTypeVisible = new MutableLiveData<>();
    /**
     * Error holders carry an EddModeType rather than a message. There are eight of them against
     * five visibility flags, so they do not pair one to one by index.
     */
    private final MutableLiveData<EddModeType> nameError = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> startDateError = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> endDateError = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> locationError = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> productTypeError = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> eventNameError = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> feeError = new MutableLiveData<>();
    private final MutableLiveData<EddModeType> amountError = new MutableLiveData<>();

    /**
     * The parser is the only constructor argument; every LiveData is already created empty by the
     * field initialisers.
     */
    public EddEventViewModel(DateTimeFormatHelper dateTimeParser) {
        this.dateTimeParser = dateTimeParser;
    }

    /**
     * Getters return the holders themselves, not copies, so a caller's setValue changes this
     * model's state directly.
     */
    public final DateTimeFormatHelper getDateTimeParser() { return dateTimeParser; }
    public final MutableLiveData<String> getEventName() { return eventName; }
    public final MutableLiveData<BigDecimal> getMinAmount() { return minAmount; }
    public final MutableLiveData<BigDecimal> getMaxAmount() { return maxAmount; }
    public final MutableLiveData<String> getEventLocation() { return eventLocation; }
    public final MutableLiveData<String> getProductType() { return productType; }
    public final MutableLiveData<BigDecimal> getAmount() { return amount; }
    public final MutableLiveData<Integer> getCount() { return count; }
    public final MutableLiveData<BigDecimal> getTotal() { return total; }
    public final MutableLiveData<Boolean> getNameVisible() { return nameVisible; }
    public final MutableLiveData<Boolean> getStartDateVisible() { return startDateVisible; }
    public final MutableLiveData<Boolean> getEndDateVisible() { return endDateVisible; }
    public final MutableLiveData<Boolean> getLocationVisible() { return locationVisible; }
    public final MutableLiveData<Boolean> getProductTypeVisible() { return productTypeVisible; }
    public final MutableLiveData<EddModeType> getNameError() { return nameError; }
    public final MutableLiveData<EddModeType> getStartDateError() { return startDateError; }
    public final MutableLiveData<EddModeType> getEndDateError() { return endDateError; }
    public final MutableLiveData<EddModeType> getLocationError() { return locationError; }
    public final MutableLiveData<EddModeType> getProductTypeError() { return productTypeError; }
    public final MutableLiveData<EddModeType> getEventNameError() { return eventNameError; }
    public final MutableLiveData<EddModeType> getFeeError() { return feeError; }
    public final MutableLiveData<EddModeType> getAmountError() { return amountError; }

    /** The page is asked only in the third mode, where all five sections show. */
    @Override
    public List<MutableLiveData<Boolean>> getQuestionControls(EddMode eddMode) {
        // Returns the same five flags whatever mode is passed, in the order name, start date, end
        // date, location, product type; a new list is built on each call.
        return CollectionsKt.listOf(nameVisible, startDateVisible, endDateVisible, locationVisible, productTypeVisible);
    }

    /**
     * Java form of a suspend function: the continuation is passed in, and the returned Object is
     * either the Boolean answer or a suspension marker. withContext switches to Dispatchers.Main
     * and runs the delegate with this model, so the delegate reads and writes the holders on the
     * main thread. The result is whatever CollectAnswersContinuationKt.collectAnswers yields.
     */
    @Override
    public Object collectAnswers(Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getMain(), (scope, c) -> CollectAnswersContinuationKt.collectAnswers(this, c), continuation);
    }
}

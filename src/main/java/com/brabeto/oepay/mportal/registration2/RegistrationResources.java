/*
 * Holds the fourteen option lists that the registration forms choose from, built from OptionData
 * by Companion.fromOptionData. That factory turns each normal option list into SelectOption values
 * and the bank list into AreaCodeValue values, then passes all of them by position to the
 * constructor. The object never reassigns its lists, and the getters hand back the stored lists
 * themselves. equals, hashCode and toString each cover all fourteen lists, in constructor order.
 */
package com.brabeto.oepay.mportal.registration2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.option.OptionData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationResources {
    private final List<SelectOption> aaotaTypeOptions;
    private final List<SelectOption> aatsOptions;
    private final List<SelectOption> accountTypeOptions;
    /**
     * The only list of AreaCodeValue rather than SelectOption; it is filled from the bank options
     * by toBankOptions.
     */
    private final List<AreaCodeValue> bankOptions;
    private final List<SelectOption> businessPurposeOptions;
    private final List<SelectOption> businessTypeOptions;
    private final List<SelectOption> ciIssuePlaceOptions;
    private final List<SelectOption> countryOptions;
    private final List<SelectOption> entityTypeOptions;
    private final List<SelectOption> idDocTypeOptions;
    private final List<SelectOption> locationOptions;
    private final List<SelectOption> nationalityOptions;
    private final List<SelectOption> percentAotaOptions;
    private final List<SelectOption> stockMarketOptions;

    /**
     * The single Companion instance; Companion's constructor is private, so fromOptionData is
     * reached only through this field.
     */
    public static final Companion Companion = new Companion();

    /**
     * Parameters come in a different order from the field declarations, and thirteen of them share
     * one type, so swapping two lists in a call still compiles. Keep callers in step with this
     * order.
     */
    public RegistrationResources(List<SelectOption> aatsOptions,
            List<SelectOption> entityTypeOptions,
            List<SelectOption> businessTypeOptions,
            List<SelectOption> businessPurposeOptions,
            List<SelectOption> locationOptions,
            List<AreaCodeValue> bankOptions,
            List<SelectOption> aaotaTypeOptions,
            List<SelectOption> percentAotaOptions,
            List<SelectOption> accountTypeOptions,
            List<SelectOption> ciIssuePlaceOptions,
            List<SelectOption> nationalityOptions,
            List<SelectOption> idDocTypeOptions,
            List<SelectOption> countryOptions,
            List<SelectOption> stockMarketOptions){
        // Every argument is checked before any field is set, so a null list throws, naming the
        // parameter, and no object is built.
        Intrinsics.checkNotNullParameter(aatsOptions, "aatsOptions");
        Intrinsics.checkNotNullParameter(entityTypeOptions, "entityTypeOptions");
        Intrinsics.checkNotNullParameter(businessTypeOptions, "businessTypeOptions");
        Intrinsics.checkNotNullParameter(businessPurposeOptions, "businessPurposeOptions");
        Intrinsics.checkNotNullParameter(locationOptions, "locationOptions");
        Intrinsics.checkNotNullParameter(bankOptions, "bankOptions");
        Intrinsics.checkNotNullParameter(aaotaTypeOptions, "aaotaTypeOptions");
        Intrinsics.checkNotNullParameter(percentAotaOptions, "percentAotaOptions");
        Intrinsics.checkNotNullParameter(accountTypeOptions, "accountTypeOptions");
        Intrinsics.checkNotNullParameter(ciIssuePlaceOptions, "ciIssuePlaceOptions");
        Intrinsics.checkNotNullParameter(nationalityOptions, "nationalityOptions");
        Intrinsics.checkNotNullParameter(idDocTypeOptions, "idDocTypeOptions");
        Intrinsics.checkNotNullParameter(countryOptions, "countryOptions");
        Intrinsics.checkNotNullParameter(stockMarketOptions, "stockMarketOptions");
        // The lists are stored as passed, not copied, so later changes to a caller's list show
        // through the getters, equals and hashCode.
        this.aatsOptions = aatsOptions;
        this.entityTypeOptions = entityTypeOptions;
        this.businessTypeOptions = businessTypeOptions;
        this.businessPurposeOptions = businessPurposeOptions;
        this.locationOptions = locationOptions;
        this.bankOptions = bankOptions;
        this.aaotaTypeOptions = aaotaTypeOptions;
        this.percentAotaOptions = percentAotaOptions;
        this.accountTypeOptions = accountTypeOptions;
        this.ciIssuePlaceOptions = ciIssuePlaceOptions;
        this.nationalityOptions = nationalityOptions;
        this.idDocTypeOptions = idDocTypeOptions;
        this.countryOptions = countryOptions;
        this.stockMarketOptions = stockMarketOptions;
    }

    public final List<SelectOption> getAaotaTypeOptions() {
        return this.aaotaTypeOptions;
    }

    public final List<SelectOption> getAatsOptions() {
        return this.aatsOptions;
    }

    public final List<AreaCodeValue> getBankOptions() {
        return this.bankOptions;
    }

    public final List<SelectOption> getBusinessPurposeOptions() {
        return this.businessPurposeOptions;
    }

    public final List<SelectOption> getBusinessTypeOptions() {
        return this.businessTypeOptions;
    }

    public final List<SelectOption> getCiIssuePlaceOptions() {
        return this.ciIssuePlaceOptions;
    }

    public final List<SelectOption> getCountryOptions() {
        return this.countryOptions;
    }

    public final List<SelectOption> getIdDocTypeOptions() {
        return this.idDocTypeOptions;
    }

    public final List<SelectOption> getLocationOptions() {
        return this.locationOptions;
    }

    public final List<SelectOption> getNationalityOptions() {
        return this.nationalityOptions;
    }

    public final List<SelectOption> getPercentAotaOptions() {
        return this.percentAotaOptions;
    }

    public final List<SelectOption> getStockMarketOptions() {
        return this.stockMarketOptions;
    }

    /**
     * Two instances are equal only if all fourteen lists are pairwise equal. SelectOption as shown
     * overrides neither equals nor hashCode, so its lists compare elements by identity: lists
     * rebuilt from the same data are not equal.
     */
    public boolean equals(Object object){
        if (this == object) {
            return true;
        }
        if (!(object instanceof RegistrationResources)) {
            return false;
        }
        RegistrationResources resources = (RegistrationResources)object;
        return (Intrinsics.areEqual(aatsOptions, resources.aatsOptions))
                && Intrinsics.areEqual(entityTypeOptions, resources.entityTypeOptions)
                && Intrinsics.areEqual(businessTypeOptions, resources.businessTypeOptions)
                && Intrinsics.areEqual(businessPurposeOptions, resources.businessPurposeOptions)
                && Intrinsics.areEqual(locationOptions, resources.locationOptions)
                && Intrinsics.areEqual(bankOptions, resources.bankOptions)
                && Intrinsics.areEqual(aaotaTypeOptions, resources.aaotaTypeOptions)
                && Intrinsics.areEqual(percentAotaOptions, resources.percentAotaOptions)
                && Intrinsics.areEqual(accountTypeOptions, resources.accountTypeOptions)
                && Intrinsics.areEqual(ciIssuePlaceOptions, resources.ciIssuePlaceOptions)
                && Intrinsics.areEqual(nationalityOptions, resources.nationalityOptions)
                && Intrinsics.areEqual(idDocTypeOptions, resources.idDocTypeOptions)
                && Intrinsics.areEqual(countryOptions, resources.countryOptions)
                && Intrinsics.areEqual(stockMarketOptions, resources.stockMarketOptions);
    }

    /**
     * Folds the fourteen list hashes in constructor order, multiplying by 31 after each. With two
     * lists whose hashes are 2 and 5, the result would be 2*31 + 5 = 67. Overflow wraps silently.
     */
    public int hashCode(){
        int result = 0;
        List<SelectOption> listAat = this.aatsOptions;
        // The null branches cannot be taken for an object built by the constructor, because every
        // list is checked there.
        result = (listAat != null ? listAat.hashCode() : 0) * 31;
        List<SelectOption> listEtt = this.entityTypeOptions;
        result = ((listEtt != null ? listEtt.hashCode() : 0) + result) * 31;
        List<SelectOption> listBtt = this.businessTypeOptions;
        result = ((listBtt != null ? listBtt.hashCode() : 0) + result) * 31;
        List<SelectOption> listBpt = this.businessPurposeOptions;
        result = ((listBpt != null ? listBpt.hashCode() : 0) + result) * 31;
        List<SelectOption> listLot = this.locationOptions;
        result = ((listLot != null ? listLot.hashCode() : 0) + result) * 31;
        List<AreaCodeValue> listBot = this.bankOptions;
        result = ((listBot != null ? listBot.hashCode() : 0) + result) * 31;

        List<SelectOption> listAaotat = this.aaotaTypeOptions;
        result = ((listAaotat != null ? listAaotat.hashCode() : 0) + result) * 31;
        List<SelectOption> listPaot = this.percentAotaOptions;
        result = ((listPaot != null ? listPaot.hashCode() : 0) + result) * 31;
        List<SelectOption> listAcot = this.accountTypeOptions;
        result = ((listAcot != null ? listAcot.hashCode() : 0) + result) * 31;
        List<SelectOption> listCipo = this.ciIssuePlaceOptions;
        result = ((listCipo != null ? listCipo.hashCode() : 0) + result) * 31;
        List<SelectOption> listNo = this.nationalityOptions;
        result = ((listNo != null ? listNo.hashCode() : 0) + result) * 31;
        List<SelectOption> listDto = this.idDocTypeOptions;
        result = ((listDto != null ? listDto.hashCode() : 0) + result) * 31;
        List<SelectOption> listCo = this.countryOptions;
        result = ((listCo != null ? listCo.hashCode() : 0) + result) * 31;
        List<SelectOption> listSmo = this.stockMarketOptions;
        // The last term is not multiplied by 31, which closes the fold.
        result = ((listSmo != null ? listSmo.hashCode() : 0) + result);

        return result;
    }

    public String toString(){
        // Fields appear in constructor order, the same order used by equals and hashCode.
        return "RegistrationResources(aatsOptions=" + this.aatsOptions + ", entityTypeOptions=" + this.entityTypeOptions + ", businessTypeOptions=" + this.businessTypeOptions + ", businessPurposeOptions=" + this.businessPurposeOptions + ", locationOptions=" + this.locationOptions + ", bankOptions=" + this.bankOptions + ", aaotaTypeOptions=" + this.aaotaTypeOptions + ", percentAotaOptions=" + this.percentAotaOptions + ", accountTypeOptions=" + this.accountTypeOptions + ", ciIssuePlaceOptions=" + this.ciIssuePlaceOptions + ", nationalityOptions=" + this.nationalityOptions + ", idDocTypeOptions=" + this.idDocTypeOptions + ", countryOptions=" + this.countryOptions + ", stockMarketOptions=" + this.stockMarketOptions + ")";
    }


    /**
     * Holds the factory that maps raw option data to a RegistrationResources, and the two
     * converters it uses.
     */
    public static final class Companion {
        // A missing order id becomes rank 0 and a missing value an empty string.
        private final List<SelectOption> toSelectOptions(List<Option.NormalOption> list){
            // The buffer is sized to the input list's length up front; 10 is used only when the
            // argument is not a Collection.
            Collection<SelectOption> selectOptionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            // Input order is kept as given; rank is stored but not used to sort. The list must not
            // be null, since the loop iterates it directly.
            for (Option.NormalOption option : list) {
                long id = option.getId();
                Long orderId = option.getOrderId();
                long rank = orderId != null ? orderId.longValue() : 0L;
                String value = option.getValue();
                // For example, an option with id 7, no order id and value "Cash" becomes
                // SelectOption(7, 0, "Cash").
                SelectOption selectOption = new SelectOption(id,rank, value != null ? value : "");
                selectOptionList.add(selectOption);
            }
            // Copies the buffer into the List that is returned, so the ArrayList built above is
            // not exposed.
            return CollectionsKt.toList(selectOptionList);
        }

        /**
         * Same mapping as toSelectOptions, with the same rank 0 and "" defaults, but it reads
         * BankOption entries and yields AreaCodeValue.
         */
        private final List<AreaCodeValue> toBankOptions(List<Option.BankOption> list){
            Collection<AreaCodeValue> selectOptionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Option.BankOption option : list) {
                long id = option.getId();
                Long orderId = option.getOrderId();
                long rank = orderId != null ? orderId.longValue() : 0L;
                String value = option.getValue();
                AreaCodeValue selectOption = new AreaCodeValue(id,rank, value != null ? value : "");
                selectOptionList.add(selectOption);
            }
            return CollectionsKt.toList(selectOptionList);
        }

        /**
         * Converts each OptionData list in turn and builds the result from them. Each conversion
         * makes new option objects, so two calls on the same data give results that compare
         * unequal.
         */
        public final RegistrationResources fromOptionData(OptionData optionData){
            Intrinsics.checkNotNullParameter(optionData, "optionData");
            List<SelectOption> aatsSelectOptions = toSelectOptions(optionData.getAatsOptions());
            List<SelectOption> ettSelectOptions = toSelectOptions(optionData.getEntityTypeOptions());
            List<SelectOption> bttSelectOptions = toSelectOptions(optionData.getBusinessTypeOptions());
            // The business purpose list is filled from OptionData's usage purpose options.
            List<SelectOption> bptSelectOptions = toSelectOptions(optionData.getUsagePurposeOptions());
            List<SelectOption> lotSelectOptions = toSelectOptions(optionData.getLocationOptions());
            List<AreaCodeValue> botSelectOptions = toBankOptions(optionData.getBankOptions());

            List<SelectOption> aaotatSelectOptions = toSelectOptions(optionData.getAaotaTypeOptions());
            List<SelectOption> paotSelectOptions = toSelectOptions(optionData.getPercentAotaOptions());
            List<SelectOption> acotSelectOptions = toSelectOptions(optionData.getAccountTypeOptions());
            List<SelectOption> cipoSelectOptions = toSelectOptions(optionData.getCiIssuePlaceOptions());
            List<SelectOption> noSelectOptions = toSelectOptions(optionData.getNationalityOptions());
            List<SelectOption> dtoSelectOptions = toSelectOptions(optionData.getIdDocTypeOptions());
            List<SelectOption> coSelectOptions = toSelectOptions(optionData.getCountryOptions());
            List<SelectOption> smoSelectOptions = toSelectOptions(optionData.getStockMarketOptions());

            // Arguments follow the constructor's parameter order; the bank list is sixth.
            return new RegistrationResources(aatsSelectOptions,ettSelectOptions,bttSelectOptions,
                    bptSelectOptions,lotSelectOptions,botSelectOptions,aaotatSelectOptions,paotSelectOptions,
                    acotSelectOptions, cipoSelectOptions, noSelectOptions,dtoSelectOptions,coSelectOptions,smoSelectOptions);
        }

        /**
         * Private, so the static Companion field holds the only instance.
         */
        private Companion(){

        }

    }
}

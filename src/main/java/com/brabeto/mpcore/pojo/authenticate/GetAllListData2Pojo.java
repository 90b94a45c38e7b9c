/*
 * Bundles fifteen lookup lists in one object, each a list of rows holding an id, an order, a value
 * and an optional group id, with one getter and setter per list. Setters keep the caller's list
 * itself and getters hand that same list back, so a change made through either side shows on the
 * other. A list that was never set stays null. Entry is the shared row type for every list.
 */
package com.brabeto.mpcore.pojo.authenticate;

import java.util.ArrayList;

public class GetAllListData2Pojo {

    /**
     * Every list field starts null, so callers must check for null before iterating if the
     * matching setter may not have run.
     */
    private ArrayList<Entry> aaotaTypeList;
    private ArrayList<Entry> aatsList;
    private ArrayList<Entry> accountTypeList;
    private ArrayList<Entry> bankList;
    private ArrayList<Entry> businessTypeGroupList;
    private ArrayList<Entry> businessTypeList;
    private ArrayList<Entry> countryList;
    private ArrayList<Entry> entityTypeList;
    private ArrayList<Entry> idDocTypeList;
    private ArrayList<Entry> locationList;
    private ArrayList<Entry> nationalityList;
    private ArrayList<Entry> percentAotaList;
    private ArrayList<Entry> placeOfIssueList;
    private ArrayList<Entry> purposeOfUsageList;
    private ArrayList<Entry> stockMarketList;

    /**
     * Returns the stored list itself, not a copy. Most accessors here are final, so a subclass
     * cannot override them.
     */
    public final ArrayList<Entry> getAaotaTypeList() {
        return aaotaTypeList;
    }

    public final ArrayList<Entry> getAatsList() {
        return aatsList;
    }

    public final ArrayList<Entry> getAccountTypeList() {
        return accountTypeList;
    }

    public final ArrayList<Entry> getBankList() {
        return bankList;
    }

    /**
     * Unlike most neighbouring accessors, this getter and its setter are not final, so a subclass
     * can override them.
     */
    public ArrayList<Entry> getBusinessTypeGroupList() { return businessTypeGroupList; }

    public final ArrayList<Entry> getBusinessTypeList() {
        return businessTypeList;
    }

    public final ArrayList<Entry> getCountryList() {
        return countryList;
    }

    public final ArrayList<Entry> getEntityTypeList() {
        return entityTypeList;
    }

    public final ArrayList<Entry> getIdDocTypeList() {
        return idDocTypeList;
    }

    public final ArrayList<Entry> getLocationList() {
        return locationList;
    }

    public final ArrayList<Entry> getNationalityList() {
        return nationalityList;
    }

    public final ArrayList<Entry> getPercentAotaList() {
        return percentAotaList;
    }

    public final ArrayList<Entry> getPlaceOfIssueList() {
        return placeOfIssueList;
    }

    public final ArrayList<Entry> getPurposeOfUsageList() {
        return purposeOfUsageList;
    }

    public final ArrayList<Entry> getStockMarketList() {
        return stockMarketList;
    }

    /**
     * Keeps a reference to the given list rather than copying it, so later edits the caller makes
     * to that list show through the getter. A null argument is stored as is.
     */
    public final void setAaotaTypeList(ArrayList<Entry> arrayList) {
        this.aaotaTypeList = arrayList;
    }

    public final void setAatsList(ArrayList<Entry> arrayList) {
        this.aatsList = arrayList;
    }

    public final void setAccountTypeList(ArrayList<Entry> arrayList) {
        this.accountTypeList = arrayList;
    }

    public final void setBankList(ArrayList<Entry> arrayList) {
        this.bankList = arrayList;
    }

    public void setBusinessTypeGroupList(ArrayList<Entry> businessTypeGroupList) { this.businessTypeGroupList = businessTypeGroupList; }

    public final void setBusinessTypeList(ArrayList<Entry> arrayList) {
        this.businessTypeList = arrayList;
    }

    public final void setCountryList(ArrayList<Entry> arrayList) {
        this.countryList = arrayList;
    }

    public final void setEntityTypeList(ArrayList<Entry> arrayList) {
        this.entityTypeList = arrayList;
    }

    public final void setIdDocTypeList(ArrayList<Entry> arrayList) {
        this.idDocTypeList = arrayList;
    }

    public final void setLocationList(ArrayList<Entry> arrayList) {
        this.locationList = arrayList;
    }

    public final void setNationalityList(ArrayList<Entry> arrayList) {
        this.nationalityList = arrayList;
    }

    public final void setPercentAotaList(ArrayList<Entry> arrayList) {
        this.percentAotaList = arrayList;
    }

    public final void setPlaceOfIssueList(ArrayList<Entry> arrayList) {
        this.placeOfIssueList = arrayList;
    }

    public final void setPurposeOfUsageList(ArrayList<Entry> arrayList) {
        this.purposeOfUsageList = arrayList;
    }

    public final void setStockMarketList(ArrayList<Entry> arrayList) {
        this.stockMarketList = arrayList;
    }


    /**
     * One row of a lookup list. The fields are public and also have accessors, so both routes read
     * and write the same values. All fields are boxed and may be null.
     */
    public static class Entry {

        public Integer id;
        public Integer orderId;
        public String value;
        public Integer groupId;

        /**
         * Leaves every field null so that the row can be filled afterwards through the setters or
         * the public fields.
         */
        public Entry() {}

        public Integer getGroupId() {
            return groupId;
        }

        public Integer getId() {
            return id;
        }

        public Integer getOrderId() {
            return orderId;
        }

        public String getValue() {
            return value;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * The parameter is named order, but the value is stored in orderId.
         */
        public void setOrderId(Integer order) {
            this.orderId = order;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * For rows without a group: groupId stays null, so getGroupId returns null, not 0.
         */
        public Entry(Integer id, Integer order, String value) {
            this.id = id;
            this.orderId = order;
            this.value = value;
        }

        /**
         * Full form that also sets groupId. Passing null for groupId gives the same row as the
         * three-argument constructor.
         */
        public Entry(Integer id, Integer order, String value, Integer groupId){
            this.id = id;
            this.orderId = order;
            this.value = value;
            this.groupId = groupId;
        }

    }
}

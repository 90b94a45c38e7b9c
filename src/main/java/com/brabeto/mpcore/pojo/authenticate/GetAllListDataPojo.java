/*
 * Holds seven lookup tables, each an insertion-ordered map from a label string to an integer id.
 * Setters and list getters copy the map, so a caller never shares the stored instance. Each
 * HashMap getter builds a reverse map from id to label. Passing null to a setter, or reading a
 * table that was never set, throws NullPointerException from the copy or the inversion.
 */
package com.brabeto.mpcore.pojo.authenticate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

@Deprecated
public class GetAllListDataPojo {

    LinkedHashMap<String, Integer> aaotaTypeList;
    LinkedHashMap<String, Integer> aatsList;
    LinkedHashMap<String, Integer> bankList;
    LinkedHashMap<String, Integer> businessTypeList;
    LinkedHashMap<String, Integer> entityTypeList;
    LinkedHashMap<String, Integer> locationList;
    LinkedHashMap<String, Integer> percentAotaList;

    /**
     * Inverts a map by walking a snapshot of its keys. If two keys share a value, the key visited
     * last wins and the result shrinks. For a LinkedHashMap that is the key inserted later:
     * {"A"=1,"B"=1,"C"=2} gives {1="B",2="C"}. The result is a plain HashMap, so the original
     * order is lost.
     */
    private static <K,V> HashMap<V,K> swapKeysAndValues(HashMap<K,V> map){
        List<K> keys = new ArrayList<K>(map.keySet());
        HashMap<V,K> newMap = new HashMap<>();

        for(int i = 0;i<keys.size();i++){
            K key = keys.get(i);
            newMap.put(map.get(key),key);
        }

        return newMap;
    }

    /**
     * Builds a new map on every call, so edits to the returned map do not change the stored table.
     */
    public HashMap<Integer, String> getAaotaTypeHashMap() { return swapKeysAndValues(aaotaTypeList); }
    public LinkedHashMap<String, Integer> getAaotaTypeList() {
        // Returns a copy in insertion order, so the caller's edits leave the stored table
        // unchanged.
        return new LinkedHashMap<>(aaotaTypeList);
    }
    public HashMap<Integer, String> getAatsHashMap() { return swapKeysAndValues(aatsList); }
    public LinkedHashMap<String, Integer> getAatsList() { return new LinkedHashMap<>(aatsList); }
    public HashMap<Integer, String> getBankHashMap() { return swapKeysAndValues(bankList); }
    public LinkedHashMap<String, Integer> getBankList() {
        return new LinkedHashMap<>(bankList);
    }
    public HashMap<Integer, String> getBusinessTypeHashMap() { return swapKeysAndValues(businessTypeList); }
    public LinkedHashMap<String, Integer> getBusinessTypeList() {
        return new LinkedHashMap<>(businessTypeList);
    }
    public HashMap<Integer, String> getEntityTypeHashMap() { return swapKeysAndValues(entityTypeList); }
    public LinkedHashMap<String, Integer> getEntityTypeList() {
        return new LinkedHashMap<>(entityTypeList);
    }
    public HashMap<Integer, String> getLocationHashMap() { return swapKeysAndValues(locationList); }
    public LinkedHashMap<String, Integer> getLocationList() {
        return new LinkedHashMap<>(locationList);
    }
    public HashMap<Integer, String> getPercentAotaHashMap() { return swapKeysAndValues(percentAotaList); }
    public LinkedHashMap<String, Integer> getPercentAotaList() { return new LinkedHashMap<>(percentAotaList); }


    public void setAaotaTypeList(LinkedHashMap<String, Integer> aaotaTypeList) {
        // Copies the argument and keeps its iteration order, so later changes to the caller's map
        // do not reach this object.
        this.aaotaTypeList = new LinkedHashMap<>(aaotaTypeList);
    }
    public void setAatsList(LinkedHashMap<String, Integer> aatsList) {
        this.aatsList = new LinkedHashMap<>(aatsList);
    }
    public void setBankList(LinkedHashMap<String, Integer> bankList) {
        this.bankList = new LinkedHashMap<>(bankList);
    }
    public void setBusinessTypeList(LinkedHashMap<String, Integer> businessTypeList) {
        this.businessTypeList = new LinkedHashMap<>(businessTypeList);
    }
    public void setEntityTypeList(LinkedHashMap<String, Integer> entityTypeList) {
        this.entityTypeList = new LinkedHashMap<>(entityTypeList);
    }
    public void setLocationList(LinkedHashMap<String, Integer> locationList) {
        this.locationList = new LinkedHashMap<>(locationList);
    }
    public void setPercentAotaList(LinkedHashMap<String, Integer> percentAotaList) {
        this.percentAotaList = new LinkedHashMap<>(percentAotaList);
    }

}

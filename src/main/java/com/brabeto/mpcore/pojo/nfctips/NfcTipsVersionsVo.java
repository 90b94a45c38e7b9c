/*
 * Groups a list of NfcDeviceVo entries with two path strings. The list reference is stored and
 * returned as is, so a caller that changes the returned list changes this object's list.
 */
package com.brabeto.mpcore.pojo.nfctips;

import java.util.List;

public class NfcTipsVersionsVo {

    /**
     * Null until setDevice runs, so callers should check before iterating.
     */
    private List<NfcDeviceVo> device;
    private String imagefilepath;
    private String jsonfilepath;

    public List<NfcDeviceVo> getDevice() {
        return device;
    }

    public String getImagefilepath() {
        return imagefilepath;
    }

    public String getJsonfilepath() {
        return jsonfilepath;
    }

    public void setDevice(List<NfcDeviceVo> device) {
        this.device = device;
    }

    public void setImagefilepath(String imagefilepath) {
        this.imagefilepath = imagefilepath;
    }

    public void setJsonfilepath(String jsonfilepath) {
        this.jsonfilepath = jsonfilepath;
    }
}

/*
 * Plain holder for four strings that describe one device entry; NfcTipsVersionsVo keeps a list of
 * these. Each field is null until its setter runs, and the setters accept any value, null
 * included.
 */
package com.brabeto.mpcore.pojo.nfctips;

public class NfcDeviceVo {

    private String filename;

    private String model;

    private String modelname;

    private String version;

    public String getFilename() {
        return filename;
    }

    public String getModel() {
        return model;
    }

    public String getModelname() {
        return modelname;
    }

    public String getVersion() {
        return version;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

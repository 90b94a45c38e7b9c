package com.brabeto.oepay.mportal.linkage.callback;

/**
 * Callback to handle success and failure cases for linkage
 */
public interface LinkageCallback {

    void onSuccess();

    void onFailure();

}

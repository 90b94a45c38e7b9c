/*
 * Plain bean carrying one nonce string, which is null until set.
 */
package com.brabeto.mpcore.pojo.authenticate.playintegrity;

/**
 * The nonce the back-end issues for one integrity check.
 */
public class PlayIntegrityGetNonceResultVo {

    private String nonce;

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}

/*
 * Holds a single boolean verification outcome, which stays false until the setter is called.
 */
package com.brabeto.mpcore.pojo.authenticate.playintegrity;

public class PlayIntegrityResultVo {

    private boolean verifyResult;

    public boolean isVerifyResult() {
        return verifyResult;
    }

    public void setVerifyResult(boolean verifyResult) {
        this.verifyResult = verifyResult;
    }
}

/*
 * Result holder with one boxed Long termination request id, which stays null until the setter is
 * called.
 */
package com.brabeto.mpcore.pojo.merchant;

public class CreateTermAccReqResult {
    private Long terminationRequestId;

    public Long getTerminationRequestId() {
        return terminationRequestId;
    }

    public void setTerminationRequestId(Long terminationRequestId) {
        this.terminationRequestId = terminationRequestId;
    }
}

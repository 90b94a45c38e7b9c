/*
 * Result holder carrying one boxed Long POS id, null until set.
 */
package com.brabeto.mpcore.pojo.merchant;

public class CreatePosResult {
    private Long posId;

    public Long getPosId() {
        return posId;
    }

    public void setPosId(Long posId) {
        this.posId = posId;
    }
}

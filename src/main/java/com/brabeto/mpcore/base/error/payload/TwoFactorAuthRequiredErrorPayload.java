/*
 * Mutable bean that carries the details of a two-factor challenge as an ErrorPayload. Every field
 * starts as null and changes only through its setter, with no validation or defaults.
 */
package com.brabeto.mpcore.base.error.payload;

public class TwoFactorAuthRequiredErrorPayload implements ErrorPayload {

    /**
     * Stays null until setAuthType is called, because nothing here assigns a default.
     */
    private TwoFactorAuthType authType;
    private String placeholder;
    private String prefix;
    /**
     * A boxed Long, so null means the value was never set, which is distinct from zero.
     */
    private Long seqNo;
    private String additionalDisplayText;

    public String getAdditionalDisplayText() {
        return additionalDisplayText;
    }

    public TwoFactorAuthType getAuthType() {
        return authType;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getPrefix() {
        return prefix;
    }

    public Long getSeqNo() {
        return seqNo;
    }

    public void setAdditionalDisplayText(String additionalDisplayText) {
        this.additionalDisplayText = additionalDisplayText;
    }

    public void setAuthType(TwoFactorAuthType authType) {
        this.authType = authType;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSeqNo(Long seqNo) {
        this.seqNo = seqNo;
    }
}

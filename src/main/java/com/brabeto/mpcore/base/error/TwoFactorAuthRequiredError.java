/*
 * Application error carrying an auth type, a sequence number and three display strings. The fields
 * are filled through the five-argument constructor or through individual setters; the no-argument
 * and message-only constructors leave all of them null.
 */
package com.brabeto.mpcore.base.error;

public class TwoFactorAuthRequiredError extends ApplicationError {

    private Long seqNo;
    private String authType;
    private String prefix;
    private String placeholder;
    private String additionalDisplayText;

    public TwoFactorAuthRequiredError() {
    }

    public TwoFactorAuthRequiredError(String message) {
        super(message);
    }

    /**
     * Arguments come as authType then seqNo, the reverse of the field order above, so callers must
     * not swap them.
     */
    public TwoFactorAuthRequiredError(String authType, Long seqNo, String prefix, String placeholder, String additionalDisplayText) {
        super();
        this.authType = authType;
        this.seqNo = seqNo;
        this.prefix = prefix;
        this.placeholder = placeholder;
        this.additionalDisplayText = additionalDisplayText;
    }

    public String getAdditionalDisplayText() {
        return additionalDisplayText;
    }

    public String getAuthType() {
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

    public void setAuthType(String authType) {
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

/*
 * Carries an email verification flag as a string, with a boolean view.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class EnquireEmailStatusPojo {
    String verified;

    public String getVerified() {
        return verified;
    }

    /**
     * True only for exactly "1"; throws NullPointerException if verified was never set.
     */
    public boolean isVerified() {
        return this.verified.equals("1");
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }
}

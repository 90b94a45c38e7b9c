/*
 * Plain bean with one field, written and read through its setter and getter. emailAddress stays
 * null until it is set.
 */
package com.brabeto.mpcore.pojo.authenticate;

/**
 * Reply to a reset-password request: the e-mail address the reset was sent to.
 */
public class ResetPasswordPojo {

    private String emailAddress;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}

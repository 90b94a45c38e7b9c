/*
 * Plain bean describing the new staff user: a boxed id, a user name and a display name, each null
 * until set.
 */
package com.brabeto.mpcore.pojo.merchant;

/**
 * The staff user created by addStaff.
 */
public class UserInfo {

    private Long userId;
    private String userName;
    private String displayName;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}

/*
 * Serializable holder for the signed-in account: login type, display name, third-party id, tokens
 * and avatar URL. The login providers fill it and it is stored through UserDataManager.
 */
package com.fenvidor.jump.wordrelax.crossword.login.model;

import java.io.Serializable;

public class UserInfo implements Serializable, UserModelMarker {

    private long userId;
    private String displayName;
    /**
     * The providers use 0 for guest and 1 for Facebook, and LoginService.init picks the provider
     * from this value.
     */
    private int loginType;
    private String thirdId;
    private String token;
    private String avatarUrl;
    private String tokenForBusiness;

    public UserInfo(int loginType) {
        this.loginType = loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenForBusiness(String tokenForBusiness) {
        this.tokenForBusiness = tokenForBusiness;
    }

    /**
     * Sets every string to empty rather than null and zeroes userId, but keeps loginType, so init
     * still rebuilds the same provider after logout.
     */
    public void clearUser() {
        userId = 0;
        thirdId = "";
        token = "";
        avatarUrl = "";
        displayName = "";
        tokenForBusiness = "";
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getToken() {
        return token;
    }

    public String getTokenForBusiness() {
        return tokenForBusiness;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

}

/*
 * Serves as both request and result for Management.getPreferences: the caller sets the retrieve
 * flags, and getPreferences fills login, userId and artistId for the flags that are set, returning
 * this same object.
 */
package com.valvobex.app.ObjectUtil;

public class PrefObject {

    private boolean retrieveLogin;
    private boolean retrieveUserCredential;
    /**
     * Stays false or null when its retrieve flag is off and also when the preference is absent, so
     * these values alone don't tell the two cases apart.
     */
    private boolean login;
    private String userId;
    private String artistId;

    public boolean isRetrieveLogin() {
        return retrieveLogin;
    }

    public PrefObject setRetrieveLogin(boolean retrieveLogin) {
        this.retrieveLogin = retrieveLogin;
        return this;
    }

    public boolean isRetrieveUserCredential() {
        return retrieveUserCredential;
    }

    public PrefObject setRetrieveUserCredential(boolean retrieveUserCredential) {
        this.retrieveUserCredential = retrieveUserCredential;
        return this;
    }

    public boolean isLogin() {
        return login;
    }

    public PrefObject setLogin(boolean login) {
        this.login = login;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public PrefObject setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getArtistId() {
        return artistId;
    }

    public PrefObject setArtistId(String artistId) {
        this.artistId = artistId;
        return this;
    }

}

/*
 * Holds a user's account and session strings plus several boolean toggles, in plain fields with
 * getters and setters. The string fields start empty rather than null, except the key and IV,
 * which are copied from App when the object is constructed. The agreement and privacy URLs are
 * rebuilt on each call by resolving App's paths against App.baseUrl.
 */
package com.zenlenix.base;

import app.core.App;

import java.net.URI;

public class UserModel {
    /**
     * aesKey and aesIv take App's values when the object is created and have no setters, so a
     * later change to App's fields does not reach an existing instance.
     */
    private String token = "", aesKey = App.aesKey, aesIv = App.aesIv, endpoint = "", userId = "", agentId = "", nickname = "";
    private String avatarUrl = "", sex = "", loginName = "", name = "", secret = "", ip = "", msg = "", openId = "";
    private boolean loggedIn, allowed = true, bgMusicOn = true, gameMusicOn = true, gameShakeOn = true;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public boolean isLoggedIn() { return loggedIn; }
    public void setLoggedIn(boolean loggedIn) { this.loggedIn = loggedIn; }
    public String getAesKey() { return aesKey; }
    public String getAesIv() { return aesIv; }
    public String getEndpoint() { return endpoint; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getAgentId() { return agentId; }
    public void setAgentId(String agentId) { this.agentId = agentId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public void setSex(String sex) { this.sex = sex; }
    public void setLoginName(String loginName) { this.loginName = loginName; }
    public void setName(String name) { this.name = name; }
    public String getSecret() { return secret; }
    public void setSecret(String secret) { this.secret = secret; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    /**
     * These names differ from the fields they use: getCanContinue returns allowed, and
     * getContinueMsg returns msg.
     */
    public boolean getCanContinue() { return allowed; }
    public void setAllowed(boolean allowed) { this.allowed = allowed; }
    public String getContinueMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getOpenId() { return openId; }
    /**
     * resolve works relative to the base path. A base path ending in /api/ plus terms gives
     * /api/terms, while /api without the trailing slash gives /terms. A path that starts with /
     * replaces the base path entirely. URI.create throws IllegalArgumentException if baseUrl is
     * malformed.
     */
    public String getAgreementUrl() { return URI.create(App.baseUrl).resolve(App.agreementUrl).toString(); }
    public String getPrivacyUrl() { return URI.create(App.baseUrl).resolve(App.privacyUrl).toString(); }
    public boolean getBgMusicOn() { return bgMusicOn; }
    public void setBgMusicOn(boolean bgMusicOn) { this.bgMusicOn = bgMusicOn; }
    public boolean getGameMusicOn() { return gameMusicOn; }
    public void setGameMusicOn(boolean gameMusicOn) { this.gameMusicOn = gameMusicOn; }
    public boolean getGameShakeOn() { return gameShakeOn; }
    public void setGameShakeOn(boolean gameShakeOn) { this.gameShakeOn = gameShakeOn; }
}

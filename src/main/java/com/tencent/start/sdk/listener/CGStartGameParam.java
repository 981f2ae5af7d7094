/*
 * Carries the values for one game launch and is built through its Builder. userId, gameId,
 * launchParam and gameCmdLine are required constructor arguments, while zoneId and authInfo
 * default to empty strings unless set. build copies the Builder's fields into public final fields,
 * so the result stays fixed even if the Builder, whose fields are public and mutable, changes
 * later.
 */
package com.tencent.start.sdk.listener;

public class CGStartGameParam {

    public final String userId;
    public final String gameId;
    public final String launchParam;
    public final String gameCmdLine;
    public final String zoneId;
    public final String authInfo;

    public CGStartGameParam(Builder builder) {
        userId = builder.userId;
        gameId = builder.gameId;
        launchParam = builder.launchParam;
        gameCmdLine = builder.gameCmdLine;
        zoneId = builder.zoneId;
        authInfo = builder.authInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getGameId() {
        return gameId;
    }

    public String getLaunchParam() {
        return launchParam;
    }

    public String getGameCmdLine() {
        return gameCmdLine;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public static class Builder {

        public String userId;
        public String gameId;
        public String launchParam;
        public String gameCmdLine;
        public String zoneId = "";
        public String authInfo = "";

        public Builder(String userId, String gameId, String launchParam, String gameCmdLine) {
            this.userId = userId;
            this.gameId = gameId;
            this.launchParam = launchParam;
            this.gameCmdLine = gameCmdLine;
        }

        public CGStartGameParam build() {
            return new CGStartGameParam(this);
        }

        /**
         * Stores the value as given and returns this, so calls can be chained before build.
         */
        public Builder setZoneId(String zoneId) {
            this.zoneId = zoneId;
            return this;
        }

        public Builder setAuthInfo(String authInfo) {
            this.authInfo = authInfo;
            return this;
        }
    }
}

/*
 * Carries client connection and identity settings assembled through the nested Builder. The
 * Builder constructor takes appId, channel and baseUrl, the optional setters return the builder so
 * calls can be chained, and build() rejects an empty appId or baseUrl before creating a
 * ClientConfig. The ClientConfig constructor copies each builder value through the Builder's
 * static accessors and falls back to appId when no alias was given. Fields in both classes are
 * public and non-final, so values can still change after build().
 */
package analytics;

import android.text.TextUtils;

public class ClientConfig {
    public String appId;
    public String baseUrl;
    public String region;
    public String channel;
    public String platform;
    public String deviceModel;
    public String token;
    public boolean debugEnabled;
    public String alias;
    public boolean cacheEnabled;

    public String getAppId() {
        return appId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getToken() {
        return token;
    }

    public String getChannel() {
        return channel;
    }

    public String getAlias() {
        return alias;
    }

    public String getRegion() {
        return region;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * This constructor is public, so calling it directly skips build()'s checks, and appId or
     * baseUrl may be empty here.
     */
    public ClientConfig(Builder builder) {
        this.debugEnabled = Builder.getDebugEnabled(builder);
        this.cacheEnabled = Builder.getCacheEnabled(builder);
        this.token = Builder.getToken(builder);
        this.region = Builder.getRegion(builder);
        this.baseUrl = Builder.getBaseUrl(builder);
        this.appId = Builder.getAppId(builder);
        this.channel = Builder.getChannel(builder);
        this.deviceModel = Builder.getDeviceModel(builder);
        this.platform = Builder.getPlatform(builder);
        // A null or empty alias is replaced by appId; for example appId "a1" with alias "" gives
        // alias "a1", while alias "x" stays "x".
        this.alias =  (TextUtils.isEmpty(Builder.getAlias(builder)))? Builder.getAppId(builder):Builder.getAlias(builder);
    }

    public static class Builder {
        public String appId;
        public String baseUrl;
        public String region;
        public String channel;
        public String deviceModel;
        public String platform;
        public String token;
        /**
         * Both flags are off unless the matching setter is called before build().
         */
        public boolean cacheEnabled = false;
        public boolean debugEnabled = false;
        public String alias;

        /**
         * Only appId and baseUrl are checked later in build(); channel may be null or empty.
         */
        public Builder(String appId, String channel, String baseUrl) {
            this.appId = appId;
            this.channel = channel;
            this.baseUrl =baseUrl;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * appId is checked first, so when both values are empty the exception reports appId. The
         * other fields, such as region, token, platform and deviceModel, may be left null.
         */
        public ClientConfig build() {
            if (TextUtils.isEmpty(appId)) {
                throw new IllegalArgumentException("appId must not be empty");
            }
            if (TextUtils.isEmpty(baseUrl)) {
                throw new IllegalArgumentException("baseUrl must not be empty");
            }
            return new ClientConfig(this);
        }

        /**
         * These accessors take the builder explicitly and dereference it, so a null builder throws
         * NullPointerException.
         */
        public static boolean getDebugEnabled(Builder builder) {
            return builder.debugEnabled;
        }

        public static boolean getCacheEnabled(Builder builder) {
            return builder.cacheEnabled;
        }

        public static String getToken(Builder builder) {
            return builder.token;
        }

        public static String getRegion(Builder builder) {
            return builder.region;
        }

        public static String getBaseUrl(Builder builder) {
            return builder.baseUrl;
        }

        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static String getChannel(Builder builder) {
            return builder.channel;
        }

        public static String getDeviceModel(Builder builder) {
            return builder.deviceModel;
        }

        public static String getPlatform(Builder builder) {
            return builder.platform;
        }

        public static String getAlias(Builder builder) {
            return builder.alias;
        }
    }
}

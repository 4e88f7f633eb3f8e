// Stand-in for the customer-service SDK's user settings (net.garrimex.config.UserConfig, renamed
// third-party SDK): the values the game sends about its player, built by UserConfig.Builder.
package net.garrimex.config;

public class UserConfig {
    public final String userId;
    public final String userName;
    public final String userTags;
    public final String customData;

    private UserConfig(Builder builder) {
        userId = builder.userId;
        userName = builder.userName;
        userTags = builder.userTags;
        customData = builder.customData;
    }

    public static class Builder {
        private String userId;
        private String userName;
        private String userTags;
        private String customData;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setUserTags(String userTags) {
            this.userTags = userTags;
            return this;
        }

        /** The custom data as JSON text. */
        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(this);
        }
    }
}

// Stand-in for the VPN SDK (com.anchorfree.sdk): the VPN notification's config (title, channel),
// of which the stand-in keeps nothing.
package com.anchorfree.sdk;

public class NotificationConfig {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder title(String title) {
            return this;
        }

        public Builder channelId(String channelId) {
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig();
        }
    }
}

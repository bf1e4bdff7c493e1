// Stand-in for the VPN SDK (com.anchorfree.sdk): the VPN notification's title and channel.
package com.anchorfree.sdk;

public class NotificationConfig {
    public final String title;
    public final String channelId;

    private NotificationConfig(String title, String channelId) {
        this.title = title;
        this.channelId = channelId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String title;
        private String channelId;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig(title, channelId);
        }
    }
}

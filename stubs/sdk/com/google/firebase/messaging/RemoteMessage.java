// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): a received message, built
// by whoever delivers it: new RemoteMessage(from, data, new RemoteMessage.Notification(title, body)).
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data;
        this.notification = notification;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    /** The data map. */
    public Map<String, String> getData() {
        return data;
    }

    /** The sender. */
    public String getFrom() {
        return from;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        /** The title. */
        public String getTitle() {
            return title;
        }

        /** The body. */
        public String getBody() {
            return body;
        }
    }
}

/*
 * Feeds messages straight into MyAndroidFirebaseMsgService and inspects what Robolectric's
 * notification manager recorded. One test serves image bytes from a local HTTP server on a free
 * port. It expects a notification with title, text and picture, whose tap intent opens
 * SpalshActivity with the picture URL. The other test expects nothing to be posted when the
 * message has no notification part.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.FCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import app.AppTestCase;

import com.altatec.diamondfree.guideunlimiteddiamond.Activity.SpalshActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Map;

public class PushTest extends AppTestCase {
    /**
     * The image bytes the local server returns for /p.png.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==",
            Base64.DEFAULT);

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void deliver(Map<String, String> data, RemoteMessage.Notification notification) {
        // Each message goes to a fresh service instance created through Robolectric's service
        // controller.
        Robolectric.buildService(MyAndroidFirebaseMsgService.class).create().get()
                .onMessageReceived(new RemoteMessage("sender", data, notification));
    }

    @Test
    public void notificationIsPostedWithThePictureAndOpensTheSplash() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/p.png", exchange -> {
            exchange.sendResponseHeaders(200, PNG.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(PNG);
            }
        });
        http.start();
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/p.png";
        try {
            deliver(Collections.singletonMap("picture", url), new RemoteMessage.Notification("Hi", "New diamonds"));
        } finally {
            http.stop(0);
        }

        // The posted notification is expected under id 0.
        Notification posted = shadowOf(notifications()).getNotification(0);
        assertEquals("Hi", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New diamonds", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(posted.extras.getParcelable(Notification.EXTRA_PICTURE));
        // The saved intent behind the content PendingIntent must name SpalshActivity and pass the
        // same URL on as the picture extra.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SpalshActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(url, open.getStringExtra("picture"));
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // Only a data map with a picture URL plus a null notification part; the service must post
        // nothing for this.
        deliver(Collections.singletonMap("picture", "http://127.0.0.1:9/p.png"), null);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}

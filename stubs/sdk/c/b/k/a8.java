// Stand-in for the VPN SDK (shortened name c.b.k.a8): the SDK instance, with its backend (login)
// and its VPN (start, stop). The VPN state and the subscriber id are kept per install in the app's
// SharedPreferences file "vpn_sdk_standin" (keys "state", "subscriber_id"); clearing that file
// resets them (state IDLE, a new subscriber id at next login).
// Callbacks arrive on the main looper after the call returns.
package c.b.k;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

import c.b.g.d.d.a_2;
import c.b.g.d.i.g_2;
import c.b.o.c0.r2;
import c.b.o.p.b_2;
import c.b.o.p.c_2;
import c.b.o.s.r;

public class a8 {
    private final Backend backend = new Backend();
    private final Vpn vpn = new Vpn();

    /** The backend: login. */
    public Backend c() {
        return backend;
    }

    /** The VPN: start and stop. */
    public Vpn e() {
        return vpn;
    }

    static SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences("vpn_sdk_standin", Context.MODE_PRIVATE);
    }

    static r2 state() {
        return r2.valueOf(prefs().getString("state", r2.IDLE.name()));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Backend {

        /** Logs in with the auth method; the user's subscriber id is made once per install. */
        public void j(a_2 method, final b_2<g_2> callback) {
            SharedPreferences prefs = prefs();
            long id = prefs.getLong("subscriber_id", 0);
            if (id == 0) {
                id = 1 + new Random().nextInt(Integer.MAX_VALUE);
                prefs.edit().putLong("subscriber_id", id).apply();
            }
            final g_2 user = new g_2(id);
            post(() -> callback.b(user));
        }
    }

    public static class Vpn {

        /** Connects to a server of the given country (e.g. "US"); an empty country fails. */
        public void startVpn(final String country, final c_2 callback) {
            post(() -> {
                if (country == null || country.isEmpty()) {
                    callback.a(new r("No server country given"));
                    return;
                }
                prefs().edit().putString("state", r2.CONNECTED.name()).apply();
                callback.complete();
            });
        }

        /** Stops the VPN, giving the reason. */
        public void f(String reason, final c_2 callback) {
            post(() -> {
                prefs().edit().putString("state", r2.IDLE.name()).apply();
                callback.complete();
            });
        }
    }
}

// Stand-in for the VPN SDK (shortened name c.b.k.y7): the SDK entry. Init and config calls keep
// nothing; the state and the login live in a8.
// Callbacks arrive on the main looper after the call returns.
package c.b.k;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.List;

import c.b.o.c0.r2;
import c.b.o.p.b_2;
import c.b.o.p.c_2;

public class y7 {
    private static final a8 instance = new a8();

    /** The SDK instance. */
    public static a8 g() {
        return instance;
    }

    /** Reports the VPN state. */
    public static void n(final b_2<r2> callback) {
        a8.post(() -> callback.b(a8.state()));
    }

    /** Sets the transport factories. */
    public static void z(List<x7> factories, final c_2 callback) {
        a8.post(callback::complete);
    }

    /** Initialises the SDK. */
    public static a8 i(ClientInfo info, UnifiedSDKConfig sdkConfig) {
        return instance;
    }

    /** Sets the VPN notification. */
    public static void w(NotificationConfig notification) {
    }

    public static void u(int value) {
    }
}

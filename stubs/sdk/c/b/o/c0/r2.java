// Stand-in for the VPN SDK (shortened name c.b.o.c0.r2): the VPN state, with the constants the app switches on.
// This stand-in only ever reports IDLE and CONNECTED.
package c.b.o.c0;

public enum r2 {
    IDLE,
    CONNECTING_VPN,
    CONNECTING_CREDENTIALS,
    CONNECTING_PERMISSIONS,
    CONNECTED,
    PAUSED
}

// Stand-in for the VPN SDK (shortened name c.b.g.d.d.a_2): an auth method for the login.
package c.b.g.d.d;

public class a_2 {
    /** The anonymous auth method. */
    public static a_2 a() {
        return new a_2();
    }
}

// Stand-in for the VPN SDK (shortened name c.b.g.d.d.a_2): an auth method for the login.
package c.b.g.d.d;

public class a_2 {
    public final String type;

    private a_2(String type) {
        this.type = type;
    }

    /** The anonymous auth method. */
    public static a_2 a() {
        return new a_2("anonymous");
    }
}

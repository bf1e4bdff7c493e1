// Stand-in for the VPN SDK (shortened name c.b.o.s.r): its exception, handed to failure callbacks.
package c.b.o.s;

public class r extends Exception {
    public r(String message) {
        super(message);
    }
}

// Stand-in for the VPN SDK (shortened name c.b.k.m6): gives one transport factory.
package c.b.k;

public class m6 {
    public static x7 a() {
        return new x7();
    }
}

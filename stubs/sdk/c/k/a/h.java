// Stand-in for the VPN SDK (shortened name c.k.a.h): gives two transport factories.
package c.k.a;

import c.b.k.x7;

public class h {
    public static x7 a() {
        return new x7();
    }

    public static x7 b() {
        return new x7();
    }
}

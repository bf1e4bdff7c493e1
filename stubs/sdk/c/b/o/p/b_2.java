// Stand-in for the VPN SDK (shortened name c.b.o.p.b_2): a callback with a result.
package c.b.o.p;

import c.b.o.s.r;

public interface b_2<T> {
    /** Success with the result. */
    void b(T result);

    /** Failure. */
    void a(r error);
}

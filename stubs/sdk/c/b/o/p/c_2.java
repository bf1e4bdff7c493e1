// Stand-in for the VPN SDK (shortened name c.b.o.p.c_2): a completion callback.
package c.b.o.p;

import c.b.o.s.r;

public interface c_2 {
    /** A completion callback that does nothing. */
    c_2 a = new c_2() {
        @Override
        public void complete() {
        }

        @Override
        public void a(r error) {
        }
    };

    void complete();

    /** Failure. */
    void a(r error);
}

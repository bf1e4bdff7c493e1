// Stand-in for the VPN SDK (shortened name c.b.g.d.i.g_2): the logged-in user.
package c.b.g.d.i;

public class g_2 {
    private final Subscriber subscriber;

    public g_2(long subscriberId) {
        this.subscriber = new Subscriber(subscriberId);
    }

    /** The user's subscriber record. */
    public Subscriber b() {
        return subscriber;
    }

    public static class Subscriber {
        private final long id;

        public Subscriber(long id) {
            this.id = id;
        }

        /** The subscriber id. */
        public long i() {
            return id;
        }
    }
}

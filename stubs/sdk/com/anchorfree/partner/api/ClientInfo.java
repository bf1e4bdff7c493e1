// Stand-in for the VPN SDK (com.anchorfree.partner.api): the client info (base URL, carrier id),
// of which the stand-in keeps nothing.
package com.anchorfree.partner.api;

public class ClientInfo {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        /** The base URL. */
        public Builder e(String baseUrl) {
            return this;
        }

        /** The carrier id. */
        public Builder g(String carrierId) {
            return this;
        }

        /** Builds it. */
        public ClientInfo f() {
            return new ClientInfo();
        }
    }
}

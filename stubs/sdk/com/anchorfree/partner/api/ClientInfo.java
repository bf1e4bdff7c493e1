// Stand-in for the VPN SDK (com.anchorfree.partner.api): the client's base URL and carrier id.
package com.anchorfree.partner.api;

public class ClientInfo {
    public final String baseUrl;
    public final String carrierId;

    private ClientInfo(String baseUrl, String carrierId) {
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String baseUrl;
        private String carrierId;

        /** The base URL. */
        public Builder e(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** The carrier id. */
        public Builder g(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        /** Builds it. */
        public ClientInfo f() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}

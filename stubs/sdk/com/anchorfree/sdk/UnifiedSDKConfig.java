// Stand-in for the VPN SDK (com.anchorfree.sdk): the SDK config, of which the stand-in keeps
// nothing.
package com.anchorfree.sdk;

public class UnifiedSDKConfig {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder b(boolean value) {
            return this;
        }

        /** Builds it. */
        public UnifiedSDKConfig a() {
            return new UnifiedSDKConfig();
        }
    }
}

// Stand-in for the VPN SDK (com.anchorfree.sdk): the SDK config; holds the one flag the app sets.
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    /** The value given to Builder.b. */
    public final boolean b;

    private UnifiedSDKConfig(boolean b) {
        this.b = b;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean b;

        public Builder b(boolean value) {
            this.b = value;
            return this;
        }

        /** Builds it. */
        public UnifiedSDKConfig a() {
            return new UnifiedSDKConfig(b);
        }
    }
}

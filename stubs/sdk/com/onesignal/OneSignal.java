// Stand-in for the OneSignal push SDK (com.onesignal), written from the app's callers: the init
// builder chain; it sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    /** Starts the init chain. */
    public static Builder M2(Context context) {
        return new Builder();
    }

    public static class Builder {

        /** How notifications show while the app is in front. */
        public Builder d(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder j(boolean value) {
            return this;
        }

        /** Ends the init chain. */
        public void e() {
        }
    }
}

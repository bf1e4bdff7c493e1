// Stand-in for the OneSignal push SDK (com.onesignal), written from the app's callers: the init
// builder chain; it sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    /** Starts the init chain. */
    public static Builder startInit(Context context) {
        // Ignores the context and options, unlike OneSignal.
        return new Builder();
    }

    public static class Builder {

        /** How notifications show while the app is in front. */
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean value) {
            return this;
        }

        /** Ends the init chain. */
        public void init() {
        }
    }
}

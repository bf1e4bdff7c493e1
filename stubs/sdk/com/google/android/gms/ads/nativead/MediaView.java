// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.nativead.MediaView): a
// placeholder coloured box where a native ad's media would play.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(144, 164, 174));
    }
}

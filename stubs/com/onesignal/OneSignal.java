// Stand-in for OneSignal's notification-click API: no push service; click(hz) delivers a tapped notification to the app's listener.
package com.onesignal;

import androidx.hz;

public final class OneSignal {
    public interface ClickListener {
        void onClick(hz notification);
    }

    private static ClickListener clickListener;

    public static void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    public static void click(hz notification) {
        if (clickListener != null) clickListener.onClick(notification);
    }
}

// Stand-in for Cast's CastOptions: keeps the options the app's provider gives.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.List;

/**
 * Holds the provider's options as given, with no builder defaults or checks. The five unnamed
 * flags go into otherFlags in parameter order, so otherFlags[3] is f13, because f12 is the list.
 */
public class CastOptions {
    public static final zzj R = new zzj();
    public static final zzl S = new zzl();
    public static final CastMediaOptions T = new CastMediaOptions(
            "com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null, null, false, true);

    public final String receiverApplicationId;
    public final List supportedNamespaces;
    public final boolean stopReceiverApplicationWhenEndingSession;
    public final LaunchOptions launchOptions;
    public final boolean resumeSavedSession;
    public final CastMediaOptions castMediaOptions;
    public final boolean enableReconnectionService;
    public final double volumeDeltaBeforeIceCreamSandwich;
    public final boolean[] otherFlags;
    public final List additionalList;

    public CastOptions(String receiverApplicationId, List supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
                       LaunchOptions launchOptions, boolean resumeSavedSession, CastMediaOptions castMediaOptions,
                       boolean enableReconnectionService, double volumeDelta, boolean f9, boolean f10, boolean f11,
                       List additionalList, boolean f13, boolean f14, zzj first, zzl second) {
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces;
        this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
        this.launchOptions = launchOptions;
        this.resumeSavedSession = resumeSavedSession;
        this.castMediaOptions = castMediaOptions;
        this.enableReconnectionService = enableReconnectionService;
        this.volumeDeltaBeforeIceCreamSandwich = volumeDelta;
        this.otherFlags = new boolean[]{f9, f10, f11, f13, f14};
        this.additionalList = additionalList;
    }
}

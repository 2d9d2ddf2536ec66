/*
 * Runs the app's media browser service. onCreate builds the media session, publishes its token,
 * loads a signature allowlist from XML, and then creates the notifier, the playback manager and
 * the audio-focus handler built on that manager. b uses the caller's uid, the platform signature
 * and that allowlist to decide which root a caller gets. c offers one item named after the first
 * configured radio. onStartCommand requests audio focus and then handles widget-update or numeric
 * actions, while onDestroy stops playback and releases the focus handler's registrations and the
 * notifier.
 */
package radio.terrafm.app.service;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Base64;

import androidx.BrowserServiceImpl;
import androidx.CallerAllowlist;
import androidx.JI;
import androidx.KI;
import androidx.PlaybackManager;
import androidx.PI;
import androidx.AppConfig;
import androidx.MediaSessionCallback;
import androidx.AllowedPackage;
import androidx.AudioFocusHandler;
import androidx.iL;
import androidx.PlaybackController;
import androidx.qg0;
import androidx.BrowserRoot;
import androidx.PlaybackNotificationReceiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParserException;

import radio.terrafm.app.R;

public class MediaService extends PI {

    public qg0 mediaSession;
    public PlaybackNotificationReceiver foregroundNotifier;
    public PlaybackManager playbackController;
    public AudioFocusHandler audioFocusHandler;
    /**
     * Set at the end of onCreate; b looks up packagesBySignature in it, keyed by the NO_WRAP
     * Base64 form of one signing certificate.
     */
    public CallerAllowlist callerAllowlist;
    public static final int NO_FLAGS = 0;

    // The system, this app, platform-signed callers and allowlisted callers get the browsable root.
    @Override
    public final BrowserRoot b(String clientPackage, int clientUid) {
        CallerAllowlist allowlist = callerAllowlist;
        boolean allowed = false;
        // Uid 1000 is the Android system uid; it and the service's own uid skip every signature
        // check and take the else branch.
        if (1000 != clientUid && android.os.Process.myUid() != clientUid) {
            PackageInfo packageInfo = null;
            try {
                // Flag 64 is GET_SIGNATURES, so the signatures array gets filled; if the lookup
                // fails, the info stays null and the platform comparison is skipped.
                packageInfo = getPackageManager().getPackageInfo("android", 64);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length != 0) {
                PackageInfo callerPackageInfo = null;
                try {
                    callerPackageInfo = getPackageManager().getPackageInfo(clientPackage, 64);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                // Only the first certificate on each side is compared, so a caller signed with the
                // same key as the "android" package is allowed here.
                if (callerPackageInfo != null && callerPackageInfo.signatures != null && callerPackageInfo.signatures.length > 0 && packageInfo.signatures[0].equals(callerPackageInfo.signatures[0])) {
                    allowed = true;
                }
            }
            if (!allowed) {
                PackageInfo callerPackageInfo2 = null;
                try {
                    callerPackageInfo2 = getPackageManager().getPackageInfo(clientPackage, 64);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                // A caller that has no package info, or that has more or fewer than exactly one
                // certificate, is refused, because each allowlist key stands for a single
                // certificate.
                if (callerPackageInfo2 == null || callerPackageInfo2.signatures.length != 1) {
                    allowed = false;
                } else {
                    // Flag 2 is NO_WRAP, which gives one unbroken line and so matches the
                    // whitespace-stripped keys that onCreate stores.
                    String signature = Base64.encodeToString(callerPackageInfo2.signatures[0].toByteArray(), 2);
                    ArrayList<AllowedPackage> clientKeys = (ArrayList<AllowedPackage>) allowlist.packagesBySignature.get(signature);
                    if (clientKeys == null) {
                        allowed = false;
                    } else {
                        // A matching signature is not enough: the caller's package name must also
                        // be in that signature's list. For example, key K mapped to [a.b] admits
                        // a.b but refuses c.d signed with the same certificate.
                        Iterator<AllowedPackage> it = clientKeys.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (clientPackage.equals(it.next().packageName)) {
                                    allowed = true;
                                    break;
                                }
                            } else {
                                allowed = false;
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            allowed = true;
        }
        if (allowed) {
            return new BrowserRoot("__ROOT__", null);
        }
        // A refused caller still receives a root, the empty one, and never null.
        return new BrowserRoot("__EMPTY_ROOT__", null);
    }

    @Override
    public final void c(final KI result) {
        // Builds a single item with media id "0", using the first radio's name as title, the
        // string_playing text as subtitle and the launcher icon as bitmap.
        ArrayList<MediaBrowserCompat$MediaItem> mediaItems = new ArrayList<>();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        String description = getString(R.string.string_playing);
        // An empty radios list makes get(0) throw IndexOutOfBoundsException.
        String title = AppConfig.instance.radios.get(0).name;
        MediaDescriptionCompat metadata = new MediaDescriptionCompat("0", title, description, null, bitmap, null, null, null);
        mediaItems.add(new MediaBrowserCompat$MediaItem(metadata));
        result.c(mediaItems);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mediaSession = new qg0(this);
        qg0 ms = this.mediaSession;
        ((iL)ms.C).c(NO_FLAGS | 1 | 2 | 4);
        ms.R(new MediaSessionCallback(2, this), null);
        ms.P(true);
        MediaSessionCompat$Token token = ms.D();
        // The token must be non-null and may be published only once; both checks throw before H is
        // assigned, so a second run on the same instance fails instead of replacing the token.
        if (token == null) {
            throw new IllegalArgumentException("Session token may not be null");
        }
        if (H != null) {
            throw new IllegalStateException("The session token has already been set");
        }
        H = token;
        BrowserServiceImpl session = this.s;
        session.serviceImpl.handler.a(new JI(session, token, 1));
        CallerAllowlist allowlist = new CallerAllowlist();
        // Builds the allowlist from the allowed_media_browser_callers XML: each
        // signing_certificate element adds its package attribute under the key formed from its
        // certificate text.
        XmlResourceParser parser = getResources().getXml(R.xml.allowed_media_browser_callers);
        HashMap<String, ArrayList<AllowedPackage>> allowlistMap = new HashMap<>();
        try {
            // In XmlPullParser, event 1 is END_DOCUMENT and 2 is START_TAG; every other event is
            // skipped.
            for (int eventType = parser.next(); eventType != 1; eventType = parser.next()) {
                if (eventType == 2 && parser.getName().equals("signing_certificate")) {
                    parser.getAttributeValue(null, "name");
                    String pkgName = parser.getAttributeValue(null, "package");
                    parser.getAttributeBooleanValue(null, "release", false);
                    // Stripping spaces and newlines makes this key comparable with the NO_WRAP
                    // Base64 that b computes from the caller's certificate.
                    String signature = parser.nextText().replaceAll("\\s|\\n", "");
                    AllowedPackage info = new AllowedPackage(pkgName);
                    ArrayList<AllowedPackage> clientList = allowlistMap.get(signature);
                    // Elements that carry the same certificate share one list, so one key can
                    // admit several packages; repeated package entries are kept as they are.
                    if (clientList == null) {
                        clientList = new ArrayList<>();
                        allowlistMap.put(signature, clientList);
                    }
                    clientList.add(info);
                }
            }
        } catch (XmlPullParserException | IOException ignored) {
        }
        // A parse error ends the loop early, but the entries collected so far are still installed,
        // so the allowlist may be partial.
        parser.close();
        allowlist.packagesBySignature = allowlistMap;
        this.callerAllowlist = allowlist;
        this.foregroundNotifier = new PlaybackNotificationReceiver(this);
        // PlaybackManager is built before AudioFocusHandler because the handler's constructor
        // takes it.
        PlaybackManager playbackController = new PlaybackManager(this, this.mediaSession);
        this.playbackController = playbackController;
        this.audioFocusHandler = new AudioFocusHandler(playbackController);
    }

    @Override
    public final void onDestroy() {
        this.playbackController.stop();
        AudioFocusHandler audioFocusHandler = this.audioFocusHandler;
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch keeps any such failure from skipping tearDown and stopSelf.
        try {
            // Exactly one call source is detached: a call-state listener through listen with event
            // mask 0 (LISTEN_NONE), or otherwise the call receiver registered on the player's
            // service.
            if (audioFocusHandler.callStateListener != null) {
                audioFocusHandler.telephonyManager.listen(audioFocusHandler.callStateListener, 0);
            } else {
                audioFocusHandler.player.service.unregisterReceiver(audioFocusHandler.callReceiver);
            }
            audioFocusHandler.player.service.unregisterReceiver(audioFocusHandler.noisyReceiver);
            AudioManager audioManager = audioFocusHandler.audioManager;
            if (audioManager != null) {
                audioManager.abandonAudioFocus(audioFocusHandler);
            }
        } catch (Exception ignored) {
        }
        this.foregroundNotifier.tearDown();
        stopSelf();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String action;
            AudioFocusHandler audioFocusHandler = this.audioFocusHandler;
            // Focus is requested on every start command. A result other than 1
            // (AUDIOFOCUS_REQUEST_GRANTED) calls stopSelf, and the action below is still processed
            // afterwards.
            int result = audioFocusHandler.audioManager.requestAudioFocus(audioFocusHandler, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (result != 1) {
                stopSelf();
            }
            if (intent.getAction() != null) {
                action = intent.getAction();
                // A widget update is answered by broadcasting the same action again, with the
                // current playback state code in the "ID" extra.
                if (action.equals("android.appwidget.action.APPWIDGET_UPDATE")) {
                    sendBroadcast(new Intent("android.appwidget.action.APPWIDGET_UPDATE").putExtra("ID", this.playbackController.controller.getPlaybackState().s));
                } else if (Long.parseLong(intent.getAction()) == 512) {
                    if (this.playbackController.controller.getPlaybackState() != null && this.playbackController.controller.getPlaybackState().s == PlaybackStateCompat.STATE_PLAYING) {
                        ((PlaybackController) this.mediaSession.D).getTransportControls().a();
                    } else {
                        ((PlaybackController) this.mediaSession.D).getTransportControls().b();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super.onStartCommand also runs after a caught exception, so its return value is what
        // this method returns.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the task runs the full onDestroy teardown, which ends playback and stops the
        // service.
        onDestroy();
    }
}

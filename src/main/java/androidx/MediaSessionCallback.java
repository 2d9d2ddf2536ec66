/*
 * Routes media-session callbacks to one of two targets chosen by f. Variant 1 casts g to Mw0 and
 * forwards play, pause, skip, seek and custom actions to its RemoteMediaController n or its
 * SessionManager d, doing nothing when either is null. Variant 2 casts g to MediaService and
 * drives its PlaybackManager, AudioFocusHandler and foreground notification receiver. In variant
 * 2, c() and f() pick between d() and e(), and e() starts playback only when
 * AppConfig.instance.license is set, otherwise falling through to i(), which stops everything.
 */
package androidx;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import radio.terrafm.app.R;
import radio.terrafm.app.service.MediaService;

// Session callback shared by two owners: f == 1 acts on an Mw0, f == 2 on a MediaService held in g.
public final class MediaSessionCallback extends MediaButtonHelper {
    /**
     * Selects the branch in every override: 1 or 2. Any other value makes b, d, e, f, g, h and i
     * return without acting and makes c defer to super.c.
     */
    public final int f;
    /**
     * The target, cast per variant: to Mw0 for 1 and to MediaService for 2, so pairing a variant
     * with the wrong target fails with a ClassCastException on first use.
     */
    public final Object g;

    public MediaSessionCallback(int variant, Object target) {
        this.f = variant;
        this.g = target;
    }

    @Override
    public final void b(String action) {
        switch (this.f) {
            case 1: {
                Mw0.v.a("onCustomAction with action = %s", action);
                int code;
                // Maps the four cast framework action strings to codes 0 to 3. Any other string
                // gets -1 and is rebroadcast at the end of this branch.
                switch (action) {
                    case "com.google.android.gms.cast.framework.action.REWIND":
                        code = 1;
                        break;
                    case "com.google.android.gms.cast.framework.action.STOP_CASTING":
                        code = 2;
                        break;
                    case "com.google.android.gms.cast.framework.action.DISCONNECT":
                        code = 3;
                        break;
                    case "com.google.android.gms.cast.framework.action.FORWARD":
                        code = 0;
                        break;
                    default:
                        code = -1;
                        break;
                }
                Object target = this.g;
                if (code == 0) {
                    // Seek forward by the configured step, clamped to the stream bounds.
                    long offset = ((Mw0) target).e.D;
                    Mw0 manager = (Mw0) target;
                    RemoteMediaController castSession = manager.n;
                    if (castSession != null) {
                        // Worked example: with D = 30000, c() = 5000 and h() = 20000, the sum
                        // 35000 passes max and min caps it at 20000, which goes into the new dL.
                        long l = Math.max(0L, castSession.c() + offset);
                        l = Math.min(castSession.h(), l);
                        RemoteMediaController current = manager.n;
                        if (current != null) {
                            current.t(new dL(l, 0, false, null));
                        }
                    }
                    return;
                }
                if (code == 1) {
                    // Seek backward by the configured step, clamped to the stream bounds.
                    long offset = -((Mw0) target).e.D;
                    Mw0 manager = (Mw0) target;
                    RemoteMediaController castSession = manager.n;
                    if (castSession != null) {
                        // Worked example: with D = 30000 and c() = 10000, the sum is -20000, which
                        // max raises to 0 before the upper cap by h().
                        long l = Math.max(0L, castSession.c() + offset);
                        l = Math.min(castSession.h(), l);
                        RemoteMediaController current = manager.n;
                        if (current != null) {
                            current.t(new dL(l, 0, false, null));
                        }
                    }
                    return;
                }
                if (code == 2) {
                    // STOP_CASTING passes true to endCurrentSession while DISCONNECT passes false;
                    // both return without acting when d is null.
                    SessionManager session = ((Mw0) target).d;
                    if (session != null) {
                        session.endCurrentSession(true);
                    }
                    return;
                }
                if (code == 3) {
                    SessionManager session = ((Mw0) target).d;
                    if (session != null) {
                        session.endCurrentSession(false);
                    }
                    return;
                }
                // An unrecognised action is sent again as a broadcast of the same action string,
                // made explicit by setComponent with the target's g and sent through its a.
                Intent intent = new Intent(action);
                Mw0 manager = (Mw0) target;
                intent.setComponent(manager.g);
                manager.a.sendBroadcast(intent);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final boolean c(Intent intent) {
        switch (this.f) {
            case 1: {
                Mw0.v.a("onMediaButtonEvent");
                KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                // Only key codes 127 and 126 (KeyEvent's media pause and play) reach v(). Every
                // event, handled or not, returns true, so in variant 1 super.c never sees it.
                if (keyEvent != null && (keyEvent.getKeyCode() == 127 || keyEvent.getKeyCode() == 126)) {
                    RemoteMediaController castSession = ((Mw0) this.g).n;
                    if (castSession != null) {
                        castSession.v();
                    }
                }
                return true;
            }
            case 2: {
                // Only action 0 (KeyEvent.ACTION_DOWN) acts, so the matching key-up does not
                // toggle a second time. super.c still receives the intent in both cases.
                if (((KeyEvent) intent.getExtras().get("android.intent.extra.KEY_EVENT")).getAction() == 0) {
                    MediaService mediaService = (MediaService) this.g;
                    // A non-null state whose s equals 3 goes to d(); a null state or any other s
                    // goes to e().
                    if (((PlaybackController) mediaService.mediaSession.D).getPlaybackState() != null && ((PlaybackController) mediaService.mediaSession.D).getPlaybackState().s == 3) {
                        this.d();
                    } else {
                        this.e();
                    }
                }
                return super.c(intent);
            }
            default:
                return super.c(intent);
        }
    }

    @Override
    public final void d() {
        switch (this.f) {
            case 1: {
                Mw0.v.a("onPause");
                RemoteMediaController castSession = ((Mw0) this.g).n;
                if (castSession != null) {
                    // In variant 1, pause, play and the play and pause keys all end in the same
                    // v() call on n.
                    castSession.v();
                }
                return;
            }
            case 2: {
                PlaybackManager player = ((MediaService) this.g).playbackController;
                // Nothing happens while player.audioPlayer is null. setState(STATE_PAUSED) runs before pause().
                if (player.audioPlayer != null) {
                    player.setState(PlaybackStateCompat.STATE_PAUSED);
                    player.pause();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void e() {
        switch (this.f) {
            case 1: {
                Mw0.v.a("onPlay");
                RemoteMediaController castSession = ((Mw0) this.g).n;
                if (castSession != null) {
                    castSession.v();
                }
                return;
            }
            case 2: {
                // Without AppConfig.instance.license, a play request goes to i() instead of starting.
                if (AppConfig.instance.license) {
                    MediaService mediaService = (MediaService) this.g;
                    AudioFocusHandler audioFocusHandler = mediaService.audioFocusHandler;
                    audioFocusHandler.audioManager.requestAudioFocus(audioFocusHandler, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    PlaybackNotificationReceiver notificationHandler = mediaService.foregroundNotifier;
                    // isStarted limits the receiver registration and startForeground to one pass.
                    // If buildNotification returns null, nothing is registered and isStarted stays
                    // false, so the next play tries again.
                    if (!notificationHandler.isStarted) {
                        notificationHandler.playbackState = notificationHandler.mediaController.getPlaybackState();
                        Notification notification = notificationHandler.buildNotification();
                        if (notification != null) {
                            notificationHandler.mediaController.registerCallback(notificationHandler.controllerCallback);
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction("radio.terrafm.app.next");
                            intentFilter.addAction("radio.terrafm.app.pause");
                            intentFilter.addAction("radio.terrafm.app.play");
                            intentFilter.addAction("radio.terrafm.app.prev");
                            intentFilter.addAction("radio.terrafm.app.stop");
                            int sdkVersion = Build.VERSION.SDK_INT;
                            MediaService context = notificationHandler.service;
                            // API 33 and above registers through Api33Compat.w. Older versions call
                            // registerReceiver directly.
                            if (sdkVersion >= 33) {
                                Api33Compat.w(context, notificationHandler, intentFilter);
                            } else {
                                context.registerReceiver(notificationHandler, intentFilter);
                            }
                            // API 29 and above starts foreground through ServiceStarter. Older versions use
                            // startForeground with notification id 412.
                            if (sdkVersion >= 29) {
                                ServiceStarter.startForeground(context, notification);
                            } else {
                                context.startForeground(412, notification);
                            }
                            // Set only after both the registration and startForeground return, so
                            // every later e() skips this whole block while isStarted stays set.
                            notificationHandler.isStarted = true;
                        }
                    }
                    // The metadata is rebuilt on every licensed play, with the string_playing text
                    // as subtitle and the launcher icon decoded as album art.
                    uJ builder = new uJ();
                    builder.j(mediaService.getString(R.string.string_playing), "android.media.metadata.DISPLAY_SUBTITLE");
                    // The title always comes from the first radio entry, so AppConfig.instance.radios must not
                    // be empty here.
                    builder.j(AppConfig.instance.radios.get(0).name, "android.media.metadata.DISPLAY_TITLE");
                    builder.h("android.media.metadata.ALBUM_ART",
                            BitmapFactory.decodeResource(mediaService.getResources(), R.drawable.ic_launcher));
                    MediaMetadataCompat metadata = new MediaMetadataCompat(builder.a);
                    // Metadata is set on the session before the player starts.
                    mediaService.mediaSession.S(metadata);
                    mediaService.playbackController.play();
                } else {
                    this.i();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void f(String query) {
        switch (this.f) {
            case 2: {
                // Only variant 2 reacts to a query; variant 1 and any other variant ignore it.
                Context context = (MediaService) this.g;
                boolean stop;
                if (query == null) {
                    stop = false;
                } else {
                    // Only the first entry of each word array is tested, and the stop word is
                    // tested first, so a query that contains both first words calls d() and never
                    // e().
                    String[] stopWords = context.getResources().getStringArray(R.array.voiceStop);
                    if (stopWords.length > 0) {
                        stop = query.contains(stopWords[0]);
                    } else {
                        stop = false;
                    }
                }
                if (stop) {
                    this.d();
                } else if (query != null) {
                    // A null query, or one that contains neither first word, calls nothing. An
                    // empty voiceStart array also means no query can start playback.
                    String[] startWords = context.getResources().getStringArray(R.array.voiceStart);
                    if (startWords.length > 0 && query.contains(startWords[0])) {
                        this.e();
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void g() {
        switch (this.f) {
            case 1: {
                Mw0.v.a("onSkipToNext");
                RemoteMediaController castSession = ((Mw0) this.g).n;
                if (castSession != null) {
                    // Skip to next calls q() on n and does nothing when n is null.
                    castSession.q();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void h() {
        switch (this.f) {
            case 1: {
                Mw0.v.a("onSkipToPrevious");
                RemoteMediaController castSession = ((Mw0) this.g).n;
                if (castSession != null) {
                    // Skip to previous calls r() on n and does nothing when n is null.
                    castSession.r();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void i() {
        switch (this.f) {
            case 2: {
                // i() is both the stop action of variant 2 and the fallback of e() when the
                // license flag is unset, so an unlicensed play request ends in a full stop.
                MediaService mediaService = (MediaService) this.g;
                // Order: stop the player, give up audio focus if there is an AudioManager, then
                // tear the notification down.
                mediaService.playbackController.stop();
                AudioFocusHandler audioFocusHandler = mediaService.audioFocusHandler;
                AudioManager audioManager = audioFocusHandler.audioManager;
                if (audioManager != null) {
                    audioManager.abandonAudioFocus(audioFocusHandler);
                }
                // tearDown runs last, after the player has stopped and audio focus has been
                // released.
                mediaService.foregroundNotifier.tearDown();
                return;
            }
            default:
                return;
        }
    }
}

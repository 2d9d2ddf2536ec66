/*
 * Keeps a MediaService's playback notification in step with its media session. The constructor
 * syncs the session controller, builds broadcast PendingIntents for the control actions and, on
 * API 26 and up, recreates the notification channel. buildNotification posts a notification whose
 * play or pause action follows playbackState and puts the service in the foreground; onReceive
 * forwards those broadcasts to the transport controls and media-button key events to the session's
 * PlaybackController, and tearDown undoes the setup once.
 */
package androidx;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import radio.terrafm.app.R;
import radio.terrafm.app.service.MediaService;
import radio.terrafm.app.ui.main.MainActivity;

public final class PlaybackNotificationReceiver
extends BroadcastReceiver
{
    public final MediaService service;
    public final PendingIntent pauseIntent;
    public final PendingIntent playIntent;
    public final PendingIntent stopIntent;
    public PlaybackController mediaController;
    public MediaSessionCompat$Token sessionToken ;
    public PlaybackStateCompat playbackState;
    public NotificationBuilder builder;
    public final NotificationManager notificationManager;
    /**
     * Gates callback registration in updateMediaSession, the flag-2 choice in buildNotification
     * and the cleanup in tearDown; nothing in this class sets it to true.
     */
    public boolean isStarted;
    public final static int DEFAULT_FLAGS = 0;
    public android.support.v4.media.session.e transportControls ;

    public final SessionCallbackAdapter controllerCallback = new SessionCallbackAdapter(2, this);

    public PlaybackNotificationReceiver(MediaService mediaService) {
        this.service = mediaService;
        // Runs before the intents and manager exist; it only touches session fields, and since
        // isStarted is still false it registers no callback.
        this.updateMediaSession();
        String string = mediaService.getPackageName();
        // Every request shares code 100; the distinct actions keep these PendingIntents apart,
        // since intent equality compares actions.
        this.pauseIntent = PendingIntent.getBroadcast(mediaService, 100, new Intent("radio.terrafm.app.pause").setPackage(string), 201326592);
        this.playIntent = PendingIntent.getBroadcast(mediaService, 100, new Intent("radio.terrafm.app.play").setPackage(string), 201326592);
        PendingIntent.getBroadcast(mediaService, 100, new Intent("radio.terrafm.app.prev").setPackage(string), 201326592);
        PendingIntent.getBroadcast(mediaService, 100, new Intent("radio.terrafm.app.next").setPackage(string), 201326592);
        this.stopIntent = PendingIntent.getBroadcast(mediaService, 100, new Intent("radio.terrafm.app.stop").setPackage(string), 201326592);
        /*

            radio.terrafm.app.pause
            radio.terrafm.app.play
            radio.terrafm.app.prev
            radio.terrafm.app.next
            radio.terrafm.app.stop
         */
        synchronized (this) {
            this.notificationManager = (NotificationManager) mediaService.getSystemService("notification");
            if (Build.VERSION.SDK_INT >= 26) {
                // An existing channel is deleted, and notification 412 plus all others cancelled,
                // before a fresh one is created.
                if (ReceiverRegistrar.findChannel(this.notificationManager) != null) {
                    ReceiverRegistrar.deleteChannel(this.notificationManager);
                    this.notificationManager.cancel(412);
                    this.notificationManager.cancelAll();
                }
                // Sound, vibration, lights and badge are turned off before
                // createNotificationChannel, since a channel's behavior can't be changed by the
                // app once created.
                ReceiverRegistrar.prepareChannel();
                NotificationChannel channel = ReceiverRegistrar.createChannel(mediaService.getString(R.string.app_name));
                ReceiverRegistrar.disableSound(channel);
                ChannelSettings.disableVibration(channel);
                ReceiverRegistrar.disableLights(channel);
                ReceiverRegistrar.hideBadge(channel);
                channel.setDescription(mediaService.getString(R.string.app_name));
                this.notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Rebuilds the notification from scratch on each call, keeps the builder in builder, posts it
     * as the foreground notification and returns it.
     */
    public final Notification buildNotification() {
        MediaService mediaService = this.service;
        NotificationBuilder notificationBuilder = new NotificationBuilder(mediaService, "radio.terrafm.app.RADIO_CHANNEL_ID");
        this.builder = notificationBuilder;
        notificationBuilder.category = "service";
        notificationBuilder.priority = -1;
        notificationBuilder.channelId = "radio.terrafm.app.RADIO_CHANNEL_ID";
        // The stop broadcast serves both as delete intent and, below, as the close action, so
        // swiping the notification away and tapping close both send it.
        PendingIntent deleteIntent = notificationBuilder.notification.deleteIntent = this.stopIntent;
        notificationBuilder.visibility = 1;
        notificationBuilder.setFlag(16, false);
        notificationBuilder.setSound(null);
        notificationBuilder.showWhen = true;
        notificationBuilder.onlyAlertOnce = true;
        Intent intent = new Intent(mediaService, MainActivity.class);
        intent.setFlags(805306368);
        notificationBuilder.contentIntent = PendingIntent.getActivity(mediaService, 100, intent, 201326592);
        notificationBuilder.color = mediaService.getResources().getColor(R.color.colorPrimaryDark);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(mediaService.getResources(), R.drawable.ic_launcher));
        notificationBuilder.notification.icon = R.mipmap.ic_launcher_notification;
        MediaNotificationStyle style = new MediaNotificationStyle();
        style.sessionToken = this.sessionToken;
        // Indices 0 and 1 refer to the two actions added below, in that order, so both appear in
        // the compact view.
        style.compactActions = new int[]{0, 1};
        this.builder.setStyle(style);
        PlaybackStateCompat state = this.playbackState;
        String title;
        int icon;
        PendingIntent action;
        // With no state yet, or when s equals 3, it shows the playing title and a pause action;
        // any other s shows paused with a play action.
        if (state != null && state.s != 3) {
            title = mediaService.getString(R.string.string_paused);
            icon = android.R.drawable.ic_media_play;
            action = this.playIntent;
        } else {
            title = mediaService.getString(R.string.string_playing);
            icon = android.R.drawable.ic_media_pause;
            action = this.pauseIntent;
        }
        NotificationBuilder current = this.builder;
        current.contentTitle = NotificationBuilder.limitText(title);
        // Needs at least one configured radio, or get(0) throws.
        current.contentText = NotificationBuilder.limitText(AppConfig.instance.radios.get(0).name);
        current.addAction(icon, mediaService.getString(R.string.string_play), action);
        current.addAction(android.R.drawable.ic_delete, mediaService.getString(R.string.string_close), deleteIntent);
        PlaybackStateCompat currentState = this.playbackState;
        // Flag 2 follows s == 3 only while started with a known state; otherwise the foreground
        // state is dropped and its notification removed before being set again below.
        if (currentState != null && this.isStarted) {
            this.builder.setFlag(2, currentState.s == 3);
        } else {
            mediaService.stopForeground(true);
        }
        Notification notification = this.builder.build();
        // From API 29 the foreground start goes through the helper; before that it uses id 412
        // directly, the id cancelled in the constructor and tearDown.
        if (Build.VERSION.SDK_INT >= 29) {
            ServiceStarter.startForeground(mediaService, notification);
        } else {
            mediaService.startForeground(412, notification);
        }
        return notification;
    }

    /**
     * Runs only while isStarted, and clears it first so a second call does nothing.
     */
    public final void tearDown() {
        MediaService mediaService = this.service;
        if (this.isStarted) {
            this.isStarted = false;
            // An exception in any step skips the rest of this block but not stopForeground and
            // stopSelf below.
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    ReceiverRegistrar.deleteChannel(this.notificationManager);
                }
                this.notificationManager.cancel(412);
                this.mediaController.unregisterCallback(this.controllerCallback);
                mediaService.unregisterReceiver(this);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            mediaService.stopForeground(true);
            mediaService.stopSelf();
        }
    }

    /**
     * Swaps the controller when the service's session token differs from the stored one: both null
     * does nothing, and a new null token clears sessionToken but keeps the old controller and
     * transport controls.
     */
    public final void updateMediaSession() {
        MediaService context = this.service;
        MediaSessionCompat$Token token = context.H;
        MediaSessionCompat$Token token2 = this.sessionToken;
        if (token2 == null && token != null || token2 != null && !token2.equals(token)) {
            PlaybackController controller = this.mediaController;
            if (controller != null) {
                // Unregistered first so the callback never stays on a controller that is being
                // replaced.
                controller.unregisterCallback(controllerCallback);
            }
            this.sessionToken = token;

            if (token != null) {
                context.getSystemService("media_session");
                this.mediaController = new PlaybackController(context, this.sessionToken);
                this.transportControls = mediaController.getTransportControls();

                if (isStarted)
                    mediaController.registerCallback(controllerCallback);
            }
        }
    }

    /**
     * Forwards each control broadcast to the transport controls; an intent with no action is
     * ignored.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        /*
            The receiver of the notification, aka when you press the button ( in the notification or lockscreen) this happen
        */

        String string = intent.getAction();
        if (string == null) {
            return;
        }

        switch(string) {
            case "radio.terrafm.app.next":
                transportControls.a.skipToNext();
                break;
            case "radio.terrafm.app.play":
                transportControls.b();
                break;
            case "radio.terrafm.app.prev":
                transportControls.a.skipToPrevious();
                break;
            case "radio.terrafm.app.stop":
                transportControls.a.stop();
                break;
            case "radio.terrafm.app.pause":
                transportControls.a();
                break;
            default:
                break;
        }

        qg0 session = this.service.mediaSession;
        // Only the media-button action can match here, since every control action differs from it;
        // the session must exist and the key event extra be present.
        if (session != null && "android.intent.action.MEDIA_BUTTON".equals(intent.getAction())
                && intent.hasExtra("android.intent.extra.KEY_EVENT")) {
            KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            PlaybackController controller = (PlaybackController) session.D;
            if (keyEvent == null) {
                throw new IllegalArgumentException("KeyEvent may not be null");
            }
            controller.impl.mediaController.dispatchMediaButtonEvent(keyEvent);
        }
    }
}

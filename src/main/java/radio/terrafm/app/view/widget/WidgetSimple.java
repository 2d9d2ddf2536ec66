/*
 * Keeps home-screen player widgets in step with playback. onReceive copies an optional "ID" extra
 * into the static playbackState, which all instances share for the life of the process, then
 * redraws every placed widget through onUpdate. onUpdate rebuilds each widget's RemoteViews from
 * scratch. It wires the play button to a MediaService PendingIntent and picks the icon, text and
 * progress bar from playbackState. On recent API levels, onEnabled also sends an APPWIDGET_UPDATE
 * intent to MediaService through PendingIntentSender when the first widget is placed.
 */
package radio.terrafm.app.view.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.ApiCompat;
import androidx.PendingIntentSender;

import radio.terrafm.app.R;
import radio.terrafm.app.service.MediaService;

public class WidgetSimple extends AppWidgetProvider {

    /**
     * Starts at 0, so before any broadcast with an "ID" extra the widgets show the paused look.
     */
    public static int playbackState;

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);

        // Only API 29 and up hand the update intent to PendingIntentSender.send.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ComponentName componentName = new ComponentName(context, MediaService.class);
            Intent componentIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            componentIntent.setComponent(componentName);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                pendingIntent = ApiCompat.getForegroundService(context, componentIntent);
            } else {
                pendingIntent = PendingIntent.getService(
                        context,
                        0,
                        componentIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
            }

            PendingIntentSender.send(pendingIntent);
        }
    }

    @Override
    public final void onReceive (Context context, Intent intent) {
        super.onReceive(context, intent);

        // -1 marks a missing extra. A broadcast without "ID" keeps the last stored state and only
        // triggers a redraw. ID 3, for example, stores 3 and switches every widget to the pause
        // icon.
        int playbackState = intent.getIntExtra("ID", -1);
        if (playbackState != -1) {
            WidgetSimple.playbackState = playbackState;
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName appWidget = new ComponentName(context, WidgetSimple.class);
        // When no widgets are placed, this is an empty array and onUpdate does nothing.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(appWidget);
        this.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_radio_player);
            PendingIntent pendingIntent;
            ComponentName componentName = new ComponentName(context, MediaService.class);
            // The action is the text "512", which MediaService receives when the play button is
            // tapped.
            Intent componentIntent = new Intent(String.valueOf(512L));
            componentIntent.setComponent(componentName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and up the intent goes through ApiCompat.getForegroundService. Older
                // levels use a plain service PendingIntent with request code 0.
                pendingIntent = ApiCompat.getForegroundService(context, componentIntent);
            } else {
                pendingIntent = PendingIntent.getService(
                        context,
                        0,
                        componentIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
            }
            views.setOnClickPendingIntent(R.id.bt_play, pendingIntent);

            // update button, progress and text for the current playback state
            switch (playbackState) {
                // States 0, 1, 2 and 7 all show the play icon with paused text, while 3 shows the
                // pause icon with playing text.
                case 0:
                case 1:
                case 2:
                    views.setViewVisibility(R.id.progress_bar, View.GONE);
                    views.setImageViewResource(R.id.bt_play, R.drawable.ic_play_circle_outline_white_72dp);
                    views.setTextViewText(R.id.textView_description, context.getString(R.string.string_paused));
                    break;
                // Loading sets only the progress bar and the text. Because the views are rebuilt
                // on every update, the button keeps the layout's default icon. Any state not
                // listed leaves the whole layout at its defaults.
                case 6:
                    views.setViewVisibility(R.id.progress_bar, View.VISIBLE);
                    views.setTextViewText(R.id.textView_description, context.getString(R.string.string_loading));
                    break;
                case 3:
                    views.setViewVisibility(R.id.progress_bar, View.GONE);
                    views.setImageViewResource(R.id.bt_play, R.drawable.ic_pause_white_72dp);
                    views.setTextViewText(R.id.textView_description, context.getString(R.string.string_playing));
                    break;
                case 7:
                    views.setViewVisibility(R.id.progress_bar, View.GONE);
                    views.setImageViewResource(R.id.bt_play, R.drawable.ic_play_circle_outline_white_72dp);
                    views.setTextViewText(R.id.textView_description, context.getString(R.string.string_paused));
                    break;
            }

            // Replaces the widget's whole view with this freshly built RemoteViews.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

}

package radio.terrafm.app;

import android.app.Application;

import androidx.AppConfig;
import androidx.ConfigSource;

import com.onesignal.OneSignal;

import radio.terrafm.app.model.Data;
import radio.terrafm.app.ui.notification.NotificationClickHandler;

/** Loads the shipped config into AppConfig.instance before any screen or the service runs. */
public class RadioApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ConfigSource.init(this);
        AppConfig.instance = new Data.Builder().build();
        OneSignal.setClickListener(new NotificationClickHandler(this));
    }
}

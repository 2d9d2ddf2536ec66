package radio.terrafm.app;

import android.app.Application;

import androidx.cf;
import androidx.wr;

import com.onesignal.OneSignal;

import radio.terrafm.app.model.Data;
import radio.terrafm.app.ui.notification.NotificationClickHandler;

/** Loads the shipped config into cf.a before any screen or the service runs. */
public class RadioApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        wr.c(this);
        cf.a = new Data.Builder().build();
        OneSignal.setClickListener(new NotificationClickHandler(this));
    }
}

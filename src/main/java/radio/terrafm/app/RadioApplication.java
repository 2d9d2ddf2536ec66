package radio.terrafm.app;

import android.app.Application;

import androidx.cf;
import androidx.wr;

import radio.terrafm.app.model.Data;

/** Loads the shipped config into cf.a before any screen or the service runs. */
public class RadioApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        wr.c(this);
        cf.a = new Data.Builder().build();
    }
}

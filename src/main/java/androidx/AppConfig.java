package androidx;

import radio.terrafm.app.model.Data;

/** The app's config, set once at start by the Application and read by every screen and the service. */
public class AppConfig {

    public static Data instance;
}

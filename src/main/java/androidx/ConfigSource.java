/*
 * Loads the bundled config.json asset as UTF-8 text. init must run before getInstance, which
 * returns null until then. Each read opens the asset afresh.
 */
package androidx;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The config source: the config.json asset that ships with the app. */
public class ConfigSource {

    public static final String CONFIG_ASSET = "config.json";

    private static ConfigSource instance;

    private final Context context;

    public ConfigSource(Context context) {
        // Holds the application context so the static instance keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        instance = new ConfigSource(context);
    }

    public static ConfigSource getInstance() {
        return instance;
    }

    public String read() {
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset is fatal, because the IOException becomes an unchecked
            // error.
            throw new IllegalStateException("config asset missing", e);
        }
    }
}

package androidx;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The config source: the config.json asset that ships with the app. */
public class wr {

    public static final String CONFIG_ASSET = "config.json";

    private static wr instance;

    private final Context context;

    public wr(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void c(Context context) {
        instance = new wr(context);
    }

    public static wr d() {
        return instance;
    }

    public String e() {
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("config asset missing", e);
        }
    }
}

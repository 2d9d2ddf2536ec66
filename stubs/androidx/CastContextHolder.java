// Stand-in for Cast's CastContext: one per app, options from the provider the manifest names, no device.
package androidx;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.cast.framework.CastOptions;

public final class CastContextHolder {
    public static CastContextHolder instance;
    public final CastOptions options;
    public final SessionManager sessionManager = new SessionManager();
    public final NK selector = new NK();

    private CastContextHolder(Context context) {
        try {
            String name = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
            Object provider = Class.forName(name).getDeclaredConstructor().newInstance();
            options = (CastOptions) provider.getClass().getMethod("getCastOptions", Context.class).invoke(provider, context);
        } catch (Exception e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    /**
     * No main-thread check here, unlike Cast, which throws when called off the main thread.
     */
    public static synchronized CastContextHolder getSharedInstance(Context context) {
        if (instance == null) instance = new CastContextHolder(context.getApplicationContext());
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public NK getMergedSelector() {
        return selector;
    }
}

/*
 * Component factory whose type picks the behavior. Type 0 reads one value about the app or device
 * from the Context in the container and wraps it with tag in a LibraryVersionInfo, choosing the
 * value by the extractor's kind; each of those branches falls back to an empty string when the
 * value is unavailable. Any other type runs a ComponentDefinition's factory inside a Trace section
 * named by tag.
 */
package androidx;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

public final class PlatformInfoProvider implements ComponentProvider {
    public final int type;
    public final String tag;
    public final Object delegate;

    public PlatformInfoProvider(int type, Object delegate, String tag) {
        this.type = type;
        this.tag = tag;
        this.delegate = delegate;
    }

    @Override
    public final Object create(ComponentContainer castDelegate) {
        String applicationVersion;
        switch (type) {
            case 0:
                // The delegate is cast to VersionExtractor and then to IndexedExtractor, so a
                // type-0 delegate has to be an IndexedExtractor or a ClassCastException follows.
                VersionExtractor ee = (VersionExtractor) delegate;
                Context context = (Context) castDelegate.get(Context.class);
                switch (((IndexedExtractor) ee).kind) {
                    case 10:
                        // Kind 10 reports targetSdkVersion as text, e.g. 34 gives "34", or an
                        // empty string when there is no ApplicationInfo.
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        applicationVersion = "";
                        if (applicationInfo != null) {
                            applicationVersion = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        return new LibraryVersionInfo(this.tag, applicationVersion);
                    case 11:
                        int i2 = Build.VERSION.SDK_INT;
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        applicationVersion = "";
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // report an empty string.
                        if (applicationInfo2 != null && i2 >= 24) {
                            applicationVersion = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        return new LibraryVersionInfo(this.tag, applicationVersion);
                    case 12:
                        int i3 = Build.VERSION.SDK_INT;
                        // Features are checked in order TV, watch, automotive, embedded, so a
                        // device with several reports the first; automotive is queried only from
                        // API 23 and embedded only from API 26, when those features were added.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            applicationVersion = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            applicationVersion = "watch";
                        } else if (i3 >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            applicationVersion = "auto";
                        } else {
                            applicationVersion = (i3 < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
                        }
                        return new LibraryVersionInfo(this.tag, applicationVersion);
                    default:
                        // A null installer name, as for an app the platform records no installer
                        // for, gives an empty string; otherwise the name passes through
                        // FirebaseCommonRegistrar.a.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName == null) {
                            applicationVersion = "";
                        } else {
                            applicationVersion = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        return new LibraryVersionInfo(this.tag, applicationVersion);
                }
            default:
                ComponentDefinition definition = (ComponentDefinition) delegate;
                try {
                    // The finally block closes the section whether the factory returns or throws.
                    Trace.beginSection(this.tag);
                    return definition.factory.create(castDelegate);
                } finally {
                    Trace.endSection();
                }
        }
    }
}

/*
 * Builds the CastOptions for the Cast context. These hold a receiver application id from
 * R.string.id_cast, media notification options with toggle-playback and stop-casting actions, and
 * ExpandedControlsActivity as the target for both the notification and the expanded controls. The
 * notification actions are checked before use, so a list shorter than two entries, or an index
 * outside it, fails with IllegalArgumentException. No additional session providers are supplied.
 */
package virtues.cast.connect.provider;

import android.content.Context;

import androidx.Ni0;
import androidx.UP;
import androidx.WZ;
import androidx.sb;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.zzj;
import com.google.android.gms.cast.framework.zzl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import radio.terrafm.app.R;

import virtues.cast.connect.expanded.ExpandedControlsActivity;

/**
 * Provides the configuration options for the Cast context.
 */
public class CastOptionsProvider {

    public CastOptions getCastOptions(Context context) {
        UP notificationBuilder = new UP();
        List<String> actions = Arrays.asList(
                "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.STOP_CASTING");
        // Indices of the actions shown in the compact notification. Both point into the two-entry
        // action list.
        int[] compatIndices = {0, 1};
        if (actions == null) {
            throw new IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.");
        }
        int size = actions.size();
        // Fewer than two actions cannot back two compat indices; a size of 1, for example, gives
        // the message "2 > 1".
        if (2 > size) {
            throw new IllegalArgumentException("Invalid number of compat actions: 2 > " + size + ".");
        }
        // every compat index must point into the action list
        for (int i = 0; i < 2; i++) {
            int index = compatIndices[i];
            // With size 2 the valid range is [0, 1], so the indices 0 and 1 both pass.
            if (index < 0 || index >= size) {
                throw new IllegalArgumentException("Index " + index + " in compatActionIndices out of range: [0, " + (size - 1) + "]");
            }
        }
        notificationBuilder.b = new ArrayList<>(actions);
        // Copies the array, so later changes to compatIndices do not reach the builder.
        notificationBuilder.c = Arrays.copyOf(compatIndices, 2);
        notificationBuilder.a = ExpandedControlsActivity.class.getName();
        NotificationOptions notificationOptions = notificationBuilder.a();
        new UP().a();

        sb picker = new sb();
        String appName = context.getString(R.string.app_name);
        String expandedActivityName = ExpandedControlsActivity.class.getName();
        // The app name and the expanded-controls activity name go into the media options together
        // with the notification options built above.
        CastMediaOptions mediaOptions = new CastMediaOptions(appName, expandedActivityName, picker.a,
                notificationOptions, false, true);

        ArrayList supportedNamespaces = new ArrayList<>();
        new LaunchOptions();
        Optional.empty();
        ArrayList additionalList = new ArrayList<>();
        String receiverAppId = context.getString(R.string.id_cast);
        LaunchOptions launchOptions = (LaunchOptions) new WZ(24).C;
        launchOptions.s = true;
        CastMediaOptions castMediaOptions = Optional.of(mediaOptions).orElse(CastOptions.T);
        zzj firstDefault = CastOptions.R;
        // Fails fast with a NullPointerException if either CastOptions default is null, before the
        // options are constructed.
        Objects.requireNonNull(firstDefault, "use Optional.orNull() instead of Optional.or(null)");
        zzl secondDefault = CastOptions.S;
        Objects.requireNonNull(secondDefault, "use Optional.orNull() instead of Optional.or(null)");

        return new CastOptions(receiverAppId, supportedNamespaces, true, launchOptions, true, castMediaOptions, true,
                0.05000000074505806, false, false, false, additionalList, true, false, firstDefault, secondDefault);
    }

    public List<Ni0> getAdditionalSessionProviders(Context context) {
        // Returns null rather than an empty list, so callers get no extra session providers.
        return null;
    }

}

package androidx;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

// The app's API 29 outline: the playback notification (id 412) in the foreground as media playback.
public final class ServiceStarter {
    public static void startForeground(Service service, Notification notification) {
        service.startForeground(412, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}

// Stand-in for OneSignal's INotification: the parts of a push notification the app reads.
package androidx;

public interface hz {
    String getTitle();

    String getBody();

    String getBigPicture();

    String getLaunchURL();
}

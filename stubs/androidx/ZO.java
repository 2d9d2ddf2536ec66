// Stand-in for OneSignal's internal Notification: the push payload the push stand-in delivers.
package androidx;

public final class ZO implements hz {
    private final String title, body, bigPicture, launchURL;

    public ZO(String title, String body, String bigPicture, String launchURL) {
        this.title = title;
        this.body = body;
        this.bigPicture = bigPicture;
        this.launchURL = launchURL;
    }

    public String getTitle() { return title; }

    public String getBody() { return body; }

    public String getBigPicture() { return bigPicture; }

    public String getLaunchURL() { return launchURL; }
}

package androidx;

/** The main screen's cast state: its activity and player, the CastContext, the session and its listener, the button. */
public final class CastDelegate {
    public Object activity;
    public Object player;
    public Object contextHolder;
    public Object session;
    public Object sessionListener;
    public Object routeButton;
    public MediaInfoSpec mediaInfoSpec;
}

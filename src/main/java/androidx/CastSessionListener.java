/*
 * Keeps the owning CastDelegate's session and its PlayerActivity in step with the cast session
 * lifecycle. Started and resumed sessions go through onApplicationConnected, which stores the
 * session, casts the current stream, starts playback and shows the play button. Start failure,
 * resume failure and session end all go through onApplicationDisconnected. Suspended, starting and
 * ending only log, and resuming records the session. Every callback casts its Session to
 * CastSession, and the connect and disconnect paths cast owner.player to PlayerActivity, so other
 * types throw ClassCastException.
 */
package androidx;

import android.util.Log;
import android.view.View;

import radio.terrafm.app.R;

public final class CastSessionListener implements SessionListener {
    public final CastDelegate owner;

    public CastSessionListener(CastDelegate cast) {
        this.owner = cast;
    }

    @Override
    public final void onSessionSuspended(Session s, int i) {
        CastSession cast = (CastSession) s;
        Log.e("CAST", "onSessionSuspended");
    }

    @Override
    public final void onSessionStartFailed(Session s, int i) {
        CastSession cast = (CastSession) s;
        onApplicationDisconnected();
        Log.e("CAST", "onSessionStartFailed");
    }

    public final void onApplicationConnected(CastSession mCastSession) {
        CastDelegate cast = this.owner;
        // The session is stored before any player call below runs.
        cast.session = mCastSession;
        PlayerActivity playerActivity = (PlayerActivity) cast.player;
        playerActivity.castCurrentStream();
        playerActivity.start();
        playerActivity.findViewById(R.id.bt_play_video).setVisibility(View.VISIBLE);

        Log.e("CAST", "onApplicationConnected");
    }

    @Override
    public final void onSessionStarted(Session s, String t) {
        CastSession cast = (CastSession) s;
        onApplicationConnected(cast);
        Log.e("CAST", "onSessionStarted");
    }

    /**
     * Shared by start failure, resume failure and session end; it leaves owner.session as it is.
     */
    public final void onApplicationDisconnected() {
        ((PlayerActivity) this.owner.player).b();

        Log.e("CAST", "onApplicationDisconnected");
    }

    @Override
    public final void onSessionResuming(Session s, String t) {
        CastSession cast = (CastSession) s;
        // Only the session reference changes here; the player is not touched until
        // onSessionResumed connects it.
        this.owner.session = cast;

        Log.e("CAST", "onSessionResuming");
    }

    @Override
    public final void onSessionStarting(Session s) {
        CastSession cast = (CastSession) s;

        Log.e("CAST", "onSessionStarting");
    }

    @Override
    public final void onSessionEnding(Session s) {
        CastSession cast = (CastSession) s;

        Log.e("CAST", "onSessionEnding");
    }

    @Override
    public final void onSessionEnded(Session s, int i) {
        CastSession cast = (CastSession) s;
        onApplicationDisconnected();

        Log.e("CAST", "onSessionEnded");
    }

    @Override
    public final void onSessionResumeFailed(Session s, int i) {
        CastSession cast = (CastSession) s;
        onApplicationDisconnected();

        Log.e("CAST", "onSessionResumeFailed");
    }

    @Override
    public final void onSessionResumed(Session s, boolean resumed) {
        CastSession cast = (CastSession) s;
        onApplicationConnected(cast);

        Log.e("CAST", "onSessionResumed");
    }
}

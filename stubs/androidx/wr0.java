// Stand-in for Play Core's request runnables (merged): kind 2 runs the request, whose store answer is "no update".
package androidx;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public class wr0 implements Runnable {
    private final w60 source;
    private final String packageName;
    private final wr0 request;

    public wr0(Iv0 service, w60 source, String packageName, w60 source2) {
        this.source = source;
        this.packageName = packageName;
        this.request = null;
    }

    public wr0(Kx0 connection, w60 source, w60 source2, wr0 request, int kind) {
        this.source = source;
        this.packageName = null;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) request.run();
        else source.a.succeed(new AppUpdateInfo(packageName, AppUpdateInfo.UPDATE_NOT_AVAILABLE, null));
    }
}

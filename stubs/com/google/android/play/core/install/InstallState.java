// Stand-in for Play Core's InstallState.
package com.google.android.play.core.install;

public class InstallState {
    /**
     * Play Core keeps this status code, 11, in InstallStatus rather than on InstallState.
     */
    public static final int DOWNLOADED = 11;
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int installStatus() {
        return status;
    }
}

// Stand-in for Cast's LaunchOptions; s is relaunchIfRunning.
package com.google.android.gms.cast;

public class LaunchOptions {
    public boolean s;
}

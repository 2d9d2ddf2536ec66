// Stand-in for gms BasePendingResult: a result that arrives once and goes to one callback unless cancelled.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ResultCallback;

public class BasePendingResult {
    public boolean done;
    public boolean success;
    public boolean cancelled;
    public Object result;
    private ResultCallback callback;

    public void setResult(boolean success, Object result) {
        if (cancelled || done) return;
        this.done = true;
        this.success = success;
        this.result = result;
        if (callback != null) callback.onResult(this);
    }

    public void a() {
        cancelled = true;
        callback = null;
    }

    public void g(ResultCallback cb) {
        if (cancelled) return;
        callback = cb;
        if (done) cb.onResult(this);
    }
}

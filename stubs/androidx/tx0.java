// Stand-in for Play Core's Task: success listeners run on success (at once if already done); a failure calls none.
package androidx;

import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

public class tx0 {
    public boolean complete;
    public Object result;
    public Exception exception;
    private final List<OnSuccessListener> listeners = new ArrayList<>();

    /** addOnSuccessListener. */
    public tx0 m(OnSuccessListener listener) {
        if (!complete) listeners.add(listener);
        else if (exception == null) listener.onSuccess(result);
        return this;
    }

    void succeed(Object value) {
        complete = true;
        result = value;
        for (OnSuccessListener l : listeners) l.onSuccess(value);
        listeners.clear();
    }

    void fail(Exception e) {
        complete = true;
        exception = e;
        listeners.clear();
    }
}

/*
 * Schedules the NotificationRestoreWorker job once per instance. The restored flag stops repeat
 * calls, and the first call enqueues a one-time request under a fixed name.
 */
package androidx;

import android.content.Context;

import com.onesignal.notifications.internal.restoration.impl.NotificationRestoreWorkManager$NotificationRestoreWorker;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NotificationRestoreWorkManager
  implements INotificationRestoreWorkManager
{
  public static final dQ Companion = new dQ(null);
  /**
   * The worker's canonical class name is reused as the name the continuation is enqueued under.
   */
  private static final String NOTIFICATION_RESTORE_WORKER_IDENTIFIER = NotificationRestoreWorkManager$NotificationRestoreWorker.class
      .getCanonicalName();
  private boolean restored;
  
  @Override
  public void beginEnqueueingWork(Context context, boolean shouldDelay)
  {
    int delay;
    // Only the first call enqueues the restore work.
    synchronized (Boolean.valueOf(this.restored))
    {
      if (this.restored) {
        return;
      }
      this.restored = true;
      // With shouldDelay the worker waits 15 seconds before it may run, otherwise 0.
      delay = shouldDelay ? 15 : 0;
    }
    OneTimeWorkRequest wRequest = new OneTimeWorkRequestBuilder(NotificationRestoreWorkManager$NotificationRestoreWorker.class).setInitialDelay(delay, TimeUnit.SECONDS).build();
    WorkManager instance = OSWorkManagerHelper.INSTANCE.getInstance(context);
    String str = NOTIFICATION_RESTORE_WORKER_IDENTIFIER;
    List list = Collections.singletonList(wRequest);
    // Casts the helper's WorkManager to WorkManagerImpl to build a named continuation holding the
    // single request.
    WorkContinuationImpl operation = new WorkContinuationImpl((WorkManagerImpl)instance, str, list);
    operation.enqueue();
  }
}

/*
 * Static one-line wrappers around JobInfo content-trigger setup, an ICU UTC zone, a
 * comparator-ordered PriorityQueue and a collection spliterator; each just forwards its arguments.
 */
package androidx;

import android.app.job.JobInfo;
import android.icu.util.TimeZone;
import android.net.Uri;

import java.util.Collection;
import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;

abstract public class JobUtils {
  public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uriArg, int flagsArg) {
    return new JobInfo.TriggerContentUri(uriArg, flagsArg);
  }

  public static TimeZone getUtcTimeZone() {
    // ICU TimeZone, not java.util.TimeZone.
    return TimeZone.getTimeZone("UTC");
  }

  public static PriorityQueue createPriorityQueue(Comparator comparator) {
    return new PriorityQueue(comparator);
  }

  public static Spliterator spliteratorOf(Collection col) {
    // Uses the collection's own size and iterator with a fixed set of characteristic bits.
    return Spliterators.spliterator(col, 1296);
  }

  public static void doNothing() { };

  /**
   * Wait after the last observed content change before the job may run; the max delay below bounds
   * the total wait.
   */
  public static void setTriggerUpdateDelay(JobInfo.Builder builder, long delayMillis) {
    builder.setTriggerContentUpdateDelay(delayMillis);
  }

  public static void addTriggerUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
    builder.addTriggerContentUri(uri);
  }

  public static void setTriggerMaxDelay(JobInfo.Builder builder, long delayMillis) {
    builder.setTriggerContentMaxDelay(delayMillis);
  }
}

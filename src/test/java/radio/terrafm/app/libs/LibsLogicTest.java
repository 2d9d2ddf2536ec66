/*
 * Checks library logic that runs on the plain JVM without Robolectric: switch tables, value text,
 * equality and ordering, a fixed-size file header, small Kotlin helpers, retry bookkeeping,
 * job-chain completion, load-error dispatch, raw memory access, a backoff-aware config fetch and
 * work enqueueing. Each test builds the objects directly. The config fetch, which uses an executor
 * thread, is waited out by polling and shutting the executor down before anything is asserted.
 */
package radio.terrafm.app.libs;

import static org.junit.Assert.*;

import androidx.*;
import com.onesignal.inAppMessages.InAppMessageActionUrlType;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.Pair;
import org.junit.Test;
import sun.misc.Unsafe;

public class LibsLogicTest {

    @Test
    public void switchTablesMapOrdinalsToCases() {
        assertArrayEquals(new int[] {0, 1, 2}, EnumMappings.$EnumSwitchMapping$0);
        assertArrayEquals(new int[] {0, 1, 2, 3, 0}, EnumMappings.$EnumSwitchMapping$1);
        assertArrayEquals(new int[] {0, 6, 5, 4, 3, 2, 1}, LogLevelMap.$EnumSwitchMapping$0);
        assertArrayEquals(new int[] {1, 2, 0}, ProxyTypeMapping.$SwitchMap$java$net$Proxy$Type);
    }

    @Test
    public void valueTextsAndOrder() {
        // The failure's text is FAILURE followed by the exception message in parentheses.
        assertEquals("FAILURE (boom)", new Failure(new IOException("boom")).toString());
        ActionUrlTypeParser parser = new ActionUrlTypeParser(null);
        // Only a known name maps to a type; any other string gives null rather than an exception.
        assertEquals(InAppMessageActionUrlType.BROWSER, parser.fromString("browser"));
        assertNull(parser.fromString("other"));
        TitledItem a = new TitledItem(), b = new TitledItem();
        a.title = "abc";
        b.title = "ABD";
        // The comparison ignores case: "abc" and "ABD" differ at c and D, and c comes first
        // alphabetically. A case-sensitive order would put "ABD" first, because uppercase letters
        // sort before lowercase ones.
        assertTrue(TitleComparator.INSTANCE.compare(a, b) < 0);
        SessionData data = new SessionData();
        AppInfo app = new AppInfo();
        SessionEvent e1 = new SessionEvent(data, app), e2 = new SessionEvent(data, app);
        // Events built from the same data and app instances are equal and hash alike, but a
        // separately built SessionData makes them unequal even though it is made the same way.
        assertEquals(e1, e2);
        assertEquals(e1.hashCode(), e2.hashCode());
        assertNotEquals(e1, new SessionEvent(new SessionData(), app));
    }

    @Test
    public void fileHeaderRoundTripsAs24Bytes() throws IOException {
        File f = File.createTempFile("header", ".bin");
        FileHeader h = new FileHeader(3, 5, 1_700_000_000_000L, 4096L);
        h.write(f);
        // The written length is checked exactly, so any change to the header layout must also
        // change this 24.
        assertEquals(24, f.length());
        // Reading back gives an equal header, and a difference of one in the last field alone
        // breaks equality.
        assertEquals(h, FileHeader.read(f));
        assertNotEquals(h, new FileHeader(3, 5, 1_700_000_000_000L, 4095L));
        f.delete();
    }

    @Test
    public void mapToPairListKeepsEntryOrder() {
        // An empty map gives an empty list, and a LinkedHashMap's insertion order z, a, m survives
        // as the pair order; a null map or a null network argument throws NullPointerException.
        assertTrue(MapUtilsKt.mapToPairList(new HashMap()).isEmpty());
        assertEquals(List.of(new Pair("a", 1)), MapUtilsKt.mapToPairList(Map.of("a", 1)));
        Map<String, Integer> m = new LinkedHashMap<>();
        m.put("z", 1);
        m.put("a", 2);
        m.put("m", 3);
        assertEquals(List.of(new Pair("z", 1), new Pair("a", 2), new Pair("m", 3)), MapUtilsKt.mapToPairList(m));
        assertThrows(NullPointerException.class, () -> MapUtilsKt.mapToPairList(null));
        assertThrows(NullPointerException.class, () -> NetworkUtilsKt.hasCapability(null, 12));
    }

    @Test
    public void retryableOperationMaskDropsWaiterAndRetries() {
        QueuedOperation op = new QueuedOperation() {
            @Override public String toString() { return "op"; }
        };
        OperationWaiter waiter = new OperationWaiter();
        // With 0 as the fifth argument the waiter and the retry count 2 are kept; with 10 the
        // waiter becomes null and retries start at 0.
        RetryableOperation kept = new RetryableOperation(op, waiter, 4, 2, 0, null);
        assertSame(waiter, kept.getWaiter());
        assertEquals(2, kept.getRetries());
        RetryableOperation reset = new RetryableOperation(op, waiter, 4, 2, 10, null);
        assertNull(reset.getWaiter());
        assertEquals(0, reset.getRetries());
        reset.setRetries(1);
        // toString lists bucket, retries and operation on one line ending in a newline.
        assertEquals("bucket:4, retries:1, operation:op\n", reset.toString());
        assertThrows(NullPointerException.class, () -> new RetryableOperation(null, waiter, 0, 0));
    }

    @Test
    public void chainCompletionWaitsForUnfinishedChildren() {
        // The chain runs finished, then first around running, then last around done, which is
        // already completed.
        JobCore parent = new JobCore(), running = new JobCore(), done = new JobCore();
        done.completed = true;
        ChildNode last = new ChildNode(done, null);
        ChildNode first = new ChildNode(running, last);
        ChildNode finished = new ChildNode(new JobCore(), first);
        // The node passed in is treated as finished even though its job never completes, because
        // the parent completes as soon as running does; the scan therefore starts from its
        // successor.
        ChainCompletion c = new ChainCompletion(parent, new FinishingState(), finished, "result");
        // While running is unfinished, invoke returns the result instance and leaves the parent
        // incomplete; completing running later completes the parent with "result".
        assertSame(InAppMessageResult.INSTANCE, c.invoke(null));
        assertFalse(parent.completed);
        running.afterCompletion("child");
        assertTrue(parent.completed);
        assertEquals("result", parent.state);
    }

    @Test
    public void loadErrorReachesEveryListenerWithOneEventTime() {
        PeriodId period = new PeriodId();
        AnalyticsDispatcher analytics = new AnalyticsDispatcher();
        List<EventInfo> seen = new ArrayList<>();
        IOException error = new IOException("x");
        for (int i = 0; i < 2; i++) {
            // Two listeners both assert that the same exception arrives with the retry flag set.
            analytics.handlers.add((LoadErrorListener) (time, info, data, err, retry) -> {
                assertSame(error, err);
                assertTrue(retry);
                seen.add(time);
            });
        }
        // The dispatcher's window index 2 and period replace the 0 and null in the EventInfo
        // passed in, and both listeners receive one shared EventInfo instance.
        new DispatchLoadErrorRunnable(new LoadEventDispatcher(2, period), analytics, new EventInfo(0, null), new LoadData(), error, true).run();
        assertEquals(2, seen.size());
        assertSame(seen.get(0), seen.get(1));
        assertEquals(2, seen.get(0).windowIndex);
        assertSame(period, seen.get(0).mediaPeriodId);
    }

    @Test
    public void unsafeAccessorReadsBackWhatItWrites() throws Exception {
        // Reads the JVM's Unsafe singleton reflectively from its theUnsafe field.
        Field f = Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Unsafe unsafe = (Unsafe) f.get(null);
        UnsafeMemoryAccessor acc = new UnsafeMemoryAccessor(unsafe);
        byte[] bytes = new byte[8];
        long base = unsafe.arrayBaseOffset(byte[].class);
        // Offsets are arrayBaseOffset plus the byte index, so base + 5 writes element 5 and
        // putBoolean(true) at base + 2 stores 1 in element 2.
        acc.putByte(bytes, base + 5, (byte) 7);
        acc.putBoolean(bytes, base + 2, true);
        assertArrayEquals(new byte[] {0, 0, 1, 0, 0, 7, 0, 0}, bytes);
        // The getters take the offset first and the array second, the reverse of the putters'
        // order.
        assertTrue(acc.getBoolean(base + 2, bytes));
        assertFalse(acc.getBoolean(base + 3, bytes));
        double[] d = new double[1];
        acc.putDouble(d, unsafe.arrayBaseOffset(double[].class), 2.5);
        assertEquals(2.5, acc.getDouble(unsafe.arrayBaseOffset(double[].class), d), 0);
        float[] fl = new float[1];
        acc.putFloat(fl, unsafe.arrayBaseOffset(float[].class), -1.25f);
        assertEquals(-1.25f, acc.getFloat(unsafe.arrayBaseOffset(float[].class), fl), 0);
    }

    @Test
    public void configFetchWaitsOutBackoffThenOpensStream() throws Exception {
        // Scheduled work from the fetcher runs on this one thread, which is shut down and awaited
        // before the stream list is read.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        com.google.firebase.installations.a installations = new com.google.firebase.installations.a();
        ConfigFetcher fetcher = new ConfigFetcher(installations, executor);
        // While disabled the task has no effect on the retry count, which only reaches 1 once the
        // backoff case runs.
        fetcher.enabled = false;
        new TaskRunnable(1, fetcher).run();
        fetcher.enabled = true;
        // A backoff that ends a minute from now makes the run count one retry and open no stream.
        fetcher.backoffStore.metadata = new BackoffMetadata(new Date(System.currentTimeMillis() + 60_000));
        new TaskRunnable(1, fetcher).run();
        assertEquals(1, fetcher.retries);
        assertTrue(fetcher.streams.isEmpty());

        // Once the backoff time has passed, a stream is opened. The loop polls for up to 100 × 20
        // ms = 2 s, and the retry count stays at 1.
        fetcher.backoffStore.metadata = new BackoffMetadata(new Date(System.currentTimeMillis() - 1));
        new TaskRunnable(1, fetcher).run();
        for (int i = 0; i < 100 && fetcher.lastStream == null; i++) Thread.sleep(20);
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS));
        // The stream string is the installation id, ":token-", and the id again.
        String stream = installations.id + ":token-" + installations.id;
        assertEquals(List.of(stream), fetcher.streams);
        assertEquals(stream, fetcher.lastStream.result);
        assertEquals(1, fetcher.retries);
    }

    @Test
    public void restoreWorkIsEnqueuedOnceWithItsDelay() {
        // The helper returns a shared instance, so its unique-work map is cleared before and
        // between the checks.
        WorkManagerImpl work = (WorkManagerImpl) OSWorkManagerHelper.INSTANCE.getInstance(null);
        work.uniqueWork.clear();
        NotificationRestoreWorkManager manager = new NotificationRestoreWorkManager();
        // Passing true enqueues one unique work named after NotificationRestoreWorker with a
        // 15,000 ms initial delay; passing false enqueues nothing.
        manager.beginEnqueueingWork(null, true);
        assertEquals(1, work.uniqueWork.size());
        Map.Entry<String, List> e = work.uniqueWork.entrySet().iterator().next();
        assertTrue(e.getKey().endsWith("NotificationRestoreWorker"));
        assertEquals(15_000L, ((OneTimeWorkRequest) e.getValue().get(0)).initialDelayMillis);
        work.uniqueWork.clear();
        manager.beginEnqueueingWork(null, false);
        assertTrue(work.uniqueWork.isEmpty());
    }
}

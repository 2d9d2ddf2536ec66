/*
 * Exercises Android-facing helpers under Robolectric by building the real framework objects each
 * one needs, such as views, a list, a RecyclerView, a package manager or a handler thread, and
 * then checking the visible effect. Animations and auto-scrolling only advance when idle moves the
 * paused main looper's clock. The controller-callback test runs its messages on a real
 * HandlerThread and waits with a latch. The platform-info checks share the version helper, which
 * unwraps what a kind-0 provider creates.
 */
package radio.terrafm.app.libs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.*;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.internal.NavigationMenuView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibsAndroidTest {
    /**
     * Application context shared by the tests that need no activity.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Advances the paused main looper's fake clock by ms, running every message and animation
     * frame due in that span; posted work and animators do nothing until this is called.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void actionBarTaskHidesThenShowsTheBar() {
        View bar = new View(ctx);
        ActionBarOverlayLayout layout = new ActionBarOverlayLayout(ctx, bar);
        // The 56 px height is the distance the hide animation moves the bar, which is why it ends
        // at -56.
        bar.setLayoutParams(new android.widget.FrameLayout.LayoutParams(200, 56));
        // Attaching the layout to an activity window and idling lets a layout pass give the bar
        // its size before any animation starts.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(layout);
        idle(100);
        // With 1 the task starts an animator that the layout keeps in mCurrentActionBarTopAnimator
        // while it runs and clears when it ends. With 0 the bar animates back to 0.
        new ActionBarAnimationTask(layout, 1).run();
        assertNotNull(layout.mCurrentActionBarTopAnimator);
        idle(1000);
        assertEquals(-56f, bar.getTranslationY(), 0);
        assertNull(layout.mCurrentActionBarTopAnimator);
        new ActionBarAnimationTask(layout, 0).run();
        idle(1000);
        assertEquals(0f, bar.getTranslationY(), 0);
    }

    @Test
    public void bitmapTransformationChecksSizeAndReusesOrWraps() {
        List<int[]> sizes = new ArrayList<>();
        // Records each requested size and returns the input bitmap when the size already matches,
        // or a new bitmap of the requested size otherwise.
        BitmapTransformation keepOrScale = new BitmapTransformation() {
            @Override public Bitmap transformBitmap(BitmapCache pool, Bitmap bmp, int w, int h) {
                sizes.add(new int[] {w, h});
                return w == bmp.getWidth() && h == bmp.getHeight() ? bmp : Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
        };
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ResourceHandle res = () -> bmp;
        TransformContext tc = new TransformContext(ctx);
        // A zero or negative size is rejected before transformBitmap is reached, since only the
        // later calls add to sizes.
        assertThrows(IllegalArgumentException.class, () -> keepOrScale.transform(tc, res, 0, 10));
        assertThrows(IllegalArgumentException.class, () -> keepOrScale.transform(tc, res, 10, -1));
        // Integer.MIN_VALUE in both places asks for the bitmap's own size: transformBitmap
        // receives 40x30, returns the same bitmap, and transform hands back the original handle
        // without wrapping.
        assertSame(res, keepOrScale.transform(tc, res, Integer.MIN_VALUE, Integer.MIN_VALUE));
        assertArrayEquals(new int[] {40, 30}, sizes.get(0));
        // 20x10 differs from 40x30, so a new bitmap comes back and is wrapped in a new handle.
        ResourceHandle scaled = keepOrScale.transform(tc, res, 20, 10);
        assertNotSame(res, scaled);
        assertEquals(20, ((Bitmap) scaled.get()).getWidth());
    }

    @Test
    public void centerSnapScrollsNearestChildToTheCenter() {
        RecyclerView rv = new RecyclerView(ctx);
        // The RecyclerView is 1000 wide, so its center is 500. The child centers are 200, 700 and
        // 1000, at distances 300, 200 and 500, so the second child is nearest and the snap scrolls
        // by 700 - 500 = 200.
        int[][] spans = {{100, 300}, {600, 800}, {900, 1100}};
        for (int i = 0; i < spans.length; i++) rv.addView(new View(ctx));
        rv.layout(0, 0, 1000, 100);
        for (int i = 0; i < spans.length; i++) rv.getChildAt(i).layout(spans[i][0], 0, spans[i][1], 100);
        rv.setLayoutManager(new RecyclerLayoutManager(rv, false));
        CenterSnapHelper snap = new CenterSnapHelper();
        // The helper is given the view directly rather than by being attached to it.
        snap.recyclerView = rv;
        snap.snapToTarget();
        assertEquals(200, rv.getScrollX());
        assertEquals(0, rv.getScrollY());
        // The second child is now centered at 500, a distance of 0, so the next snap adds no
        // scroll and scrollX stays 200.
        rv.getChildAt(1).layout(400, 0, 600, 100);
        snap.snapToTarget();
        assertEquals(200, rv.getScrollX());
    }

    @Test
    public void autoScrollerScrollsWhileTouchStaysInEdgeBand() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 100; i++) items.add("item " + i);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        activity.setContentView(list);
        idle(100);
        // A new scroller is disabled: even a touch inside the bottom band is not consumed and
        // starts no animation.
        ListViewAutoScroller scroller = new ListViewAutoScroller(list);
        long t = SystemClock.uptimeMillis();
        float midY = list.getHeight() / 2f;
        assertFalse(scroller.onTouch(list, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, list.getHeight() - 5, 0)));
        assertFalse(scroller.mAnimating);

        scroller.mEnabled = true;
        // A press in the middle of the list is outside both edge bands, so nothing starts.
        scroller.onTouch(list, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, midY, 0));
        assertFalse(scroller.mAnimating);
        scroller.onTouch(list, MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 5, 0));
        assertFalse("top of the list cannot scroll up", scroller.mAnimating);
        // Moving into the bottom band starts the animation, and 1500 ms of idling scrolls the list
        // past its first item.
        scroller.onTouch(list, MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, list.getHeight() - 5, 0));
        assertTrue(scroller.mAnimating);
        idle(1500);
        int first = list.getFirstVisiblePosition();
        assertTrue("scrolled down to " + first, first > 0);

        // Lifting the finger stops scrolling once the animation winds down; the first visible
        // position must then stay put through further idling.
        scroller.onTouch(list, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, list.getHeight() - 5, 0));
        idle(1500);
        assertFalse(scroller.mAnimating);
        int stopped = list.getFirstVisiblePosition();
        idle(1000);
        assertEquals(stopped, list.getFirstVisiblePosition());
    }

    @Test
    public void controllerCallbackDeliversOnItsLooperOnlyWithAHandler() throws Exception {
        List<String> events = new ArrayList<>();
        // Counts the three messages posted after a handler is set; the posts made without a
        // handler are never delivered.
        CountDownLatch latch = new CountDownLatch(3);
        MediaControllerCallback cb = new MediaControllerCallback() {
            @Override public void onSessionDestroyed() { record("destroyed"); }
            @Override public void onMetadataChanged(MediaMetadataCompat m) { record("metadata"); }
            @Override public void onPlaybackStateChanged(PlaybackStateCompat s) { record("state " + s.s); }

            private void record(String e) {
                events.add(e + " on " + Thread.currentThread().getName());
                latch.countDown();
            }
        };
        // No handler is set yet, so this state 3 message is not recorded; the single "state 3"
        // entry comes from the later post.
        cb.postMessage(2, new PlaybackStateCompat(3, 0), null);
        HandlerThread thread = new HandlerThread("controller");
        thread.start();
        // With a handler set, code 2 reaches onPlaybackStateChanged, code 3 reaches
        // onMetadataChanged and binderDied reaches onSessionDestroyed, all on the "controller"
        // thread and in posting order.
        cb.setHandler(new Handler(thread.getLooper()));
        cb.postMessage(2, new PlaybackStateCompat(3, 0), null);
        cb.postMessage(3, new MediaMetadataCompat(new android.os.Bundle()), null);
        cb.binderDied();
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // Clearing the handler turns delivery off again, so this state 2 message never appears in
        // events.
        cb.setHandler(null);
        cb.postMessage(2, new PlaybackStateCompat(2, 0), null);
        // Quitting safely and joining lets already queued messages finish before the list is
        // compared.
        thread.quitSafely();
        thread.join();
        assertEquals(List.of("state 3 on controller", "metadata on controller", "destroyed on controller"), events);
    }

    @Test
    public void navigationMenuCountsItemsOfTypesZeroAndOne() {
        NavigationMenuPresenter presenter = new NavigationMenuPresenter();
        presenter.adapter = new NavigationMenuAdapter(presenter);
        // Of the item types 3, 0, 1, 2, 0, three are type 0 or 1, giving a collection of three
        // rows in one column.
        presenter.adapter.items.addAll(List.of(3, 0, 1, 2, 0));
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        new NavigationMenuAccessibilityDelegate(presenter, new NavigationMenuView(ctx))
                .onInitializeAccessibilityNodeInfo(new View(ctx), new NodeInfoCompat(info));
        assertEquals(3, info.getCollectionInfo().getRowCount());
        assertEquals(1, info.getCollectionInfo().getColumnCount());
    }

    @Test
    public void platformInfoProviderGivesEachKind() {
        ComponentContainer container = new ComponentContainer();
        container.components.put(Context.class, ctx);
        container.components.put(String.class, "made");
        // Kind 10 yields targetSdkVersion, 11 minSdkVersion, 12 "watch" once the watch feature is
        // declared and "" before, and 13 the installer package name with the space and slash
        // replaced by underscores.
        assertEquals(String.valueOf(ctx.getApplicationInfo().targetSdkVersion), version(10, container));
        assertEquals(String.valueOf(ctx.getApplicationInfo().minSdkVersion), version(11, container));
        assertEquals("", version(12, container));
        shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", version(12, container));
        assertEquals("", version(13, container));
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "store app/x");
        assertEquals("store_app_x", version(13, container));
        // A kind-1 provider runs the definition's factory against the container, so it returns the
        // String component "made".
        ComponentDefinition def = new ComponentDefinition(c -> c.get(String.class));
        assertEquals("made", new PlatformInfoProvider(1, def, "fire-x").create(container));
    }

    /**
     * Builds a kind-0 provider around an IndexedExtractor for the given kind; the created
     * LibraryVersionInfo always carries the provider's tag as its name.
     */
    private static String version(int kind, ComponentContainer container) {
        LibraryVersionInfo v = (LibraryVersionInfo) new PlatformInfoProvider(0, new IndexedExtractor(kind), "tag").create(container);
        assertEquals("tag", v.name);
        return v.version;
    }

    @Test
    public void mediaStoreLoaderTakesOnlyMediaContentUris() {
        // Only content URIs with the media authority are handled. The built load data keeps the
        // URI itself as the source key and hands the requested width and the context to the
        // fetcher.
        QMediaStoreUriLoader loader = new QMediaStoreUriLoader(ctx, null, null, Bitmap.class);
        Uri media = Uri.parse("content://media/external/images/media/7");
        assertTrue(loader.handles(media));
        assertFalse(loader.handles(Uri.parse("content://other/x")));
        assertFalse(loader.handles(Uri.parse("file:///sdcard/a.jpg")));
        ModelLoadData data = loader.buildLoadData(media, 100, 50, new Options());
        assertSame(media, data.sourceKey.object);
        assertEquals(100, data.fetcher.width);
        assertSame(ctx, data.fetcher.context);
    }
}

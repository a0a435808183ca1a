// The start command's driver: under Robolectric it plays Android's activity stack for the app and runs typed commands on its screens.
package com.qualato.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Keeps its own list of screen entries as the activity stack, builds each activity with
 * Robolectric's ActivityController and drives the pause, stop, restart, resume and destroy steps
 * the system would. Public actions such as click, row, type or back act on views found in the
 * windows over the top screen, then call settle. settle idles the main looper, gives TextureViews
 * their surfaces, turns the starts the shadows recorded into calls to start, and sweeps finished
 * screens off the list until nothing changes. start, away and sweep share the stack and each
 * entry's stopped flag, so a screen is paused and stopped once and restarted when the screen above
 * it goes. waitIdle and passTime add real waiting for background requests, and advance the
 * looper's clock, on top of settle.
 */
public class AppDriver {
    /**
     * One screen on the stack: its controller and activity, the entry that was on top when it was
     * started (null for a launch), the request code (-1 when no result is wanted) and whether this
     * driver has stopped it.
     */
    private static class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Entry from;
        int requestCode;
        /**
         * Set only by start when a new screen covers this one, and cleared by sweep when it comes
         * back; it keeps a covered screen from being paused or stopped a second time.
         */
        boolean stopped;
    }

    /**
     * Bottom first: the last element is the screen top() returns.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * The most recently built activity, whose shadow settle reads recorded starts through; it
     * stays set after that screen finishes.
     */
    private Activity anyActivity;
    private final PrintStream out;
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Must run before any screen is built: every source the shadow MediaPlayer opens reports
     * MEDIA_LENGTH_MS and a rendering-start info event 1 ms in, and DeviceMediaStore is registered
     * under the media store authority so the app's inserts and queries reach it.
     */
    public AppDriver(PrintStream out) {
        this.out = out;
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(MEDIA_LENGTH_MS, 0);
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
        Robolectric.buildContentProvider(DeviceMediaStore.class).create(MediaStore.AUTHORITY);
    }

    /** The device's media store as an app with target SDK 28 sees it: rows keep the values the app gives, file path included. */
    public static class DeviceMediaStore extends android.content.ContentProvider {
        /**
         * Rows per uri path; rows only grow, since delete and update return 0 without touching
         * them.
         */
        private final java.util.Map<String, List<android.content.ContentValues>> tables = new java.util.HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            // The values are copied, so later changes by the caller do not reach the stored row.
            // The returned uri carries the row's 1-based place: the third insert under a path gets
            // id 3.
            List<android.content.ContentValues> rows = tables.computeIfAbsent(uri.getPath(), k -> new ArrayList<>());
            rows.add(new android.content.ContentValues(values));
            return android.content.ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, args and order are ignored: every row under the exact path comes back,
            // each projected column read by name (null where the row lacks it). Matching is by the
            // whole path, so a uri with an id appended, such as one returned by insert, names a
            // different path and comes back empty.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            for (android.content.ContentValues row : tables.getOrDefault(uri.getPath(), new ArrayList<>())) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The host has no decoder: every video or sound the app plays lasts this long (the served lesson video's) and shows its first frame at once. */
    static final int MEDIA_LENGTH_MS = 4000;

    /** Starts the app from its launcher activity, as a tap on its icon does. */
    public AppDriver launch() {
        // Null when the package declares no launcher activity, and start then fails on it; -1 and
        // a null source mean no result goes back to anyone.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent, -1, null);
        settle();
        return this;
    }

    /** Starts one screen with an intent, as another app or a notification would. */
    public AppDriver launch(Intent intent) {
        start(intent, -1, null);
        settle();
        return this;
    }

    /** Finishes every screen and starts the app again (the stored session stays). */
    public AppDriver restart() {
        // Finishes only the top each round and sweeps it, so each screen below is brought back and
        // then finished in turn, as repeated back presses would, until the list is empty.
        while (!stack.isEmpty()) {
            stack.get(stack.size() - 1).activity.finish();
            sweep();
        }
        return launch();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> type) {
        // The error names both the screen on top and the expected class, or "(no screen)" when the
        // stack is empty.
        Activity a = top();
        if (!type.isInstance(a)) {
            throw new AssertionError("on " + name(a) + ", not " + type.getSimpleName());
        }
        return (T) a;
    }

    public List<Activity> screens() {
        // A new list, bottom first, so callers cannot change the stack through it.
        List<Activity> list = new ArrayList<>();
        for (Entry e : stack) {
            list.add(e.activity);
        }
        return list;
    }

    // ---- the part of the system: starting, finishing and results ----

    private void start(Intent intent, int requestCode, Entry from) {
        // An explicit component wins; otherwise the package manager picks the handler, and null
        // means nothing handles the intent.
        PackageManager pm = app.getPackageManager();
        ComponentName cn = intent.getComponent() != null ? intent.getComponent() : intent.resolveActivity(pm);
        // Checked before the package test, since the camera is outside the app. It needs a
        // requesting screen; with no output uri, or when the write fails, the start falls through
        // and is treated as an outside start that is cancelled.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && from != null && takePicture(intent)) {
            out.println("(the camera took a picture)");
            // The data is an empty intent: the picture sits at the uri the caller gave.
            away(from, requestCode, Activity.RESULT_OK, new Intent());
            return;
        }
        // Outside the app means no handler, another package, or a class this process cannot load.
        if (cn == null || !cn.getPackageName().equals(app.getPackageName()) || load(cn.getClassName()) == null) {
            boolean capture = cn != null && cn.equals(((MediaProjectionManager) app.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                    .createScreenCaptureIntent().getComponent());
            out.println(capture ? "(screen-capture consent: the user accepts)" : "(outside the app, not opened: " + intent + ")");
            // Only the screen-capture consent succeeds, carrying a projection token; any other
            // outside start returns RESULT_CANCELED with no data.
            away(from, requestCode, capture ? Activity.RESULT_OK : Activity.RESULT_CANCELED, capture ? screenCaptureGranted() : null);
            return;
        }
        // When the manifest lookup fails the screen counts as standard, so it always gets a new
        // instance.
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = pm.getActivityInfo(cn, 0).launchMode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Every screen is finished and swept before the new one is added, so it starts on an empty
        // stack.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry e : stack) {
                e.activity.finish();
            }
            sweep();
        }
        // Searches from the top for a live screen of the same class. With singleTask,
        // singleInstance or CLEAR_TOP the screens above it are finished and swept, which brings it
        // back to the front, and it receives the intent through onNewIntent instead of a new
        // instance. Example: stack A > B > C, start A with CLEAR_TOP: C and B finish, A resumes
        // and gets the intent.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (e.activity.getClass().getName().equals(cn.getClassName()) && !e.activity.isFinishing()
                    && (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                for (int j = stack.size() - 1; j > i; j--) {
                    stack.get(j).activity.finish();
                }
                sweep();
                e.controller.newIntent(intent);
                return;
            }
        }
        // Follows the system's order: the old top pauses, the new screen is created, started and
        // resumed by setup, and only then is the old one stopped.
        Entry prev = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (prev != null && !prev.stopped) {
            prev.controller.pause();
        }
        Entry e = new Entry();
        e.from = from;
        e.requestCode = requestCode;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) load(cn.getClassName());
        e.controller = Robolectric.buildActivity(type, intent);
        e.activity = e.controller.get();
        anyActivity = e.activity;
        // Added before setup, so top() already returns the new screen while it is being created.
        stack.add(e);
        e.controller.setup();
        if (prev != null && !prev.stopped) {
            prev.controller.stop();
            prev.stopped = true;
        }
    }

    /** Another app came to the front and the user came back: the screen stops, restarts, gets its result and resumes. */
    private void away(Entry from, int requestCode, int resultCode, Intent data) {
        // Nothing is delivered when there is no requesting screen (a launch) or when it is
        // finishing.
        if (from == null || from.activity.isFinishing()) {
            return;
        }
        // Only a resumed top screen goes through stop and restart; a covered or stopped screen
        // just receives the result, which it sees before it next resumes.
        boolean top = from == stack.get(stack.size() - 1) && !from.stopped;
        if (top) {
            from.controller.pause().stop().restart();
        }
        if (requestCode >= 0) {
            shadowOf(from.activity).callOnActivityResult(requestCode, resultCode, data);
        }
        if (top) {
            from.controller.resume();
        }
    }

    /** What the system's consent screen hands back when the user accepts: a projection token (here one that does nothing). */
    private static Intent screenCaptureGranted() {
        // The proxy answers asBinder with the token, every boolean method with true, every int
        // method with 0 and everything else with null. attachInterface makes the token's
        // queryLocalInterface return the proxy, so code that reads the extra gets this object back
        // without any IPC.
        Binder token = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (p, m, args) -> m.getName().equals("asBinder") ? token
                        : m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null);
        token.attachInterface(projection, IMediaProjection.Stub.DESCRIPTOR);
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }

    /** A shown TextureView gets its surface, as the display's renderer gives it on a device. */
    private static void giveSurfaces(View v) {
        // Only a shown view that has no surface yet and has a listener gets one, so repeated
        // settle rounds give each TextureView a single surface. Sizes are at least 1, because a
        // view not yet laid out reports 0 by 0. The looper is idled right after, so work the
        // listener posted runs before the walk goes on.
        if (v instanceof TextureView && v.isShown() && !((TextureView) v).isAvailable()
                && ((TextureView) v).getSurfaceTextureListener() != null) {
            SurfaceTexture surface = new SurfaceTexture(false);
            ((TextureView) v).setSurfaceTexture(surface);
            ((TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(surface, Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1));
            shadowOf(Looper.getMainLooper()).idle();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                giveSurfaces(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The device's camera app: writes a picture where the caller asked for it. */
    private boolean takePicture(Intent intent) {
        // Returns false when the caller gave no EXTRA_OUTPUT or the write throws, which sends the
        // start down the outside path as a cancel. Otherwise the result is whether a plain 320 by
        // 240 JPEG at quality 90 was written.
        Uri uri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (uri == null) {
            return false;
        }
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFFFA000);
        try (OutputStream os = app.getContentResolver().openOutputStream(uri)) {
            return picture.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Null for a class this process lacks, which start treats as outside the app.
     */
    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Removes finished screens, hands results back and resumes the screen below. */
    private boolean sweep() {
        // Walks from top to bottom, so removing an entry leaves the indexes still to visit
        // unchanged. A screen that is finishing but not yet destroyed is paused and stopped if
        // needed, then destroyed here; a screen already destroyed is only dropped.
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (!e.activity.isFinishing() && !e.activity.isDestroyed()) {
                continue;
            }
            changed = true;
            // Only the removal of the top screen brings the one below to the front; a finished
            // screen in the middle leaves the top as it is.
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (!e.activity.isDestroyed()) {
                if (!e.stopped) {
                    e.controller.pause().stop();
                }
                e.controller.destroy();
            }
            Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (wasTop && below != null) {
                if (below.stopped) {
                    below.controller.restart();
                    below.stopped = false;
                }
                // The result goes back only when the finished screen was started for a result from
                // the very screen now below it. It arrives after onRestart and before onResume.
                // Example: B started from A with request 7 and set RESULT_OK, so A gets
                // onActivityResult(7, RESULT_OK, data).
                if (e.requestCode >= 0 && e.from == below) {
                    ShadowActivity done = shadowOf(e.activity);
                    shadowOf(below.activity).callOnActivityResult(e.requestCode, done.getResultCode(), done.getResultIntent());
                }
                below.controller.resume();
            }
        }
        // True tells settle something moved and another round is needed.
        return changed;
    }

    /** Runs what is due on the main thread and lets the stack follow what the screens asked for. */
    public void settle() {
        // At most 100 rounds. Each round idles the looper, gives surfaces, opens the recorded
        // starts and sweeps. The loop stops at the first round with no start and no removal; a
        // screen that keeps starting others only ends the loop at the cap, with no error.
        for (int guard = 0; guard < 100; guard++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (View w : windows()) {
                giveSurfaces(w);
            }
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            if (anyActivity != null) {
                ShadowActivity.IntentForResult next;
                // The queue hands out the most recent start first; inserting at 0 reverses that,
                // so starts open in the order the app made them.
                while ((next = shadowOf(anyActivity).getNextStartedActivityForResult()) != null) {
                    started.add(0, next);
                }
                // Emptied each round only to keep it from piling up; its entries are not used.
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // the same starts, kept a second time without their request codes
                }
            }
            // Every start of a round counts as made by the screen on top before any of them
            // opened, and that screen is the one away and sweep give results to.
            Entry source = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            for (ShadowActivity.IntentForResult next : started) {
                start(next.intent, next.requestCode, source);
            }
            if (!sweep() && started.isEmpty()) {
                return;
            }
        }
    }

    /** Waits for pending work: requests in flight, then what their answers post to the main thread. */
    public AppDriver waitIdle() {
        // Ends once 400 ms pass with the looper idle and no request thread seen, polling every 40
        // ms; after 30 seconds of wall time it stops anyway, without error. Example: if a request
        // ends at 1.2 s, quietSince keeps moving until then and the loop ends near 1.6 s.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30000;
        while (System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle() || requestsInFlight()) {
                quietSince = System.currentTimeMillis();
            }
            settle();
            if (System.currentTimeMillis() - quietSince > 400) {
                break;
            }
            sleep(40);
        }
        settle();
        return this;
    }

    /** Whether a thread is running one of the app's requests (Retrofit, uploads, the IM client's calls). */
    private static boolean requestsInFlight() {
        // Scans a snapshot of every live thread's stack. A frame under retrofit2 or the upload
        // package counts anywhere, while java.net frames count only on threads whose name has the
        // IM worker prefix. A request that starts just after the scan is caught on the next poll.
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            boolean im = t.getKey().getName().startsWith("rongim-worker");
            for (StackTraceElement frame : t.getValue()) {
                String c = frame.getClassName();
                if (c.startsWith("retrofit2.") || c.startsWith("com.alibaba.sdk.android.oss") || (im && c.startsWith("java.net"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the given seconds pass on the app's clock (timers, countdowns, delayed work). */
    public AppDriver passTime(int seconds) {
        // Moves the main looper's clock in 100 ms steps, ten per second, and settles after each,
        // so screens opened or timers set mid-way see the later steps. The 5 ms sleeps give
        // background threads real time. passTime(3) makes 30 steps and then waits for idle; zero
        // or fewer seconds go straight to waitIdle.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            sleep(5);
            settle();
        }
        return waitIdle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again instead of dropping it; the sleep is then cut short.
            Thread.currentThread().interrupt();
        }
    }

    // ---- windows: the top activity and the dialogs and popups above it ----

    /** Root views of the top activity's window and of the dialogs and popups shown over it, bottom first. */
    public List<View> windows() {
        // Empty when there is no screen. Otherwise the decor view comes first, followed by each
        // other shown root whose token is the top activity's window token or its decor's, in the
        // window manager's order.
        List<View> result = new ArrayList<>();
        Activity top = top();
        if (top == null) {
            return result;
        }
        View decor = top.getWindow().getDecorView();
        result.add(decor);
        for (View root : rootViews()) {
            android.view.ViewGroup.LayoutParams lp = root.getLayoutParams();
            if (root != decor && root.isShown() && lp instanceof android.view.WindowManager.LayoutParams
                    && (((android.view.WindowManager.LayoutParams) lp).token == top.getWindow().getAttributes().token
                    || ((android.view.WindowManager.LayoutParams) lp).token == decor.getWindowToken())) {
                result.add(root);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static List<View> rootViews() {
        try {
            // Reads the framework's private list of added root views. The list is copied, so
            // windows added or removed later do not change the list being walked; any reflective
            // failure becomes IllegalStateException.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The n-th shown view with this id, looked for in the topmost window that has one. */
    public View find(String id, int n) {
        // The app's ids are tried first, then the platform's, so a name like content reaches
        // android.R.id.content when the app has no id by that name; an unknown name gives 0, which
        // matches nothing.
        int resId = app.getResources().getIdentifier(id, "id", app.getPackageName());
        if (resId == 0) {
            resId = app.getResources().getIdentifier(id, "id", "android");
        }
        List<View> wins = windows();
        // Windows are tried from the top down, and a window is used only if it holds more than n
        // matches. Example: a dialog with one #ok and n = 1 is skipped, and the screen beneath is
        // searched.
        for (int w = wins.size() - 1; w >= 0; w--) {
            List<View> found = new ArrayList<>();
            collect(wins.get(w), resId, found);
            if (found.size() > n) {
                return found.get(n);
            }
        }
        throw new IllegalArgumentException("no shown view #" + id + (n > 0 ? " [" + n + "]" : "") + " on " + name(top()));
    }

    public View find(String id) {
        return find(id, 0);
    }

    private static void collect(View v, int id, List<View> found) {
        // Stops at hidden views and at ViewPager pages not shown, so nothing inside them is found.
        // Matches come in depth-first order, which is the order n counts.
        if (!v.isShown() || offPage(v)) {
            return;
        }
        if (v.getId() == id && id != 0) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, found);
            }
        }
    }

    // ---- what a person does ----

    public AppDriver click(String id) {
        return click(id, 0);
    }

    public AppDriver click(String id, int n) {
        // The click goes to the nearest clickable ancestor, where a real tap would land.
        tappable(find(id, n), "#" + id).performClick();
        settle();
        return this;
    }

    /** The view that takes a tap on v (v or the nearest clickable parent); refuses what a tap could not reach. */
    private static View tappable(View v, String what) {
        View p = v;
        // Climbs while the view is not clickable and still has a View parent. Example: a TextView
        // inside a clickable row gives the row. Reaching the root without a clickable view, or
        // finding a disabled one, is refused.
        while (p.getParent() instanceof View && !p.isClickable()) {
            p = (View) p.getParent();
        }
        if (!p.isClickable() || !p.isEnabled()) {
            throw new IllegalStateException(what + " cannot be tapped: " + (p.isClickable() ? "disabled" : "not clickable"));
        }
        return p;
    }

    /** Taps the n-th row of a list (RecyclerView or ListView). */
    public AppDriver row(String listId, int n) {
        View list = find(listId);
        // A RecyclerView, either the found view or the first inside it, is preferred over a
        // ListView or GridView.
        RecyclerView rv = list instanceof RecyclerView ? (RecyclerView) list : firstOf(list, RecyclerView.class);
        if (rv != null) {
            // Scrolling and then laying out gives the row a bound holder; a position the adapter
            // lacks, or a row still not bound, ends in an error.
            rv.scrollToPosition(n);
            layout(rv);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new IllegalArgumentException("#" + listId + " has no row " + n);
            }
            tappable(holder.itemView, "#" + listId + " row " + n).performClick();
        } else {
            AbsListView lv = list instanceof AbsListView ? (AbsListView) list : firstOf(list, AbsListView.class);
            if (lv == null) {
                throw new IllegalArgumentException("#" + listId + " is not a list");
            }
            // Both the list and the adapter's row must be enabled, as a disabled row takes no
            // taps.
            if (!lv.isEnabled() || !lv.getAdapter().isEnabled(n)) {
                throw new IllegalStateException("#" + listId + " row " + n + " cannot be tapped: disabled");
            }
            lv.setSelection(n);
            layout(lv);
            // The child index is the adapter position minus the first visible one: after
            // setSelection(12) with row 10 first on screen, row 12 is child 2.
            View row = lv.getChildAt(n - lv.getFirstVisiblePosition());
            lv.performItemClick(row, n, lv.getItemIdAtPosition(n));
        }
        settle();
        return this;
    }

    private static void layout(View v) {
        // Idles first so posted scroll work runs, then measures and lays out at the view's present
        // size and place, which binds the rows a scroll asked for without waiting for a frame.
        shadowOf(Looper.getMainLooper()).idle();
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T firstOf(View v, Class<T> type) {
        // Depth-first, the view itself first; hidden views count here, unlike in collect.
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = firstOf(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Sets the text directly: text watchers run, but no key events are sent. The view must be a
     * TextView.
     */
    public AppDriver type(String id, String text) {
        ((TextView) find(id)).setText(text);
        settle();
        return this;
    }

    /** Presses the keyboard's search key in a field. */
    public AppDriver search(String id) {
        ((TextView) find(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        return this;
    }

    /** Taps the n-th link of a text. */
    public AppDriver link(String id, int n) {
        TextView tv = (TextView) find(id);
        // Only a text that uses LinkMovementMethod passes taps on to its spans, so any other text
        // is refused.
        if (!(tv.getMovementMethod() instanceof android.text.method.LinkMovementMethod) || !tv.isEnabled()) {
            throw new IllegalStateException("#" + id + " cannot be tapped: its links take no taps");
        }
        // Spans are counted in the order getSpans returns them over the whole text; an n past the
        // last span throws ArrayIndexOutOfBoundsException.
        ClickableSpan[] spans = ((Spanned) tv.getText()).getSpans(0, tv.getText().length(), ClickableSpan.class);
        spans[n].onClick(tv);
        settle();
        return this;
    }

    /** Touches a view at a fraction of its height (a letter bar, a signature pad). */
    public AppDriver touch(String id, float yFraction) {
        View v = find(id);
        // Down at the horizontal middle and the given fraction of the height, then a move and an
        // up 10 px right and down, 50 ms apart. On a 200 px high view, 0.5 touches at y 100 and
        // lifts at 110. The events go straight to this view, not through its parents.
        float x = v.getWidth() / 2f;
        float y = v.getHeight() * yFraction;
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + 10, y + 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + 10, y + 10, 0));
        settle();
        return this;
    }

    /** Swipes a ViewPager to a page. */
    public AppDriver page(String id, int n) {
        View v = find(id);
        ViewPager pager = v instanceof ViewPager ? (ViewPager) v : firstOf(v, ViewPager.class);
        // Sets the page directly instead of dragging, so page-change listeners hear of it but no
        // touch reaches the pager.
        pager.setCurrentItem(n);
        settle();
        return this;
    }

    /** Pulls a list down to refresh it. */
    public AppDriver refresh(String id) {
        View v = find(id);
        SwipeRefreshLayout srl = v instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) v : firstOf(v, SwipeRefreshLayout.class);
        try {
            // The listener is read from a private field because the layout offers no way to fire
            // it. setRefreshing(true) shows the spinner, as a pull would, but does not call the
            // listener, so the listener is called here.
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            srl.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return this;
    }

    /** Scrolls a list to its end (where more rows load). */
    public AppDriver scroll(String id) {
        View v = find(id);
        RecyclerView rv = v instanceof RecyclerView ? (RecyclerView) v : firstOf(v, RecyclerView.class);
        // The last position of the adapter, or 0 for an empty list: with 25 rows it scrolls to 24.
        // The extra 10 px make the scroll listeners that load more rows see movement, and layout
        // then carries out the scroll.
        int last = rv.getAdapter().getItemCount() - 1;
        rv.scrollToPosition(Math.max(last, 0));
        rv.scrollBy(0, 10);
        layout(rv);
        settle();
        return this;
    }

    public AppDriver back() {
        // The topmost window takes the press: a dialog through onBackPressed, another popup
        // through a back key down and up, and otherwise the activity.
        List<View> wins = windows();
        View topWin = wins.get(wins.size() - 1);
        Dialog dialog = dialogOf(topWin);
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (topWin != top().getWindow().getDecorView()) {
            topWin.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            topWin.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else {
            top().onBackPressed();
        }
        settle();
        return this;
    }

    private static Dialog dialogOf(View root) {
        // The shown dialog whose decor view is this root; null for a popup or the activity's own
        // window.
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView() == root) {
                return d;
            }
        }
        return null;
    }

    public String toast() {
        // Only the most recent toast counts, even one no longer shown; null when none was shown. A
        // toast with a custom view gives the text of the first TextView inside it.
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && t.getView() != null) {
            TextView tv = firstOf(t.getView(), TextView.class);
            text = tv == null ? null : tv.getText().toString();
        }
        return text;
    }

    public String text(String id) {
        return ((TextView) find(id)).getText().toString();
    }

    // ---- showing ----

    public static String name(Activity a) {
        // The simple class name, or "(no screen)" for null.
        return a == null ? "(no screen)" : a.getClass().getSimpleName();
    }

    public void printTree() {
        // First line example: "== screen: B   (stack: A > B)". Then the screen's content view is
        // printed, or its decor when it has none, followed by each window above it, marked as a
        // dialog or a popup.
        StringBuilder path = new StringBuilder();
        for (Entry e : stack) {
            path.append(path.length() == 0 ? "" : " > ").append(name(e.activity));
        }
        out.println("== screen: " + name(top()) + "   (stack: " + path + ")");
        List<View> wins = windows();
        for (int i = 0; i < wins.size(); i++) {
            View root = wins.get(i);
            if (i == 0) {
                View content = root.findViewById(android.R.id.content);
                print(content != null ? content : root, 0);
            } else {
                out.println("== on top: " + (dialogOf(root) != null ? "dialog" : "popup"));
                print(root, 0);
            }
        }
    }

    /** A page of a ViewPager other than the one it shows: laid out beside it, out of sight and out of reach. */
    private static boolean offPage(View v) {
        // Decor children of a pager, such as a tab strip, never count as off page. For a page, the
        // pager's private record gives its position, which is compared with the current item:
        // while page 1 shows, the page at position 2 is off page. Any reflective failure becomes
        // IllegalStateException.
        if (!(v.getParent() instanceof ViewPager) || ((ViewPager.LayoutParams) v.getLayoutParams()).isDecor) {
            return false;
        }
        ViewPager pager = (ViewPager) v.getParent();
        try {
            java.lang.reflect.Method info = ViewPager.class.getDeclaredMethod("infoForChild", View.class);
            info.setAccessible(true);
            Object item = info.invoke(pager, v);
            if (item == null) {
                return true; // a page the pager has dropped, its view kept by the adapter
            }
            Field position = item.getClass().getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(item) != pager.getCurrentItem();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void print(View v, int depth) {
        // An off page view is left out together with everything inside it.
        if (offPage(v)) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(v.getClass().getSimpleName());
        // Only ids above 0 are named, by their resource entry name; an id the resources cannot
        // name is left out.
        if (v.getId() != View.NO_ID && v.getId() > 0) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Line breaks are escaped so each view stays on one printed line.
            line.append(" \"").append(t.toString().replace("\n", "\\n")).append('"');
            if (t.length() == 0 && ((TextView) v).getHint() != null) {
                line.append(" hint=\"").append(((TextView) v).getHint()).append('"');
            }
            if (v instanceof EditText) {
                line.append(" [field]");
            }
        }
        if (v instanceof WebView) {
            line.append(' ').append(webContent((WebView) v));
        }
        if (v instanceof Checkable) {
            line.append(((Checkable) v).isChecked() ? " [on]" : " [off]");
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            line.append(" rows=").append(((RecyclerView) v).getAdapter().getItemCount());
        } else if (v instanceof AbsListView && ((AbsListView) v).getAdapter() != null) {
            line.append(" rows=").append(((AbsListView) v).getAdapter().getCount());
        } else if (v instanceof ViewPager) {
            line.append(" page=").append(((ViewPager) v).getCurrentItem());
        }
        if (v.isClickable() && !(v instanceof EditText)) {
            line.append(" [clickable]");
        }
        if (!v.isEnabled()) {
            line.append(" [disabled]");
        }
        // A hidden view is printed with its state, but its children are not.
        if (v.getVisibility() != View.VISIBLE) {
            line.append(v.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
            out.println(line);
            return;
        }
        // An image with no id that takes no taps is left out.
        if (v instanceof ImageView && v.getId() == View.NO_ID && !v.isClickable()) {
            return;
        }
        out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), depth + 1);
            }
        }
    }

    /** What a WebView shows: the text of the HTML it was last given (tags left out), or the address it loads. */
    private static String webContent(WebView w) {
        // Data given with a base url comes first, then plain data; HTML is reduced to its text by
        // jsoup, and only when neither was given is the last loaded url shown.
        ShadowWebView web = shadowOf(w);
        String html = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                : web.getLastLoadData() != null ? web.getLastLoadData().data : null;
        if (html != null) {
            return "\"" + org.jsoup.Jsoup.parse(html).text() + "\"";
        }
        return web.getLastLoadedUrl() == null ? "(nothing loaded)" : "url=" + web.getLastLoadedUrl();
    }

    /** Saves what the screen shows, with its dialogs and popups, as a PNG (needs native graphics). */
    public File screenshot(String path) throws Exception {
        List<View> wins = windows();
        View base = wins.get(0);
        // The canvas has the size of the screen's decor view, at least 1 by 1; windows are drawn
        // bottom first.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(base.getWidth(), 1), Math.max(base.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View w : wins) {
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            canvas.save();
            if (w != base) {
                // Dims everything drawn so far with a partly transparent black before each window
                // above the first.
                canvas.drawARGB(0x66, 0, 0, 0);
                // A window that reports 0,0 is centred instead: a 600 by 400 dialog over a 1080 by
                // 1920 screen is drawn at 240, 760.
                if (at[0] == 0 && at[1] == 0) {
                    at[0] = (base.getWidth() - w.getWidth()) / 2;
                    at[1] = (base.getHeight() - w.getHeight()) / 2;
                }
            }
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        File file = new File(path);
        // Missing parent folders are created. The PNG holds every pixel exactly, and the file
        // written is returned.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }
}

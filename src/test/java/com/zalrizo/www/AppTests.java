package com.zalrizo.www;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.zalrizo.www.Activity.KLogin.ImageCodeActivity;
import com.zalrizo.www.Activity.KLogin.LoginActivity;
import com.zalrizo.www.Bean.MyEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import server.AppServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the server's stand-in (one for the whole run, on a free port), waiting for
 * its answers on the main looper, and following the screens the app starts.
 */
public final class AppTests {
    private static AppServer server;

    private AppTests() {
    }

    public static synchronized AppServer server() {
        if (server == null) {
            try {
                server = new AppServer().start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds (answers come from the io threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** This app start's RxJava work (calls on the io threads, answers on their way to the screens). */
    private static volatile AtomicInteger rxWork = new AtomicInteger();

    /** The url of each picture the app uploaded (ScreenUtils.setOSSDate's event) since the app started. */
    private static final List<String> uploads = new CopyOnWriteArrayList<>();
    private static int taken;

    /** Takes the upload urls of a new app start (TestApp calls it). */
    static void countUploads() {
        uploads.clear();
        taken = 0;
        EventBus.getDefault().register(new Uploads());
    }

    public static class Uploads {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(MyEventBus event) {
            if (event.getUrl() != null) {
                uploads.add(event.getUrl());
            }
        }
    }

    /** Waits for the app to have the url of its next upload. */
    public static String uploaded() {
        waitFor("the upload", () -> uploads.size() > taken);
        return uploads.get(taken++);
    }

    /** Counts the RxJava work of a new app start from here on (TestApp calls it). */
    static void countRxWork() {
        rxWork = new AtomicInteger();
        RxJavaPlugins.setScheduleHandler(run -> {
            AtomicInteger work = rxWork;
            work.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    work.decrementAndGet();
                }
            };
        });
    }

    /**
     * Waits until every call the app made is answered and each answer has reached its screen, as it
     * has when a user acts: answers from the io threads otherwise race the test's next tap.
     */
    public static void settle() {
        waitFor("the answers to reach the screens", () -> server().inFlight.get() == 0 && rxWork.get() == 0);
    }

    /** Lets delayed main-thread work (timers, Handler.postDelayed) run. */
    public static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Screens started and not yet looked at, oldest first. */
    private static final Deque<Intent> started = new ArrayDeque<>();

    /** Waits for the next screen the app starts (from any screen or the application). */
    public static Intent startedIntent() {
        waitFor("a started screen", () -> {
            Deque<Intent> newest = new ArrayDeque<>();
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                newest.push(i);
            }
            for (Intent each : newest) {
                // a permission request is no screen of the app
                if (each.getComponent() != null) {
                    started.add(each);
                }
            }
            return !started.isEmpty();
        });
        return started.poll();
    }

    /** Waits until the app starts a screen and opens it as Android would. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = startedIntent();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " but the app started " + intent.getComponent().getClassName());
        }
        return start(expected, intent);
    }

    /** Lets the answers still on their way reach the app, so that none lands in the next test. */
    public static void quiesce() {
        started.clear();
        waitFor("the server's answers", () -> server().inFlight.get() == 0);
        long end = System.currentTimeMillis() + 200;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        settle();
        View v = screen.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int phones = 10000000;

    /** A phone number no test used before. */
    public static synchronized String newPhone() {
        return "138" + (++phones);
    }

    /**
     * Logs in by SMS code through LoginActivity and ImageCodeActivity, reading the image code and
     * the SMS code the stand-in issued. Leaves the screen that login opens as the next started one.
     */
    public static LoginActivity login(String phone) {
        LoginActivity login = start(LoginActivity.class);
        smsLogin(login, phone);
        return login;
    }

    /** The SMS-code login on LoginActivity or BindActivity (the same views). */
    public static void smsLogin(Activity screen, String phone) {
        type(screen, R.id.et_telephone, phone);
        click(screen, R.id.tv_time);
        ImageCodeActivity image = next(ImageCodeActivity.class);
        waitFor("the image code", () -> server().store.imageCodes.containsKey(phone));
        type(image, R.id.et_code, server().store.imageCodes.get(phone));
        click(image, R.id.tv_code_btn);
        waitFor("the SMS code", image::isFinishing);
        shadowOf(screen).receiveResult(new Intent(screen, ImageCodeActivity.class), shadowOf(image).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the SMS countdown runs", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString().contains("秒"));
        type(screen, R.id.et_number, server().store.smsCodes.get(phone));
        click(screen, R.id.tv_login);
        waitFor("the login", screen::isFinishing);
    }

    /** How many requests the server took on the path. */
    public static int sent(String path) {
        return (int) server().received.stream().filter(r -> r.path.equals(path)).count();
    }

    /** The newest request the server took on the path, or null. */
    public static AppServer.Request last(String path) {
        AppServer.Request last = null;
        for (AppServer.Request r : server().received) {
            last = path.equals(r.path) ? r : last;
        }
        return last;
    }

    /** The picture that Glide loaded into the view (crossfading from the placeholder), or null. */
    public static Bitmap loaded(ImageView view) {
        Drawable d = view.getDrawable();
        d = (d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d).getCurrent();
        return d instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) d).getBitmap() : null;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- the rows of a list, as the list shows them ----
    /** Builds and binds one row of a list as the list does. */
    public static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder h = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(h, position);
        return h;
    }
    /** The row as the list shows it, scrolled into view (laid out on a tall screen). */
    public static View shown(RecyclerView list, int position) {
        settle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
    /** Each row's texts, "|"-joined (nested lists included). */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            rows.add(texts(holder(list, i).itemView));
        }
        return rows;
    }
    /** The first row holding all the texts, or -1. */
    public static int row(RecyclerView list, String... texts) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            boolean all = true;
            for (String t : texts) {
                all &= rows.get(i).contains(t);
            }
            if (all) {
                return i;
            }
        }
        return -1;
    }
    private static String texts(View v) {
        StringBuilder s = new StringBuilder();
        if (v instanceof RecyclerView) {
            s.append(String.join("|", rows((RecyclerView) v)));
        } else if (v instanceof TextView) {
            s.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                s.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return s.toString();
    }
}

package com.zalrizo.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalrizo.www.Activity.KLogin.ImageCodeActivity;
import com.zalrizo.www.Activity.KLogin.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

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

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

/*
 * Walks the app's first launch as a device would: the welcome screen, the guide, a login by image
 * code and SMS code, and finally the user type choice, saving a PNG of each screen on the way.
 * Each step takes the screen the last one started through next(). The codes are read from the
 * server's store instead of from the screen. Native graphics mode makes drawing yield real pixels
 * for the images.
 */
package com.zalrizo.www;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.zalrizo.www.Activity.KGuide.GuideActivity;
import com.zalrizo.www.Activity.KGuide.WelcomeActivity;
import com.zalrizo.www.Activity.KLogin.ImageCodeActivity;
import com.zalrizo.www.Activity.KLogin.LoginActivity;
import com.zalrizo.www.Activity.KRegister.UserTypeChooseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static com.zalrizo.www.AppTests.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README: mvn -B test -Dtest=StartApp): runs the app against the server's stand-in as
 * Android would (the application, then the launcher WelcomeActivity), grants what it asks for,
 * follows each screen it opens through a first login, and saves a PNG of each to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    /**
     * Counts the screenshots taken, so file names sort in the order the screens appeared.
     */
    private int shots;

    @Test
    public void run() throws IOException {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        shot(welcome);
        String[] asked = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Robolectric shows no permission prompt, so after granting, the welcome screen's result
        // callback is called by hand with both permissions granted.
        welcome.onRequestPermissionsResult(10, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Moves the clock on three seconds so the welcome screen's delayed step to the guide runs.
        advance(Duration.ofSeconds(3));
        GuideActivity guide = next(GuideActivity.class);
        shot(guide);
        click(guide, R.id.tv_go);
        LoginActivity login = next(LoginActivity.class);
        shot(login);

        String phone = newPhone();
        type(login, R.id.et_telephone, phone);
        click(login, R.id.tv_time);
        ImageCodeActivity image = next(ImageCodeActivity.class);
        // The picture arrives from the server, so the shot waits until it is set.
        waitFor("the image code", () -> ((ImageView) image.findViewById(R.id.iv_code)).getDrawable() != null);
        shot(image);
        type(image, R.id.et_code, server().store.imageCodes.get(phone));
        click(image, R.id.tv_code_btn);
        waitFor("the SMS code", image::isFinishing);
        // Robolectric does not hand a finished screen's result back to its caller, so the login
        // screen is given it explicitly.
        shadowOf(login).receiveResult(image.getIntent(), shadowOf(image).getResultCode(), null);
        type(login, R.id.et_number, server().store.smsCodes.get(phone));
        shot(login);
        click(login, R.id.tv_login);
        waitFor("the login", login::isFinishing);
        shot(next(UserTypeChooseActivity.class));
    }

    private void shot(Activity screen) throws IOException {
        View root = screen.getWindow().getDecorView();
        // A window never laid out has zero width, and createBitmap rejects a zero size, so the
        // window is laid out at 480 by 800 first.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // A two-digit counter then the class name, e.g. "01-WelcomeActivity.png".
        File file = new File(dir, String.format("%02d-%s.png", ++shots, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}

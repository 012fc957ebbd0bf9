/*
 * Drives the app without a device for the start command. The test skips itself unless the property
 * is set. It then starts the content server, builds LoginActivity and hands it to
 * MainActivityTest.continueAsGuest to reach MainActivity. show runs for each screen: it lets
 * pending main-looper work finish, prints the screen's texts through the recursive printTexts, and
 * writes a PNG of the window's decor view.
 */
package com.brisabex.standard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisabex.standard.data.remote.StandInServer;
import com.brisabex.standard.ui.home.MainActivity;
import com.brisabex.standard.ui.home.MainActivityTest;
import com.brisabex.standard.ui.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host of the start command (`bash start`, README "Start"): starts the stand-in content server
 * and runs the launcher, LoginActivity, under Robolectric; prints the texts on the screen and saves
 * a picture of it as target/start-login.png, then continues as guest through the download to Home
 * (target/start-home.png). It runs only when the system property standard.start is true, which the
 * start command sets, so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartHost {

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads the system property and is false when the property is absent. A
        // failed assumption marks the test as skipped, not failed.
        Assume.assumeTrue(Boolean.getBoolean("standard.start"));
        // The server must be running before any activity is built, because start also prepares the
        // API client with the server's address.
        System.out.println("Content server on " + StandInServer.start());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        show(login, "login");
        MainActivity main = MainActivityTest.continueAsGuest(login);
        show(main, "home");
    }

    private static void show(Activity activity, String name) throws IOException, InterruptedException {
        // Glide loads the pictures on its own threads and delivers them on the main looper
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size, from the 360x640 dp qualifiers above.
        // The native graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist. Each run overwrites the file.
        File file = new File("target", "start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + file.getAbsolutePath());
    }

    /** The visible texts, a field's hint where it is empty, top to bottom as laid out. */
    private static void printTexts(View view) {
        // A view that is invisible or gone hides its whole subtree, so the walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // A field with no text falls back to its hint; for example, an empty password box
            // prints its hint.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        // Buttons and edit fields are also TextViews, so their labels print. The children of a
        // ViewGroup are visited depth-first, in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

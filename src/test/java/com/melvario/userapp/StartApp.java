/*
 * main sets system properties, starts the backend, passes its base URL to the app through a
 * property, and runs the nested Host test through JUnitCore. It then stops the backend and exits
 * with 0 on success or 1 on failure. Host launches the manifest's launcher activity and advances
 * the main looper past the splash delay. It then builds whichever activity was started next, or
 * keeps the launcher. It lays out and draws that screen's window, writes the PNG and prints the
 * texts.
 */
package com.melvario.userapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * Starts the app as a phone would, with Robolectric as its host: the backend stand-in on
 * 127.0.0.1, the launcher activity of the manifest, the splash delay, then the screen it lands on
 * saved as target/screen.png and its visible texts printed.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        // All properties are set before JUnitCore runs Host, so they are in place when the
        // Robolectric runner starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("java.io.tmpdir", "target/tmp");
        // This is the same VM name that AppTestCase sets, so Retrofit's answers reach the main
        // looper that is idled below.
        System.setProperty("java.vm.name", "Dalvik");
        // Port 0, as in AppTestCase's first test, leaves the choice of port to the server.
        BackendServer backend = new BackendServer(0).start();
        System.setProperty("userapp.baseUrl", backend.getBaseUrl());
        // The backend is stopped only if runClasses returns.
        boolean ok = JUnitCore.runClasses(Host.class).wasSuccessful();
        backend.stop();
        System.exit(ok ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {
        @Test
        public void start() throws Exception {
            // This is the intent that a home screen would use to start the app.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The class is known only by name at run time, so it is loaded and then built. setup
            // carries it through create, start and resume.
            Activity launcher = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // Delayed posts due within 1.5 s of looper time run here, so a splash that starts its
            // next screen within that time has done so.
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
            // With no started activity, the launcher itself is the screen captured.
            Activity screen = next == null ? launcher : Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // A further second for server answers that arrive on the main looper.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            View root = screen.getWindow().getDecorView();
            // Nothing lays the window out under Robolectric, so it is measured exactly at 1080 by
            // 1920, the size of the bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName() + " (target/screen.png)");
            printTexts(root);
        }

        private static void printTexts(View view) {
            // A view that isn't visible is skipped together with everything under it.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // An empty field prints its hint instead, and a field with neither prints nothing.
                CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
                if (text != null && text.length() > 0) {
                    System.out.println("  " + text);
                }
            } else if (view instanceof ViewGroup) {
                // Children are visited depth-first in their layout order, so the texts print from
                // the top of the tree down.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}

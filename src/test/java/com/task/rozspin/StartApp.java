/*
 * Builds LoginActivity and makes it visible. Walks the window's view tree to print every TextView,
 * and only under native graphics renders the decor view into a bitmap saved as PNG.
 */
package com.task.rozspin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.task.rozspin.activity.LoginActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * The start command (see README), left out of the test run: the server stand-in on 127.0.0.1, the
 * app pointed at it, and the launcher under Robolectric. It prints the texts on the screen and,
 * when native graphics was asked for (-Drobolectric.graphicsMode=NATIVE, Linux x86_64 only), writes
 * target/start.png; legacy graphics draws a blank bitmap, so then it writes none.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in: " + System.getProperty("server.url"));
        // visible() attaches the window so the decor view gets measured; a width or height of zero
        // would make Bitmap.createBitmap throw.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        View screen = login.getWindow().getDecorView();
        printTexts(screen);
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // try-with-resources closes the file even when compress throws; the quality of 100 has no
        // effect on PNG, which is lossless.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start.png");
    }

    private static void printTexts(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets so inputs still show; a TextView with
            // neither text nor hint prints "[null]".
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            // Children are visited depth first in index order, so texts print in view-tree order,
            // which need not match their place on screen.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

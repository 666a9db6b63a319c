/*
 * Starts local time and games servers, points the app at the games server, opens MainMenu, prints
 * the text of every visible TextView and renders the window to target/main-menu.png at 480 by 800.
 * The finally block stops both servers even when showing the menu throws.
 */
package com.dralavia.plumbernew;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import servers.GamesServer;
import servers.TimeServer;

import static org.junit.Assert.assertTrue;

/**
 * The README's start command: runs the stand-in servers, starts the launcher activity, prints the
 * texts it shows and writes target/main-menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void startMainMenu() throws Exception {
        TimeServer timeServer = TimeServer.startForApp();
        // The fixed time comes from the system property timeserver.time, or 0 when it is unset.
        timeServer.setFixedTime(Long.getLong("timeserver.time", 0L));
        GamesServer gamesServer = new GamesServer().start();
        gamesServer.pointApp();
        try {
            showMainMenu();
        } finally {
            timeServer.stop();
            gamesServer.stop();
        }
    }

    private void showMainMenu() throws Exception {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        // Lets the time server's answer arrive, as on a device.
        DailyTest.finishBackgroundTasks();
        // The decor view is the root of the whole window, so the printed texts and the image
        // include everything the activity shows.
        View root = menu.getWindow().getDecorView();
        printTexts(root);
        // Measuring and laying out by hand at exactly 480 by 800 makes the view tree match the
        // bitmap size, whatever the emulated screen is.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-menu.png")) {
            // compress returns false if the PNG cannot be written; PNG is lossless, so the quality
            // of 100 has no effect.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    private static void printTexts(View view) {
        // Hidden texts are skipped, so the output lists only what a user would see.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("[main menu] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first recursion visits children in index order, so texts print in layout
                // order.
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

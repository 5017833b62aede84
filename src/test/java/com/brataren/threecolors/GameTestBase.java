/*
 * Starts MainActivity through Robolectric, moves time on by idling the main looper, and plays by
 * sending MotionEvents to the game's surface view, mapped from scene coordinates. launch resets
 * the static game state first, and startGame adds the wait until play begins. Tests read the
 * current activity's private fields by reflection.
 */
package com.brataren.threecolors;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Launches MainActivity as Android does and plays it through its view with MotionEvents. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    static final String KEY = "on the wall of fame there is shame";
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /** A new launch finds the static game state as a new process does (back ends the process). */
    void launch() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // These statics outlive an activity within one test process, so each launch clears them by
        // hand.
        MainActivity.options.clear();
        MainActivity.score = 0;
        MainActivity.highscore = 0;
        MainActivity.dead = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Launches and plays past the splash (4 s) and the bars' drop-in (1 s). */
    void startGame() {
        launch();
        // 5200 ms is the 4 s splash plus the 1 s drop-in, with 200 ms to spare.
        run(5200);
    }

    void run(long millis) {
        // Moves the paused main looper's clock on and runs every task that falls due, among them
        // the engine ticks posted every 16 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    ViewGroup frame() {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    View adView() {
        return frame().getChildAt(1);
    }

    /** Touches the RenderSurfaceView at a point of the scene (y up). */
    void touch(int action, float x, float y) {
        View view = frame().getChildAt(0);
        float viewX = x * view.getWidth() / MainActivity.CAMERA_WIDTH;
        // Scene y points up and view y points down. For example, with camera and view both 480 by
        // 720, scene point (240, 650) lands at view point (240, 70).
        float viewY = (MainActivity.CAMERA_HEIGHT - y) * view.getHeight() / MainActivity.CAMERA_HEIGHT;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, viewX, viewY, 0));
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    Superrect bar(boolean right) {
        // The wrong bar is the one after the correct one, wrapping round, so a correct option of 2
        // gives bar 0.
        return MainActivity.options.get(right ? MainActivity.qs.correctoption : (MainActivity.qs.correctoption + 1) % 3);
    }

    void answer(boolean right) {
        tap(bar(right).getX(), bar(right).getY());
    }

    /** Dies on a wrong bar and lets the game-over panel come up. */
    void die() {
        answer(false);
        run(100);
    }

    Object field(String name) throws Exception {
        Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        // Reads from the current activity, so the names must match MainActivity's private fields.
        return field.get(activity);
    }
}

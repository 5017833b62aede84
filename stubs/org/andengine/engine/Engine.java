// Stand-in for AndEngine's Engine: ticks the camera and the scene on the main looper, about 60
// times a second, and hands touches to the scene in its coordinates. It draws nothing.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.locks.ReentrantLock;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements Runnable {
    private static final long TICK_MILLIS = 16;

    public static class EngineLock extends ReentrantLock {
    }

    private final EngineLock mEngineLock = new EngineLock();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Camera mCamera;
    private Scene mScene;
    private long mLastTick;

    public Engine(EngineOptions pEngineOptions) {
        mCamera = pEngineOptions.getCamera();
    }

    public EngineLock getEngineLock() {
        return mEngineLock;
    }

    public void setScene(Scene pScene) {
        mScene = pScene;
    }

    public void start() {
        stop();
        mLastTick = SystemClock.uptimeMillis();
        mHandler.postDelayed(this, TICK_MILLIS);
    }

    public void stop() {
        mHandler.removeCallbacks(this);
    }

    /**
     * Ticks run on the main looper here, not on AndEngine's own update thread, so tests drive them
     * by idling the looper.
     */
    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        float seconds = (now - mLastTick) / 1000f;
        mLastTick = now;
        mEngineLock.lock();
        try {
            mCamera.onUpdate(seconds);
            mScene.onUpdate(seconds);
        } finally {
            mEngineLock.unlock();
        }
        mHandler.postDelayed(this, TICK_MILLIS);
    }

    /** The camera fills the view; the scene's y axis points up. */
    public boolean onTouch(View pView, MotionEvent pEvent) {
        float x = mCamera.getXMin() + pEvent.getX() * mCamera.getWidth() / pView.getWidth();
        float y = mCamera.getYMin() + (pView.getHeight() - pEvent.getY()) * mCamera.getHeight() / pView.getHeight();
        mEngineLock.lock();
        try {
            return mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
        } finally {
            mEngineLock.unlock();
        }
    }
}

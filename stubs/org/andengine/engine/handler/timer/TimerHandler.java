// Stand-in for AndEngine's TimerHandler: calls back once for each full period that has passed,
// and keeps doing so each period when it repeats.
package org.andengine.engine.handler.timer;

public class TimerHandler {
    private final float mTimerSeconds;
    private final boolean mRepeat;
    private final ITimerCallback mCallback;
    private float mSecondsElapsed;
    private boolean mDone;

    public TimerHandler(float pTimerSeconds, boolean pRepeat, ITimerCallback pCallback) {
        mTimerSeconds = pTimerSeconds;
        mRepeat = pRepeat;
        mCallback = pCallback;
    }

    public void onUpdate(float pSecondsElapsed) {
        mSecondsElapsed += pSecondsElapsed;
        while (!mDone && mSecondsElapsed >= mTimerSeconds) {
            mSecondsElapsed -= mTimerSeconds;
            mDone = !mRepeat;
            mCallback.onTimePassed(this);
        }
    }
}

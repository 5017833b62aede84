// Stand-in for AndEngine's MoveModifier: moves its entity from one point to another along an
// ease curve, lands on the target, then calls onModifierFinished once.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier {
    private final float mDuration;
    private final float mFromX;
    private final float mFromY;
    private final float mToX;
    private final float mToY;
    private final IEaseFunction mEaseFunction;
    private float mSecondsElapsed;

    public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY,
            IEaseFunction pEaseFunction) {
        mDuration = pDuration;
        mFromX = pFromX;
        mFromY = pFromY;
        mToX = pToX;
        mToY = pToY;
        mEaseFunction = pEaseFunction;
    }

    /** Returns true once it has finished. */
    public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
        mSecondsElapsed += pSecondsElapsed;
        if (mSecondsElapsed < mDuration) {
            float percentage = mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
            pEntity.setPosition(mFromX + (mToX - mFromX) * percentage, mFromY + (mToY - mFromY) * percentage);
            return false;
        }
        pEntity.setPosition(mToX, mToY);
        onModifierFinished(pEntity);
        return true;
    }

    /**
     * Only this overridable hook reports the end here; AndEngine's modifiers also call
     * onModifierStarted and notify registered modifier listeners.
     */
    protected void onModifierFinished(IEntity pItem) {
    }
}

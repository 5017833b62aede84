// Stand-in for AndEngine's Entity: a node of the scene with a centre position (y up), a size,
// scale, children, update handlers and entity modifiers, all run on each engine tick.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.input.touch.TouchEvent;

public class Entity implements IEntity {
    private final List<Entity> mChildren = new ArrayList<Entity>();
    private final List<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
    private final List<MoveModifier> mEntityModifiers = new ArrayList<MoveModifier>();
    private Entity mParent;
    private float mX;
    private float mY;
    private float mWidth;
    private float mHeight;
    private float mScaleX = 1;
    private float mScaleY = 1;

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getWidth() {
        return mWidth;
    }

    public void setWidth(float pWidth) {
        mWidth = pWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    protected void setHeight(float pHeight) {
        mHeight = pHeight;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public void setScale(float pScale) {
        setScale(pScale, pScale);
    }

    public void setScale(float pScaleX, float pScaleY) {
        mScaleX = pScaleX;
        mScaleY = pScaleY;
    }

    /** Keeps no android.graphics.Color ARGB value: the stand-in renderer draws nothing. */
    public void setColor(int pColor) {
    }

    /**
     * The alpha is dropped here, while AndEngine's Entity keeps it for getAlpha and for drawing.
     */
    public void setAlpha(float pAlpha) {
    }

    /**
     * There is no parent check here. AndEngine throws IllegalStateException for a child that
     * already has a parent, while this stub takes it and also leaves it in the old parent's child
     * list.
     */
    public void attachChild(Entity pEntity) {
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public void detachSelf() {
        if (mParent != null) {
            mParent.mChildren.remove(this);
            mParent = null;
        }
    }

    public Entity getParent() {
        return mParent;
    }

    public Entity getChildByIndex(int pIndex) {
        return mChildren.get(pIndex);
    }

    public void registerUpdateHandler(TimerHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(TimerHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    public void clearUpdateHandlers() {
        mUpdateHandlers.clear();
    }

    public void registerEntityModifier(MoveModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    /** Frees nothing: the stand-in holds no GL buffers. */
    public void dispose() {
    }

    /** Whether the scaled box around the centre holds the point. */
    public boolean contains(float pX, float pY) {
        return Math.abs(pX - mX) <= mWidth * mScaleX / 2 && Math.abs(pY - mY) <= mHeight * mScaleY / 2;
    }

    /** A registered touch area gets the scene's touches that it contains; true consumes one. */
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }

    /** A callback may attach, detach or (un)register while this runs, so it walks over copies. */
    public void onUpdate(float pSecondsElapsed) {
        for (TimerHandler handler : new ArrayList<TimerHandler>(mUpdateHandlers)) {
            handler.onUpdate(pSecondsElapsed);
        }
        for (MoveModifier modifier : new ArrayList<MoveModifier>(mEntityModifiers)) {
            if (modifier.onUpdate(pSecondsElapsed, this)) {
                mEntityModifiers.remove(modifier);
            }
        }
        for (Entity child : new ArrayList<Entity>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}

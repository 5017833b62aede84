// Stand-in for AndEngine's Camera: the part of the scene that fills the view.
package org.andengine.engine.camera;

public class Camera {
    private float mCenterX;
    private float mCenterY;
    private final float mWidth;
    private final float mHeight;

    public Camera(float pX, float pY, float pWidth, float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
        setCenter(pX + pWidth / 2, pY + pHeight / 2);
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getCenterY() {
        return mCenterY;
    }

    public void setCenter(float pCenterX, float pCenterY) {
        mCenterX = pCenterX;
        mCenterY = pCenterY;
    }

    public float getXMin() {
        return mCenterX - mWidth / 2;
    }

    public float getYMin() {
        return mCenterY - mHeight / 2;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    /** Called by the engine on each tick. */
    public void onUpdate(float pSecondsElapsed) {
    }
}

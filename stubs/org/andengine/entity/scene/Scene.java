// Stand-in for AndEngine's Scene: the root entity, with a background, touch areas and a scene
// touch listener.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    /** Keeps no colour: the stand-in renderer draws nothing. */
    public static class Background {
        public void setColor(float pRed, float pGreen, float pBlue) {
        }
    }

    private final Background mBackground = new Background();
    private final List<Entity> mTouchAreas = new ArrayList<Entity>();
    private IOnSceneTouchListener mOnSceneTouchListener;

    public Scene() {
        super(0, 0, 0, 0);
    }

    public Background getBackground() {
        return mBackground;
    }

    public void registerTouchArea(Entity pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public void unregisterTouchArea(Entity pTouchArea) {
        mTouchAreas.remove(pTouchArea);
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
        mOnSceneTouchListener = pOnSceneTouchListener;
    }

    /**
     * The touch areas that hold the point get the event, last registered first, until one
     * returns true; else the scene touch listener gets it.
     */
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        float x = pSceneTouchEvent.getX();
        float y = pSceneTouchEvent.getY();
        List<Entity> areas = new ArrayList<Entity>(mTouchAreas);
        for (int i = areas.size() - 1; i >= 0; i--) {
            Entity area = areas.get(i);
            // The area-local point takes getX and getY as the area's centre and ignores rotation
            // and scale, unlike AndEngine, which converts the scene point through the area's whole
            // transform.
            if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent,
                    x - (area.getX() - area.getWidth() / 2), y - (area.getY() - area.getHeight() / 2))) {
                return true;
            }
        }
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
    }
}

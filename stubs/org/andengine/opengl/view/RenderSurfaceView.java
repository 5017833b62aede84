// Stand-in for AndEngine's RenderSurfaceView: a plain View (no GL surface) that hands its touches
// to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
    private Engine mEngine;

    public RenderSurfaceView(Context pContext) {
        super(pContext);
    }

    /** The renderer listener has nothing to hear: no GL surface is made. */
    public void setRenderer(Engine pEngine, Object pRendererListener) {
        mEngine = pEngine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent pEvent) {
        mEngine.onTouch(this, pEvent);
        return true;
    }
}

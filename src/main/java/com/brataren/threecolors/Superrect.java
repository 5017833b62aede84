/*
 * Draws a two-layer answer button: a face rectangle over a shadow rectangle offset by 10 on y,
 * both attached to MainActivity.scene when it is built. The shadow is attached first so the face
 * draws above it. setColors12 paints the two layers. Releasing a touch checks index against
 * MainActivity.qs: a right answer loads the next question, adds to the score and refills the
 * timeline, and a wrong one sets MainActivity.dead.
 */
package com.brataren.threecolors;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class Superrect extends Rectangle {
    Rectangle top;
    Rectangle down;
    /**
     * This is the option slot passed to checkanswer; it stays 0 until it is assigned from outside.
     */
    public int index;

    MainActivity ma;

    int c1;
    int c2;

    Superrect(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager vbo) {
        super(pX, pY, pWidth, pHeight, vbo);
        top = new Rectangle(pX,pY,pWidth,pHeight,MainActivity.vbom);
        down = new Rectangle(pX, pY-10, pWidth,pHeight, MainActivity.vbom);

        index = 0;

        MainActivity.scene.attachChild(down);
        MainActivity.scene.attachChild(top);
    }

    void setColors12(int c1,int c2)
    {
        down.setColor(c2);
        top.setColor(c1);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if(pSceneTouchEvent.isActionDown() && !MainActivity.dead)
        {
            // A press squashes both layers to 150% width and 55% height until release, cancel,
            // move or outside restores them.
            down.setScale(1.5f, 0.55f);
            top.setScale(1.5f, 0.55f);

        }
        else if(pSceneTouchEvent.isActionUp()&& !MainActivity.dead)
        {
            scalenormal();
            if(MainActivity.qs.checkanswer(index)) {
                MainActivity.qs.setquestion();
                MainActivity.score++;
                MainActivity.timeline.setWidth(MainActivity.CAMERA_WIDTH*2);

                if(!MainActivity.starttimeline) {
                    MainActivity.starttimeline=true;
                }
            }
            else
                MainActivity.dead = true;
        }
        else if(pSceneTouchEvent.isActionCancel() || pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionOutside())
        {
            scalenormal();
            // Returning false leaves cancel, move and outside events unhandled, while press and
            // release fall through to return true.
            return false;
        }
        else
            return false;
        return true;
    }


    void scalenormal()
    {
        down.setScale(1f);
        top.setScale(1f);
    }

    void dropIn()
    {
        // Each layer animates for one second from 100 units off its current y back to that y, with
        // a bounce ease.
        top.registerEntityModifier(new MoveModifier(1,top.getX(),top.getY()+100,top.getX(),top.getY(), EaseBounceOut.getInstance()));
        down.registerEntityModifier(new MoveModifier(1,down.getX(), down.getY()+100,down.getX(),down.getY(), EaseBounceOut.getInstance()));

    }
}

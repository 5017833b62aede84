/*
 * Shakes the camera. shake records the resting centre and a time span. Each engine update through
 * onUpdate then moves the centre to a random point near rest until the span has passed, when it
 * snaps back and stops.
 */
package com.brataren.threecolors;

import java.util.Random;

import org.andengine.engine.camera.Camera;

/**
 * A camera that can shake: for a while each update moves its centre to a random point at most
 * intensity away from where it rests, then it returns there.
 */
public class ShakeCamera extends Camera
{
    private final Random random = new Random();
    private float duration, intensity, elapsed;
    private float restX, restY;
    private boolean shaking = false;

    public ShakeCamera(float x, float y, float width, float height)
    {
        super(x, y, width, height);
    }

    public void shake(float duration, float intensity)
    {
        // A shake started during another keeps the first rest point, because capturing it now
        // would take a displaced centre as rest.
        if(!shaking)
        {
            restX = getCenterX();
            restY = getCenterY();
        }
        this.duration = duration;
        this.intensity = intensity;
        elapsed = 0;
        shaking = true;
    }

    @Override
    public void onUpdate(float secondsElapsed)
    {
        super.onUpdate(secondsElapsed);
        if(!shaking)
            return;
        elapsed += secondsElapsed;
        if(elapsed < duration)
        {
            double angle = random.nextDouble() * 2 * Math.PI;
            // Distance falls in [0, intensity), so with intensity 3 the centre never ends up more
            // than 3 units from rest.
            double distance = random.nextDouble() * intensity;
            setCenter(restX + (float) (distance * Math.cos(angle)), restY + (float) (distance * Math.sin(angle)));
        }
        else
        {
            setCenter(restX, restY);
            shaking = false;
        }
    }
}

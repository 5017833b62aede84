/*
 * Drives a ShakeCamera by hand, without an engine, and checks that each shaken centre stays within
 * intensity of rest and then returns exactly to it.
 */
package com.brataren.threecolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShakeCameraTest {
    @Test
    public void shakeStaysWithinIntensityThenReturnsToRest() {
        ShakeCamera camera = new ShakeCamera(0, 0, 480, 720);
        camera.shake(0.5f, 3);
        boolean moved = false;
        // Twenty updates of 0.02 s make 0.4 s, still inside the 0.5 s shake; the 0.2 s update
        // after them brings the total to 0.6 s and ends it.
        for (int i = 0; i < 20; i++) {
            camera.onUpdate(0.02f);
            double offset = Math.hypot(camera.getCenterX() - 240, camera.getCenterY() - 360);
            assertTrue(offset <= 3.0001);
            moved |= offset > 0;
        }
        assertTrue(moved);
        camera.onUpdate(0.2f);
        assertEquals(240, camera.getCenterX(), 0);
        assertEquals(360, camera.getCenterY(), 0);
    }
}

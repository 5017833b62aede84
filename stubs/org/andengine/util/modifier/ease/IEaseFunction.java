// Stand-in for AndEngine's IEaseFunction: how far along (0 to 1) a modifier is at a time.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    float getPercentage(float pSecondsElapsed, float pDuration);
}

// Stand-in for AndEngine's EaseElasticOut: the usual elastic-out curve (period 0.3).
package org.andengine.util.modifier.ease;

public class EaseElasticOut implements IEaseFunction {
    private static final EaseElasticOut INSTANCE = new EaseElasticOut();

    public static EaseElasticOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float pSecondsElapsed, float pDuration) {
        // Unclamped: ends near 1.0005, where AndEngine returns exactly 1.
        double t = pSecondsElapsed / pDuration;
        return (float) (Math.pow(2, -10 * t) * Math.sin((t - 0.075) * 2 * Math.PI / 0.3) + 1);
    }
}

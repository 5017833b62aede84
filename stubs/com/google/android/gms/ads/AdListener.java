// Stand-in for Play services' AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdLoaded exists here; the real AdListener also has onAdFailedToLoad and other
     * callbacks.
     */
    public void onAdLoaded() {
    }
}

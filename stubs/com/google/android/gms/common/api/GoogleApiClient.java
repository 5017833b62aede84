// Stand-in for Play services' sign-in client: connect() signs in a local player, with no server.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    private boolean mConnected;

    /**
     * Connects at once here, while the real client connects asynchronously and reports through
     * callbacks.
     */
    public void connect() {
        mConnected = true;
    }

    public boolean isConnected() {
        return mConnected;
    }
}

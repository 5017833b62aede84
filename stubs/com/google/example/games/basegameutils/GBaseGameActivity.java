// Stand-in for BaseGameUtils' AndEngine game activity: holds the sign-in client (the player
// starts signed out) and reports how a sign-in the player asked for ended.
package com.google.example.games.basegameutils;

import com.google.android.gms.common.api.GoogleApiClient;

import org.andengine.ui.activity.SimpleBaseGameActivity;

public abstract class GBaseGameActivity extends SimpleBaseGameActivity {
    private final GoogleApiClient mApiClient = new GoogleApiClient();

    public GoogleApiClient getApiClient() {
        return mApiClient;
    }

    /**
     * Signs in and calls back at once, while BaseGameUtils resolves sign-in asynchronously, often
     * through a consent screen.
     */
    public void beginUserInitiatedSignIn() {
        mApiClient.connect();
        if (mApiClient.isConnected()) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }
    }

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();
}

/*
 * Checks the game's use of Play games services and the ad banner against the in-process Games and
 * AdView classes, whose static best scores and unlocks are emptied before each test. Sign-in
 * happens only when asked; after that, scores and achievements reach the server. The banner shows
 * only while the game-over panel is up.
 */
package com.brataren.threecolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Leaderboard and sign-in, achievements and score submit, the ad banner. */
public class PlayServicesTest extends GameTestBase {
    @Before
    public void emptyServer() {
        // These collections are static, so scores and unlocks from earlier tests would otherwise
        // remain.
        Games.Leaderboards.BEST_SCORES.clear();
        Games.Achievements.UNLOCKED.clear();
    }

    @Test
    public void leaderboardSignsInSubmitsStoredHighScoreAndOpens() {
        startGame();
        answer(true);
        answer(true);
        answer(true);
        die();
        // A game over alone does not sign in.
        assertFalse(activity.getApiClient().isConnected());

        tap(240, 130);
        String leaderboard = activity.getString(R.string.three_colors_leaderboard);
        assertTrue(activity.getApiClient().isConnected());
        // Once the tap has signed in, the leaderboard gets 3, the high score stored at the game
        // over.
        assertEquals(Long.valueOf(3), Games.Leaderboards.BEST_SCORES.get(leaderboard));
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        assertEquals(leaderboard, started.intent.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID));
    }

    @Test
    public void signedInGameOverUnlocksPassedThresholdsAndSubmitsNewHighScore() {
        startGame();
        activity.beginUserInitiatedSignIn();
        // Eleven right answers pass only the threshold of R.string.blind, as the set holds exactly
        // that one.
        for (int i = 0; i < 11; i++) {
            answer(true);
        }
        die();
        assertEquals(Collections.singleton(activity.getString(R.string.blind)), Games.Achievements.UNLOCKED);
        assertEquals(Long.valueOf(11), Games.Leaderboards.BEST_SCORES.get(activity.getString(R.string.three_colors_leaderboard)));
    }

    @Test
    public void bannerIsLoadedAndShownOnlyAtGameOver() {
        launch();
        assertEquals(View.INVISIBLE, adView().getVisibility());
        startGame();
        assertEquals(frame(), adView().getParent());
        assertEquals(View.INVISIBLE, adView().getVisibility());
        die();
        assertEquals(View.VISIBLE, adView().getVisibility());
        tap(240, 650);
        assertEquals(View.INVISIBLE, adView().getVisibility());

        final boolean[] surfaceDetached = {false};
        frame().getChildAt(0).addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View view) {
            }

            public void onViewDetachedFromWindow(View view) {
                surfaceDetached[0] = true;
            }
        });
        ((AdView) adView()).loadAd(new AdRequest.Builder().build());
        run(100);
        assertFalse(surfaceDetached[0]);
    }
}

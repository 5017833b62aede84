// Stand-in for Play games services, the game's server: it keeps each leaderboard's best score
// and the unlocked achievements in this process.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Games {
    public static final class Leaderboards {
        public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
        public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
        /** Each leaderboard's best score. */
        public static final Map<String, Long> BEST_SCORES = new HashMap<String, Long>();

        /**
         * The client is ignored, so this stub keeps scores and unlocks even when signed out,
         * whereas Play games services require a connected client and throw otherwise.
         */
        public static void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
            Long best = BEST_SCORES.get(leaderboardId);
            if (best == null || score > best) {
                BEST_SCORES.put(leaderboardId, score);
            }
        }

        public static Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
            return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        }
    }

    public static final class Achievements {
        public static final Set<String> UNLOCKED = new HashSet<String>();

        public static void unlock(GoogleApiClient apiClient, String achievementId) {
            UNLOCKED.add(achievementId);
        }
    }
}

/*
 * Plays whole rounds through GameTestBase and checks MainActivity's static game state and its
 * private panel fields. It covers scoring and losing on the bars, the timeline, the game-over
 * panel and shake, retry, and how the high score is stored and read back. Rounds after a retry
 * wait for the bars to land before answering.
 */
package com.brataren.threecolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

/** Answers, the timeline, game over, the high score and retry. */
public class GameTest extends GameTestBase {
    String scoreText() throws Exception {
        return ((Text) field("scoreText")).getText().toString();
    }

    int medal() throws Exception {
        return ((AnimatedSprite) field("coin")).getCurrentTileIndex();
    }

    void storeHighScore(String stored) {
        // Writes the same preferences entry that highScoreIsStoredEncipheredAndReadBackLater
        // reads, so a test can plant a stored high score before a game over.
        activity.getSharedPreferences("high when i was low", 0).edit().putString("hs three colors encrypted", stored).commit();
    }

    @Test
    public void rightBarScoresPressSquashesWrongBarEnds() {
        startGame();
        Superrect right = bar(true);
        touch(MotionEvent.ACTION_DOWN, right.getX(), right.getY());
        // Pressing squashes the bar's top to 0.55 of its height, and moving without releasing
        // already restores it.
        assertEquals(0.55f, right.top.getScaleY(), 0);
        touch(MotionEvent.ACTION_MOVE, right.getX(), right.getY());
        assertEquals(1, right.top.getScaleY(), 0);

        // Shrinking the timeline first makes the later 960 prove that a right answer refills it.
        MainActivity.timeline.setWidth(500);
        answer(true);
        assertEquals(1, MainActivity.score);
        assertTrue(MainActivity.starttimeline);
        assertEquals(960, MainActivity.timeline.getWidth(), 0);
        assertFalse(MainActivity.dead);

        answer(false);
        assertTrue(MainActivity.dead);
    }

    @Test
    public void timelineShrinksOnceStartedFasterWithScoreAndEndsTheGame() {
        startGame();
        run(1000);
        assertEquals(960, MainActivity.timeline.getWidth(), 0);

        answer(true);
        run(1000);
        assertFalse(MainActivity.dead);
        assertTrue(MainActivity.timeline.getWidth() > 0 && MainActivity.timeline.getWidth() < 960);
        // Speed 22 from 60 points empties what is left well before speed 10 would.
        MainActivity.score = 60;
        run(500);
        assertTrue(MainActivity.dead);
    }

    @Test
    public void gameOverShakesShowsAdAndPanel() throws Exception {
        startGame();
        answer(true);
        die();
        // Right after dying the camera is off its resting centre of 240, 360, because the game
        // over shook it.
        assertTrue(MainActivity.camera.getCenterX() != 240 || MainActivity.camera.getCenterY() != 360);
        assertEquals(View.VISIBLE, adView().getVisibility());
        // The first score of a fresh launch, 1, is also the new high score, and it earns tile 3.
        assertEquals("High Score\n1\n\nScore\n1", scoreText());
        assertEquals(3, medal());
        assertEquals("Game Over!", ((Text) field("gameover")).getText());
        assertEquals("", ((Text) field("leveltext")).getText());

        run(1000);
        assertEquals(240, MainActivity.camera.getCenterX(), 0);
        assertEquals(360, MainActivity.camera.getCenterY(), 0);
    }

    @Test
    public void retryOnRetryOrAnyTapStartsANewRound() throws Exception {
        startGame();
        answer(true);
        die();
        Entity retry = (Entity) field("playagain");
        tap(retry.getX(), retry.getY());
        assertFalse(MainActivity.dead);
        assertEquals(0, MainActivity.score);
        assertNull(field("coin"));
        assertEquals(960, MainActivity.timeline.getWidth(), 0);

        // Waits out the bars' one-second drop-in, since taps made earlier are ignored, as
        // StartTest shows.
        run(1100);
        answer(true);
        assertEquals(1, MainActivity.score);
        die();
        // Any tap, here at 240, 650, also starts a new round, and the panel's score text goes away
        // with it.
        tap(240, 650);
        assertFalse(MainActivity.dead);
        assertNull(field("scoreText"));
    }

    @Test
    public void highScoreIsStoredEncipheredAndReadBackLater() throws Exception {
        startGame();
        answer(true);
        answer(true);
        die();
        String stored = activity.getSharedPreferences("high when i was low", 0).getString("hs three colors encrypted", null);
        assertNotEquals("2", stored);
        assertEquals("2", HighScoreCipher.decipher(KEY, stored));

        tap(240, 650);
        run(1100);
        answer(true);
        die();
        assertEquals("High Score\n2\n\nScore\n1", scoreText());

        // Relaunching sets MainActivity.highscore back to 0, so the 2 shown must come from the
        // stored preference.
        startGame();
        die();
        assertEquals("High Score\n2\n\nScore\n0", scoreText());
    }

    @Test
    public void unreadableStoredHighScoreKeepsTheOneHeld() throws Exception {
        startGame();
        // The text "0" was not made by cipher, so deciphering it throws and the high score held in
        // memory, 5, is kept.
        storeHighScore("0");
        MainActivity.highscore = 5;
        die();
        assertEquals("High Score\n5\n\nScore\n0", scoreText());
    }

    @Test
    public void medalTilesAndLevelFollowTheHighScore() throws Exception {
        startGame();
        storeHighScore(HighScoreCipher.cipher(KEY, "30"));
        // Against a stored 30, score 21 gets tile 2, 20 gets tile 1, 15 gets tile 0 and 31 gets
        // tile 3. 31 runs last because beating 30 replaces the stored high score for the rounds
        // after it.
        int[][] scoreAndTile = {{21, 2}, {20, 1}, {15, 0}, {31, 3}};
        for (int[] round : scoreAndTile) {
            MainActivity.score = round[0];
            die();
            assertEquals("score " + round[0], round[1], medal());
            assertEquals("Color Blind", ((Text) field("leveltext")).getText());
            tap(240, 650);
            run(1100);
        }
    }
}

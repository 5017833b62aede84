/*
 * Follows a launch through the splash into the first playable moment, checking when the game
 * screen appears and when the bars start taking answers.
 */
package com.brataren.threecolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

/** The README's start: the splash, then the game screen. */
public class StartTest extends GameTestBase {
    @Test
    public void splashGivesWayToTheGameWhoseBarsTakeTapsOnceTheyLand() {
        launch();
        Entity splash = MainActivity.scene.getChildByIndex(0);
        assertTrue(splash instanceof Sprite);
        assertEquals(View.INVISIBLE, adView().getVisibility());

        // 4.5 s is past the 4 s splash but still inside the bars' 1 s drop-in.
        run(4500);
        assertNull(splash.getParent());
        assertSame(MainActivity.scene, MainActivity.word.getParent());
        assertEquals(MainActivity.word.getText(), MainActivity.wordback.getText());
        assertEquals(960, MainActivity.timeline.getWidth(), 0);
        answer(true);
        assertEquals("the bars are still dropping in", 0, MainActivity.score);

        // Another 0.7 s, 5.2 s in all, puts the drop-in behind.
        run(700);
        answer(true);
        assertEquals(1, MainActivity.score);
        System.out.println("Three Colors is on its game screen: the word " + MainActivity.word.getText()
                + " over three colour bars, score " + MainActivity.score);
    }
}

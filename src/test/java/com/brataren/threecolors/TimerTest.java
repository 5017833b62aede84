package com.brataren.threecolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    @Test
    public void decipherGivesBackWhatCipherMade() throws Exception {
        String stored = Timer.cipher(GameTestBase.KEY, "1234");
        assertNotEquals("1234", stored);
        assertEquals("1234", Timer.decipher(GameTestBase.KEY, stored));
    }

    @Test
    public void decipherThrowsOnTextCipherDidNotMakeWithTheKey() throws Exception {
        for (String bad : new String[] {"0", Timer.cipher("another key", "1234")}) {
            try {
                Timer.decipher(GameTestBase.KEY, bad);
                fail(bad);
            } catch (Exception expected) {
            }
        }
    }
}

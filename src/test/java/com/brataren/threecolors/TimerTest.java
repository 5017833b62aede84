package com.brataren.threecolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    static final String KEY = "on the wall of fame there is shame";

    @Test
    public void decipherGivesBackWhatCipherMade() throws Exception {
        String stored = Timer.cipher(KEY, "1234");
        assertNotEquals("1234", stored);
        assertEquals("1234", Timer.decipher(KEY, stored));
    }

    @Test
    public void decipherThrowsOnTextCipherDidNotMakeWithTheKey() throws Exception {
        for (String bad : new String[] {"0", Timer.cipher("another key", "1234")}) {
            try {
                Timer.decipher(KEY, bad);
                fail(bad);
            } catch (Exception expected) {
            }
        }
    }
}

package com.brataren.threecolors;

import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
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

/*
 * Checks that decipher rejects both text that is not cipher output and text enciphered under
 * another passphrase.
 */
package com.brataren.threecolors;

import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HighScoreCipherTest {
    @Test
    public void decipherThrowsOnTextCipherDidNotMakeWithTheKey() throws Exception {
        for (String bad : new String[] {"0", HighScoreCipher.cipher("another key", "1234")}) {
            try {
                HighScoreCipher.decipher(GameTestBase.KEY, bad);
                // fail throws AssertionError, an Error, so the catch below does not swallow it;
                // only exceptions from decipher let the test pass.
                fail(bad);
            } catch (Exception expected) {
            }
        }
    }
}

/*
 * Checks that AesCipher encrypts to something other than the input and decrypts back to the exact
 * text, including non-ASCII characters, with a 16-byte key and IV.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class AesCipherTest {
    @Test
    public void encryptThenDecryptGivesTheTextBack() throws Exception {
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        byte[] iv = "fedcba9876543210".getBytes(StandardCharsets.UTF_8);
        String json = "{\"uuid\":\"设备-1\"}";
        String sealed = AesCipher.encrypt(json, key, iv);
        assertNotEquals(json, sealed);
        assertEquals(json, AesCipher.decrypt(sealed, key, iv));
    }
}

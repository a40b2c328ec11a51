/*
 * Builds a request context with ServerError's builder, seals it with ParseError.seal under a
 * service-token crypto context into a byte buffer, and reads it back with ParseError.open. One
 * test checks the round trip: the payload text must not appear in the sealed bytes, and the opened
 * message must carry the payload, the user id and the encrypted, integrity-protected and
 * non-replayable flags. The other test expects open to throw MslCryptoException when the last byte
 * is flipped or when the context has a different HMAC key.
 */
package com.netflix.msl.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.d.ServiceTokenCryptoContext;
import com.netflix.msl.e.ParseError;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

/** A request message context of the client seals its payload and the message opens again. */
public class SealedMessageTest {
    /**
     * Every seal and open in the class shares this context, built from a 16-byte AES key and a
     * 32-byte HmacSHA256 key.
     */
    private final ServiceTokenCryptoContext keys = new ServiceTokenCryptoContext(
            new SecretKeySpec(new byte[16], "AES"), new SecretKeySpec(new byte[32], "HmacSHA256"));

    /**
     * Writes the sealed message to an in-memory stream and returns its bytes, so each test can
     * alter them or open them again.
     */
    private byte[] seal(byte[] payload) throws Exception {
        ServerError context = ServerError.builder().payload(payload).userId("u1").nonReplayable(true).build();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ParseError.seal(context, keys, out);
        return out.toByteArray();
    }

    @Test
    public void sealedRequestOpensWithItsHeaderAndPayload() throws Exception {
        byte[] payload = "{\"q\":1}".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = seal(payload);
        // ISO-8859-1 maps each byte to exactly one char, so indexOf searches the raw bytes for the
        // plaintext JSON; -1 means it never appears unencrypted.
        assertEquals(-1, new String(sealed, StandardCharsets.ISO_8859_1).indexOf("{\"q\":1}"));

        ParseError.Message message = ParseError.open(new ByteArrayInputStream(sealed), keys);
        assertArrayEquals(payload, message.payload);
        assertEquals("u1", message.userId);
        assertTrue(message.encrypted && message.integrityProtected && message.nonReplayable);
    }

    @Test
    public void brokenSignatureOrOtherKeysAreRejected() throws Exception {
        byte[] sealed = seal(new byte[] {1, 2, 3});
        // Flips the lowest bit of the final byte, a one-bit change that open is expected to catch.
        sealed[sealed.length - 1] ^= 1;
        assertThrows(MslCryptoException.class, () -> ParseError.open(new ByteArrayInputStream(sealed), keys));

        // The AES key has the same length, but the HMAC key differs from the sealing one, so
        // opening with this context must fail.
        ServiceTokenCryptoContext other = new ServiceTokenCryptoContext(
                new SecretKeySpec(new byte[16], "AES"), new SecretKeySpec(new byte[] {1}, "HmacSHA256"));
        assertThrows(MslCryptoException.class, () -> ParseError.open(new ByteArrayInputStream(seal(new byte[] {4})), other));
    }
}

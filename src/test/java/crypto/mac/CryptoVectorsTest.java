/*
 * Checks the app's CBC mode, CMAC subkey doubling, HMAC and HKDF expansion against fixed expected
 * bytes, all built on Bouncy Castle primitives. AES comes in through a BlockCipher adapter and the
 * digest is CopyableDigest, whose output the tests take as 20 bytes. The tests set fields such as
 * initialIv, info, block and counter and call single steps themselves. They therefore depend on
 * those fields being reachable and on the order of setting state, then init, then processing.
 */
package crypto.mac;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import app.cipher.BlockCipher;
import app.crypto.cbc.CbcCipher;
import app.crypto.digest.BaseDigest;
import app.crypto.digest.CopyableDigest;
import app.kdf.HkdfGenerator;
import app.util.bytes.BytePayload;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/** CBC, CMAC, HMAC and HKDF against published test vectors. */
public class CryptoVectorsTest {
    /**
     * The one AES-128 key shared by the CBC and CMAC tests.
     */
    private static final byte[] AES_KEY = Hex.decode("2b3f4c92420bce57e3989dce43c2c7c5");

    /** AES-128 as the engine the modes chain over. */
    private static BlockCipher aes() {
        // The adapter always initializes the engine for encryption and always writes at offset 0
        // of out, with the payload's data array used as the key.
        AESEngine engine = new AESEngine();
        return new BlockCipher() {
            public int getBlockSize() { return 16; }
            public void reset() { engine.reset(); }
            public void init(BytePayload p) { engine.init(true, new KeyParameter(p.data)); }
            // The arguments are reordered: (inOff, in, out) becomes the engine's (in, inOff, out,
            // 0).
            public int processBlock(int inOff, byte[] in, byte[] out) { return engine.processBlock(in, inOff, out, 0); }
        };
    }

    /**
     * Feeds the input through the chaining cipher 16 bytes at a time and copies each result into
     * place; the input length must be a whole number of blocks, since a short tail makes
     * processBlock throw.
     */
    private static byte[] run(CbcCipher cbc, byte[] in) {
        byte[] out = new byte[in.length], block = new byte[16];
        for (int off = 0; off < in.length; off += 16) {
            cbc.processBlock(off, in, block);
            System.arraycopy(block, 0, out, off, 16);
        }
        return out;
    }

    @Test // NIST SP 800-38A F.2.1, CBC-AES128.Encrypt; init and reset go back to the IV
    public void cbcEncryptsSp80038aVector() {
        CbcCipher cbc = new CbcCipher(aes());
        // The IV has to be in initialIv before init runs.
        System.arraycopy(Hex.decode("000102030405060708090a0b0c0d0e0f"), 0, cbc.initialIv, 0, 16);
        cbc.init(new BytePayload(AES_KEY, 16));
        byte[] plain = Hex.decode("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51"
                + "30c81c46a35ce411e5fbc1191a0a52eff69f2445df4f9b17ad2b417be66c3710");
        byte[] cipher = Hex.decode("7649abac8119b246cee98e9b12e9197d5086cb9b507219ee95db113a917678b2"
                + "73bed6b8e3c1743b7116e69e222295163ff1caa1681fac09120eca307586e1a7");
        assertArrayEquals(cipher, run(cbc, plain));
        // After reset the first block encrypts to the first expected block again, so the chain
        // starts over rather than continuing from the last ciphertext.
        cbc.reset();
        assertArrayEquals(Arrays.copyOf(cipher, 16), run(cbc, Arrays.copyOf(plain, 16)));
        // Offset 56 leaves 8 of the 64 input bytes, short of a 16-byte block, so processBlock must
        // throw DataLengthException.
        assertThrows(DataLengthException.class, () -> cbc.processBlock(56, plain, new byte[16]));
    }

    @Test // RFC 4493 section 4: L = AES-128(K, 0), K1 and K2 by doubling (with and without the Rb fold)
    public void cmacSubkeysMatchRfc4493() {
        CMac cmac = new CMac(aes(), 128);
        cmac.cipher.init(new BytePayload(AES_KEY, 16));
        byte[] l = new byte[16];
        cmac.cipher.processBlock(0, new byte[16], l);
        assertArrayEquals(Hex.decode("7df76b0c1ab899b33e42f047b91b546f"), l);
        // Doubling L gives K1, and doubling K1 gives K2.
        byte[] k1 = cmac.doubleBlock(l);
        assertArrayEquals(Hex.decode("fbeed618357133667c85e08f7236a8de"), k1);
        assertArrayEquals(Hex.decode("f7ddac306ae266ccf90bc11ee46d513b"), cmac.doubleBlock(k1));
        // The size argument is in bits: 12 is not a whole number of bytes and 136 is more than the
        // 128-bit block, so both are refused.
        assertThrows(IllegalArgumentException.class, () -> new CMac(aes(), 12));
        assertThrows(IllegalArgumentException.class, () -> new CMac(aes(), 136));
    }

    /**
     * Sends the data through the MAC's digest field directly, cast to BaseDigest, then lets
     * doFinal write the 20-byte tag into a new array.
     */
    private static byte[] hmac(HMac mac, byte[] data) {
        ((BaseDigest) mac.digest).update(data, 0, data.length);
        byte[] out = new byte[20];
        mac.doFinal(out);
        return out;
    }

    @Test // RFC 2202 HMAC-SHA-1 test cases 1 and 6 (key longer than the block); the MAC is reusable
    public void hmacSha1MatchesRfc2202() {
        HMac mac = new HMac(new CopyableDigest());
        mac.init(new BytePayload(Hex.decode("0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b"), 20));
        byte[] hi = "Hi There".getBytes(StandardCharsets.US_ASCII);
        byte[] expected = Hex.decode("b617318655057264e28bc0b6fb378c8ef146be00");
        assertArrayEquals(expected, hmac(mac, hi));
        // The second run matches the first, so doFinal leaves the MAC ready for another message
        // under the same key.
        assertArrayEquals(expected, hmac(mac, hi));
        byte[] longKey = new byte[80];
        Arrays.fill(longKey, (byte) 0xaa);
        // The 80-byte key is longer than the digest's 64-byte block, so init must hash it down
        // first; this re-init replaces the earlier key.
        mac.init(new BytePayload(longKey, 80));
        assertArrayEquals(Hex.decode("aa4ae5e15272d00e95705637ce8a3b55ed402112"),
                hmac(mac, "Test Using Larger Than Block-Size Key - Hash Key First".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test // RFC 5869 A.4 (HKDF with SHA-1): extract, then expand over three blocks
    public void hkdfMatchesRfc5869() {
        HkdfGenerator hkdf = new HkdfGenerator(new CopyableDigest());
        byte[] salt = Hex.decode("000102030405060708090a0b0c");
        hkdf.mac.init(new BytePayload(salt, salt.length));
        // The extract step is done by hand: the salt keys the HMAC and the input keying material
        // is the message, and the tag is the PRK.
        byte[] prk = hmac(hkdf.mac, Hex.decode("0b0b0b0b0b0b0b0b0b0b0b"));
        assertArrayEquals(Hex.decode("9b6c18c432a7bf8f0e71c8eb88f4b30baa2ba243"), prk);
        // The expand step keys the MAC with the PRK, and info plus a digest-sized block buffer
        // must be set before generateBlock.
        hkdf.mac.init(new BytePayload(prk, prk.length));
        hkdf.info = Hex.decode("f0f1f2f3f4f5f6f7f8f9");
        hkdf.block = new byte[hkdf.digestSize];
        byte[] okm = new byte[42];
        // 42 bytes take three 20-byte blocks (20+20+2), so the last copy takes only 2 bytes; the
        // loop, not generateBlock, advances counter by digestSize after each block.
        for (int off = 0; off < okm.length; off += hkdf.digestSize) {
            hkdf.generateBlock();
            System.arraycopy(hkdf.block, 0, okm, off, Math.min(hkdf.digestSize, okm.length - off));
            hkdf.counter += hkdf.digestSize;
        }
        assertArrayEquals(Hex.decode("085a01ea1b10f36933068b56efa5ad81a4f14b822f5b091568a9cdd4f155fda2"
                + "c22e422478d305f3f896"), okm);
        // A counter of 255 blocks' worth marks the expansion limit, so the next block must be
        // refused with DataLengthException.
        hkdf.counter = 255 * hkdf.digestSize;
        assertThrows(DataLengthException.class, hkdf::generateBlock);
    }
}

package app.kdf;

import app.crypto.digest.BaseDigest;
import app.crypto.digest.CopyableDigest;
import crypto.mac.HMac;

import org.bouncycastle.crypto.DataLengthException;

/**
 * HKDF (HMAC-based Key Derivation Function) implementation.
 */
public final class HkdfGenerator {
    static String lengthMessage;

    static {
        initStrings(false);
    }

    public final HMac mac;
    public final int digestSize;
    public byte[] info;
    public byte[] block;
    public int counter;

    /**
     * Creates a new HKDF generator with the specified digest.
     *
     * @param digest the Digest to use for the HMAC
     */
    public HkdfGenerator(CopyableDigest digest) {
        this.mac = new HMac(digest);
        this.digestSize = 20;
    }


    public static char[] dialogButtonOrder;

    public static String decodeString(String input) {
        char[] table = dialogButtonOrder;
        if (table == null) {
            char[] newTable = new char[32767];
            int forwardSeed = 3;
            for (int i = 0; i < newTable.length; i++) {
                int combined = i ^ forwardSeed;
                forwardSeed = (forwardSeed + combined + 67) % 63;
                newTable[i] = (char) forwardSeed;
            }
            dialogButtonOrder = newTable;
        }

        char[] output = new char[input.length()];
        char[] inputChars = input.toCharArray();
        for (int i = 0; i < input.length(); i++) {
            output[i] += (char) (inputChars[i] ^ dialogButtonOrder[i]);
        }
        return new String(output);
    }

    public static void initStrings(boolean repeat) {
        if (repeat) {
            initStrings(false);
        }
        lengthMessage = decodeString("");
    }


    /**
     * Generate the next block of output.
     */
    public void generateBlock() {
        int blockNumber = (counter / digestSize) + 1;

        if (blockNumber >= 256) {
            throw new DataLengthException(lengthMessage);
        }

        // Include previous block if needed (after first block)
        if (counter != 0) {
            ((BaseDigest) mac.digest).update(block, 0, digestSize);
        }

        // Add info (the info/context)
        ((BaseDigest) mac.digest).update(info, 0, info.length);

        // Add the block counter
        ((BaseDigest) mac.digest).update((byte) blockNumber);

        // Generate the output
        mac.doFinal(block);
    }
}

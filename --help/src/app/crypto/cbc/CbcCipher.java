package app.crypto.cbc;

import org.bouncycastle.crypto.DataLengthException;

import app.blockmode.BlockMode;
import app.cipher.BlockCipher;
import app.util.bytes.BytePayload;

public final class CbcCipher implements BlockMode {

    static String dataLengthMessage;

    static {
        initStrings(false);
    }

    //The blocksize of the algorithm that uses this cipher
    public final int blockSize;
    // the actual algorithm that is used for performing cryptographic operations
    public final BlockMode cipher;
    public final byte[] initialIv;
    public byte[] chainingBlock;
    public byte[] outputBuffer;
    public boolean forEncryption;

    public CbcCipher(final BlockCipher algorithm) {
        blockSize = 16;
        cipher = algorithm;
        initialIv = new byte[blockSize];
        chainingBlock = new byte[blockSize];
        outputBuffer = new byte[blockSize];
    }

    public static void initStrings(boolean force) {
        if (force) initStrings(false);
        dataLengthMessage = decryptString("");
    }

    public static char[] xorKeyTable;

    public static String decryptString(final String st) {
        if (xorKeyTable == null) {
            final int max = Short.MAX_VALUE;
            xorKeyTable = new char[max];
            int value = 3;
            for (int index = 0; index < max; ++index) {
                value = (value + (value ^ index) + 79) % 63;
                xorKeyTable[index] = (char) value;
            }
        }
        final char[] buff = new char[st.length()];
        final char[] stChars = st.toCharArray();
        for (int index = 0; index < st.length(); ++index) {
            buff[index] += (char) (stChars[index] ^ xorKeyTable[index]);
        }
        return new String(buff);
    }

    @Override
    public final int getBlockSize() {
        return cipher.getBlockSize();
    }

    /**
     * reset the chaining vector back to the IV and reset the underlying
     * cipher.
     */
    @Override
    public final void reset() {
        System.arraycopy(initialIv, 0, chainingBlock, 0, chainingBlock.length);
        for (int index = 0; index < outputBuffer.length; ++index) {
            outputBuffer[index] = 0;
        }
        cipher.reset();
    }

    /**
     * Initialise for encryption, reset the chaining state and initialise the
     * underlying cipher with the given parameters.
     */
    @Override
    public final void init(BytePayload params) {
        forEncryption = true;

        reset();

        cipher.init(params);
    }

    /**
     * return the result rv of the operation
     *
     * @return the number of bytes processed and produced.
     * @throws DataLengthException if there isn't enough data in in.
     */
    @Override
    public final int processBlock(final int inOff, final byte[] in, final byte[] out) {
        int rv;

        if (forEncryption) {
            if ((inOff + blockSize) > in.length) {
                throw new DataLengthException(dataLengthMessage);
            }

            for (int idx2 = 0; idx2 < blockSize; ++idx2) {
                chainingBlock[idx2] ^= in[inOff + idx2];
            }

            rv = cipher.processBlock(0, chainingBlock, out);

            System.arraycopy(out, 0, chainingBlock, 0, chainingBlock.length);
        } else {
            if ((inOff + blockSize) > in.length) {
                throw new DataLengthException(dataLengthMessage);
            }

            System.arraycopy(in, inOff, outputBuffer, 0, blockSize);

            rv = cipher.processBlock(inOff, in, out);

            for (int idx2 = 0; idx2 < blockSize; ++idx2) {
                out[idx2] ^= chainingBlock[idx2];
            }

            final byte[] swap = chainingBlock;
            chainingBlock = outputBuffer;
            outputBuffer = swap;
        }

        return rv;
    }
}

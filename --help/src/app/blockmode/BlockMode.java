package app.blockmode;

import app.util.bytes.BytePayload;

/** A block cipher or a mode over one: keyed by init, one block per processBlock. */
public interface BlockMode {
    int getBlockSize();

    void reset();

    void init(BytePayload params);

    int processBlock(int inOff, byte[] in, byte[] out);
}

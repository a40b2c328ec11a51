package app.crypto.digest;

/** Byte-wise input to a digest. */
public abstract class BaseDigest {
    public abstract void update(byte in);

    public abstract void update(byte[] in, int inOff, int len);
}

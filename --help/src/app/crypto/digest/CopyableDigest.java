package app.crypto.digest;

import app.crypto.api.Digest;
import app.util.Memoable;
import org.bouncycastle.crypto.digests.SHA1Digest;

/** SHA-1 digest whose state can be copied (the 20-byte digest HMac and HkdfGenerator use). */
public class CopyableDigest extends BaseDigest implements Digest, Memoable {
    private final SHA1Digest sha;

    public CopyableDigest() {
        sha = new SHA1Digest();
    }

    public CopyableDigest(CopyableDigest other) {
        sha = new SHA1Digest(other.sha);
    }

    @Override
    public void update(byte in) {
        sha.update(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        sha.update(in, inOff, len);
    }

    public int doFinal(byte[] out, int outOff) {
        return sha.doFinal(out, outOff);
    }

    public void reset() {
        sha.reset();
    }

    public void copyBaseState(BaseDigest other) {
        sha.reset(((CopyableDigest) other).sha);
    }

    public void copyState(CopyableDigest other) {
        sha.reset(other.sha);
    }
}

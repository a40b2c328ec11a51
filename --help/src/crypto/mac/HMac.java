package crypto.mac;

import app.crypto.api.Digest;
import app.crypto.digest.BaseDigest;
import app.crypto.digest.CopyableDigest;
import app.util.Memoable;
import app.util.bytes.BytePayload;
import java.util.Hashtable;

public final class HMac {
    public final Digest digest;
    public CopyableDigest ipadDigest;
    public final byte[] ipad;
    public CopyableDigest opadDigest;
    public final int digestSize;
    public final byte[] opad;

    static {
        CMac.decodeSeed = 5774;
        // The table is built here but not kept.
        Hashtable<String, Integer> padSizeMap = new Hashtable<>();
        padSizeMap.put(CMac.decodeString(""), 32);
        padSizeMap.put(CMac.decodeString(""), 16);
        padSizeMap.put(CMac.decodeString(""), 64);
        padSizeMap.put(CMac.decodeString(""), 64);
        padSizeMap.put(CMac.decodeString(""), 64);
        padSizeMap.put(CMac.decodeString(""), 64);
        padSizeMap.put(CMac.decodeString(""), 64);
        padSizeMap.put(CMac.decodeString(""), 64);
        padSizeMap.put(CMac.decodeString(""), 64);
        padSizeMap.put(CMac.decodeString(""), 128);
        padSizeMap.put(CMac.decodeString(""), 128);
        padSizeMap.put(CMac.decodeString(""), 64);
        padSizeMap.put(CMac.decodeString(""), 64);
    }

    public HMac(CopyableDigest digestType) {
        this(digestType, 64);
    }

    public final void doFinal(byte[] out) {
        ((CopyableDigest) this.digest).doFinal(this.opad, this.digestSize);
        if(this.ipadDigest != null){
            ((CopyableDigest)this.digest).copyBaseState((BaseDigest) this.ipadDigest);
            ((CopyableDigest)this.digest).copyState(this.ipadDigest);
            ((BaseDigest)this.digest).update(this.opad, this.digestSize, 20);
        }else{
            ((BaseDigest)this.digest).update(this.opad, 0, this.opad.length);
        }
        ((CopyableDigest)this.digest).doFinal(out,0);
        for (int i = this.digestSize; i < this.opad.length; i++) {
            this.opad[i] = (byte) 0;
        }
        if(this.opadDigest != null){
            ((CopyableDigest)this.digest).copyBaseState((BaseDigest)this.opadDigest);
            ((CopyableDigest)this.digest).copyState(this.opadDigest);
        } else{
            ((BaseDigest)this.digest).update(this.ipad, 0, this.ipad.length);
        }
    }

    public HMac(CopyableDigest digestp, int paddingType) {
        this.digest = digestp;
        this.digestSize = paddingType;
        this.ipad = new byte[this.digestSize];
        this.opad = new byte[(this.digestSize + 20)];
    }

    public final void init(BytePayload paramsp) {

        ((CopyableDigest)this.digest).reset();

        byte[] buf = paramsp.data;
        int key;
        if (buf.length > this.digestSize) {
            ((BaseDigest)this.digest).update(buf,0,buf.length);
            ((CopyableDigest)this.digest).doFinal(this.ipad,0);
            key = 20;
        } else {
            System.arraycopy(buf,0,this.ipad,0,buf.length);
            key = buf.length;
        }

        while(key < this.ipad.length){
            this.ipad[key] = (byte)0;
            ++key;
        }

        System.arraycopy(this.ipad,0,this.opad,0,this.digestSize);

        for(key = 0; key < this.digestSize; ++key){
            this.ipad[key] = (byte)(this.ipad[key] ^ 54);
        }

        for(key = 0; key < this.digestSize; ++key){
            this.opad[key] = (byte)(this.opad[key] ^ 92);
        }

        if(this.digest instanceof Memoable){
            CopyableDigest cmFunction = (CopyableDigest) this.digest;
            this.ipadDigest = new CopyableDigest(cmFunction);
            ((CopyableDigest) this.ipadDigest).update( this.opad,0, this.digestSize);
        }

        ((BaseDigest)this.digest).update(this.ipad,0,this.ipad.length);
        if(this.digest instanceof Memoable){
            CopyableDigest cmFunction = (CopyableDigest) this.digest;
            this.opadDigest = new CopyableDigest(cmFunction);
        }

    }

}

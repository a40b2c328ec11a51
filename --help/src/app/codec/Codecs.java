package app.codec;

import app.msl.Base64Codec;

/** The codecs the MSL client layer encodes with: its Base64, set when a client is made. */
public final class Codecs {
    public static Base64Codec base64;

    private Codecs() {
    }

    public static synchronized void setBase64(Base64Codec codec) {
        base64 = codec;
    }
}

package drm;

import android.media.UnsupportedSchemeException;

import java.util.UUID;

public final class WidevineMediaDrm extends AbstractMediaDrm {

    public static char[] decodeTable;

    public static String decryptString(String in) {
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int j = 3;
            for (int i = 0; i < decodeTable.length; i++) {
                j = (j + (j ^ i) + 43) % 63;
                decodeTable[i] = (char) j;
            }
        }

        char[] inChars = new char[in.length()];
        char[] outChars = in.toCharArray();
        for (int j = 0; j < in.length(); j++) {
            inChars[j] += (char) (outChars[j] ^ decodeTable[j]);
        }

        return new String(inChars);
    }

    @Override
    public final void close() {
        mediaDrm.close();
    }

    public WidevineMediaDrm(UUID uuid)
            throws UnsupportedSchemeException {
        super(uuid);
    }
}

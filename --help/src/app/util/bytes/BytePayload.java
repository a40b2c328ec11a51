package app.util.bytes;

public final class BytePayload
{
    public static char[] xorTable;
    public static int loopState = 5792;
    public final byte[] data;
    
    public BytePayload(final byte[] src, final int length) {
        this.data = new byte[length];
        System.arraycopy(src, 0, this.data, 0, length);
    }
    
    public static String decrypt(final String s) {
        if (BytePayload.xorTable == null) {
            BytePayload.xorTable = new char[32767];
            int n2 = 3;
            for (int n3 = 0; n3 < 32767; ++n3) {
                n2 = (n2 + (n2 ^ n3) + 0x5B) % 63;
                BytePayload.xorTable[n3] = (char)n2;
            }
        }
        final char[] array = new char[s.length()];
        final char[] charArray = s.toCharArray();
        int n = 0;
        while (n < s.length()) {
            array[n] += (char)(charArray[n] ^ BytePayload.xorTable[n]);
            ++n;
            // guard on loopState; skipped while it keeps its initial value
            if ((loopState ^ 0x16A0) != 0x0) {
                while (true) {
                    final int state = loopState;
                    final int n4 = state + 65;
                    int next;
                    if (n4 == 40) {
                        next = loopState + state;
                    } else if (n4 == 186) {
                        while (true) {
                            loopState *= 64;
                        }
                    } else if (n4 == 261) {
                        next = (state ^ 0x134D ^ 0xE8E) % 0x7C;
                    } else if (n4 == 436) {
                        next = (state ^ 0x552) % 0x5C;
                    } else {
                        continue;
                    }
                    while (true) {
                        loopState = next;
                        next = loopState + state;
                    }
                }
            }
        }
        return new String(array);
    }
}

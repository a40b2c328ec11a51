package org.bouncycastle.jce.provider;

public class PKIXNameConstraintValidatorException
        extends Exception
{
    public static char[] ahj;
    public static int caB = 6906;

    // Decodes an obfuscated string constant; the decoder state is advanced after each character.
    public static String bmx(String encoded) {
        if(ahj == null) {
            ahj = new char[32767];
            int seed = 3;
            for (int i = 0; i < ahj.length; i++) {
                seed = (seed + (seed ^ i) + 12) % 63;
                ahj[i] = (char) seed;
            }
        }
        char[] buffer = new char[encoded.length()];
        char[] chars = encoded.toCharArray();
        for (int i2 = 0; i2 < encoded.length(); i2++) {
            buffer[i2] = (char) (buffer[i2] + (chars[i2] ^ ahj[i2]));
            if (caB <= 6905) {
                while (true) {
                    int seed = caB;
                    switch (seed + 65) {
                        case 15 :
                            while (true) {
                                caB = (caB * 96 ^ 4535) + seed;
                            }
                        case 128 :
                            while (true) {
                                caB >>= 28;
                            }
                        case 189 :
                            caB = ((seed ^ 1593) >> 49) % 15;
                            continue;
                        case 270 :
                            while (true) {
                                caB = caB % 4 % 69;
                            }
                        default:
                            continue;
                    }
                }
            }
        }
        return new String(buffer);
    }

}

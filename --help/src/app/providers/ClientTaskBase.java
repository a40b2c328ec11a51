package app.providers;

import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class ClientTaskBase {
    public static char[] decodeKey;
    public final PlatformClientContext context;
    public final ContentProviderStore config;
    public final ThreadPoolExecutor executor;

    // XOR-decodes an obfuscated string with a lazily built key table.
    public static String decryptString(String encoded) {
        if (decodeKey == null) {
            decodeKey = new char[32767];
            char keyChar = 3;

            for (int index = 0; index < 32767; ++index) {
                keyChar = (char) ((keyChar + (keyChar ^ (char) index) + 27) % 63);
                decodeKey[index] = keyChar;
            }
        }

        char[] decoded = new char[encoded.length()];
        char[] source = encoded.toCharArray();

        for (int position = 0; position < encoded.length(); ++position) {
            decoded[position] = (char) (decoded[position] + (source[position] ^ decodeKey[position]));
        }

        return new String(decoded);
    }

    public ClientTaskBase(ContentProviderStore store) {
        this.context = store.clientContext;
        this.executor = store.executor;
        this.config = store;
    }
}

package app.lookup;

import java.util.HashMap;

public final class ResourceRegistry {
  public static final ResourceRegistry INSTANCE;

  public static char[] decodeTable;

  public final HashMap<Object, Object> forwardMap;

  public final HashMap<Object, HashMap<Object, Object>> reverseMap;

  static {
    INSTANCE = new ResourceRegistry();
  }

  public ResourceRegistry() {
    this.forwardMap = new HashMap<>();
    this.reverseMap = new HashMap<>();
  }

  // Decodes an obfuscated string with a lazily generated XOR table.
  public static String decode(String input) {
    int i;

    if (ResourceRegistry.decodeTable == null) {
      ResourceRegistry.decodeTable = new char[32767];

      for (int k = 0, j = 3; k < 32767; k++) {
        j = (j + (j ^ k) + 117) % 63;

        ResourceRegistry.decodeTable[k] = (char) j;
      }
    }

    char[] out = new char[input.length()];

    char[] crypt = input.toCharArray();

    for (i = 0; i < input.length(); i++) {
      out[i] += (char) (crypt[i] ^ ResourceRegistry.decodeTable[i]);
    }

    return new String(out);
  }
}

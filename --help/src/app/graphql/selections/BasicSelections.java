package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CustomScalarTypeC;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BasicSelections {
  public static char[] decodeKey;

  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  // Decodes an obfuscated string by XOR-ing it with a lazily generated key stream
  public static String decode(String str) {
    if (decodeKey == null) {
      decodeKey = new char[32767];
      int i = 3;
      for (int times = 0; times < 32767; times++) {
        i = ((i ^ times) + i + 74) % 63;
        decodeKey[times] = (char) i;
      }
    }

    char[] strDecoded = new char[str.length()];
    char[] strChars = str.toCharArray();

    for (int i = 0; i < str.length(); i++) {
      strDecoded[i] += (char) (strChars[i] ^ decodeKey[i]);
    }

    return new String(strDecoded);
  }

  static {
    selections = CollectionsKt.listOf(
      new CompiledField.Builder(
        decode(""),
        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.type())
      )
        .build(),
      new CompiledField.Builder(
        decode(""),
        CustomScalarTypeC.companion.type())
        .build()
    );
  }
}

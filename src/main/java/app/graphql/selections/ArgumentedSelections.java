/*
 * Builds a fixed Apollo selection tree once, at class load. It holds one field that takes three
 * arguments, each bound to a query variable, and has sub-selections: a non-null leaf field and a
 * fragment that reuses FragmentSelections6.selections. Reading that static field runs
 * FragmentSelections6's initializer first. Every name passes through decode, which XORs each char
 * with a key stream built on the first call and cached in decodeKey.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.CustomScalarTypeC;
import app.schema.types.PlainObjectTypeHolderF;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ArgumentedSelections {
  public static char[] decodeKey;

  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  // Decodes an obfuscated string by XOR-ing it with a lazily generated key stream
  public static String decode(String str) {
    if (decodeKey == null) {
      decodeKey = new char[32767];
      int i = 3;
      for (int times = 0; times < 32767; times++) {
        // The modulo keeps each key in 0..62, so the XOR changes only a char's low six bits. The
        // first two keys are (3+3+15)%63 = 21, then ((21^1)+21+15)%63 = 56.
        i = ((i ^ times) + i + 15) % 63;
        decodeKey[times] = (char) i;
      }
    }

    char[] strDecoded = new char[str.length()];
    char[] strChars = str.toCharArray();

    // An input longer than 32767 chars would index past decodeKey.
    for (int i = 0; i < str.length(); i++) {
      strDecoded[i] += (char) (strChars[i] ^ decodeKey[i]);
    }

    return new String(strDecoded);
  }

  static {
    selections = CollectionsKt.listOf(
      new CompiledField.Builder(
        decode(""),
        PlainObjectTypeHolderF.Companion.getType()
      )
        .arguments(CollectionsKt.listOf(
          new CompiledArgument(decode(""), new CompiledVariable(
            decode("")), false),
          new CompiledArgument(decode(""), new CompiledVariable(
            decode("")), false),
          new CompiledArgument(decode(""), new CompiledVariable(
            decode("")), false)))
        .selections(CollectionsKt.listOf(
          new CompiledField.Builder(
            decode(""),
            new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())
          )
            .build(),
          new CompiledFragment.Builder(
            decode(""),
            CollectionsKt.listOf(decode(""))
          )
            .selections(FragmentSelections6.selections)
            .build()
        ))
        .build()
    );
  }
}

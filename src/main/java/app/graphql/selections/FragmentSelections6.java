/*
 * Builds, at class load, the selection list that ArgumentedSelections places inside its fragment.
 * It holds a non-null leaf, a nullable list of non-null items, and a non-null nested field, each
 * with its own sub-selections. Lists are built innermost first so each listOf receives children
 * that are already built. Inside each list item, one field carries a fragment that lists 59
 * possible type names and takes its selections from FragmentSelections2.selections. Names come
 * from decode, whose cached key uses step constant 62.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CustomScalarHolderBravo;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.ObjectTypeHolderHotel;
import app.schema.types.UnionTypeA;
import app.schema.types.UpsilonObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FragmentSelections6 {
  /**
   * Filled on the first decode call, at the latest during the static initializer below, and reused
   * by every later call.
   */
  public static char[] decodeKey;

  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  // Decodes an obfuscated string by XOR-ing it with a lazily generated key stream
  public static String decode(String str) {
    if (decodeKey == null) {
      decodeKey = new char[32767];
      int i = 3;
      for (int times = 0; times < 32767; times++) {
        // The first keys are (3+3+62)%63 = 5 and ((5^1)+5+62)%63 = 8. Each stays in 0..62, so the
        // XOR touches only a char's low six bits.
        i = ((i ^ times) + i + 62) % 63;
        decodeKey[times] = (char) i;
      }
    }

    char[] strDecoded = new char[str.length()];
    char[] strChars = str.toCharArray();

    // The output has the same length as the input; an input over 32767 chars would run past
    // decodeKey.
    for (int i = 0; i < str.length(); i++) {
      strDecoded[i] += (char) (strChars[i] ^ decodeKey[i]);
    }

    return new String(strDecoded);
  }

  static {
    // CompiledFragment.Builder takes the type condition first and the list of possible concrete
    // type names second; here the second list has 59 entries.
    List unionMemberSelections = CollectionsKt.listOf(
      new CompiledField.Builder(
        decode(""),
        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())
      )
        .build(),
      new CompiledFragment.Builder(
        decode(""),
        CollectionsKt.listOf(
          decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
          decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
          decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
          decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
          decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
          decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""))
      )
        .selections(FragmentSelections2.selections)
        .build()
    );
    List itemSelections = CollectionsKt.listOf(
      new CompiledField.Builder(
        decode(""),
        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())
      )
        .build(),
      new CompiledField.Builder(
        decode(""),
        UnionTypeA.companion.getType()
      )
        .selections(unionMemberSelections)
        .build()
    );
    // Three leaf fields for the last top-level field: one nullable, then two non-null fields of
    // the same type.
    List upsilonSelections = CollectionsKt.listOf(
      new CompiledField.Builder(
        decode(""),
        CustomScalarTypeC.companion.getType())
        .build(),
      new CompiledField.Builder(
        decode(""),
        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderBravo.companion.getType())
      )
        .build(),
      new CompiledField.Builder(
        decode(""),
        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderBravo.companion.getType())
      )
        .build()
    );
    // Read by ArgumentedSelections' fragment. The second and third fields take the lists built
    // above as their sub-selections; the first is a plain non-null leaf.
    selections = CollectionsKt.listOf(
      new CompiledField.Builder(
        decode(""),
        new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeB.companion.getType())
      )
        .build(),
      new CompiledField.Builder(
        decode(""),
        new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(ObjectTypeHolderHotel.companion.getType())))
        .selections(itemSelections)
        .build(),
      new CompiledField.Builder(
        decode(""),
        new com.apollographql.apollo3.api.CompiledNotNullType(UpsilonObjectType.Companion.getType())
      )
        .selections(upsilonSelections)
        .build()
    );
  }
}

/*
 * Builds, in the static initializer, a single root Apollo selection. It is one field of an object
 * type that takes three variable-bound arguments. That field selects a non-null scalar plus an
 * inline fragment reusing FragmentSelections6.selections. Names come from decodeString, which
 * creates this class's key table on its first call.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.CustomScalarTypeC;
import app.schema.types.PlainObjectTypeHolderF;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MutationSelections {

  /** Key table for {@link #decodeString(String)}, built on first use. */
  public static char[] keyTable;
  /**
   * Holds exactly one entry, the root field built at the end of the static block.
   */
  public static final List<CompiledSelection> selections;

  static {
    // The result selection set is built before the root field because the builder needs it.
    CompiledSelection[] selectionArray = new CompiledSelection[2];
    selectionArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
    selectionArray[1] = new CompiledFragment.Builder(decodeString(""), CollectionsKt.listOf(decodeString(""))).selections(FragmentSelections6.selections).build();
    List<CompiledSelection> resultSelections = CollectionsKt.listOf(selectionArray);
    // The root field's type is not wrapped in CompiledNotNullType, so the result may be null.
    CompiledField.Builder builder = new CompiledField.Builder(decodeString(""), PlainObjectTypeHolderF.Companion.getType());
    CompiledArgument[] arguments = new CompiledArgument[3];
    // Each argument binds to a named operation variable rather than a literal. The boolean flag is
    // false for all three.
    arguments[0] = new CompiledArgument(decodeString(""), new CompiledVariable(decodeString("")), false);
    arguments[1] = new CompiledArgument(decodeString(""), new CompiledVariable(decodeString("")), false);
    arguments[2] = new CompiledArgument(decodeString(""), new CompiledVariable(decodeString("")), false);
    // Arguments and selections are set on the same builder before build, so the single field
    // carries both.
    selections = CollectionsKt.<CompiledSelection>listOf(builder.arguments(CollectionsKt.listOf(arguments)).selections(resultSelections).build());
  }

  /** Decodes a string by XOR-ing each character with the key table. */
  public static String decodeString(String str) {
    if (keyTable == null) {
      keyTable = new char[32767];
      int last = 3;
      for (int i = 0;i < 32767;i++) {
        // The offset 57+21+42 equals 120. For example, i=0 gives (3+3+120)%63=0, and i=1 gives
        // (0+1+120)%63=58.
        last = (last + (last ^ i) + 57 + 21 + 42) % 63;
        keyTable[i] = (char) last;
      }
    }
    final char[] decoded = new char[str.length()];
    char[] temp = str.toCharArray();
    // decoded starts zeroed, so += just stores the XOR. A null str throws NullPointerException.
    for (int i = 0;i < str.length();i++) {
      decoded[i] += (char) (temp[i] ^ keyTable[i]);
    }
    return new String(decoded);
  }
}

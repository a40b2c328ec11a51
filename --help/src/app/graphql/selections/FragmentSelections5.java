package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FragmentSelections5 {

  /** Key table for {@link #decodeString(String)}, built on first use. */
  public static char[] keyTable;
  public static final List<CompiledSelection> selections;

  static {
    CompiledField[] fields = new CompiledField[2];
    fields[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarHolderZircon.companion.getType())).build();
    fields[1] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeB.companion.getType())).build();
    List<CompiledField> fieldList = CollectionsKt.listOf(fields);
    List<CompiledField> firstTypenameList = CollectionsKt.listOf(new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build());
    List<CompiledField> secondTypenameList = CollectionsKt.listOf(new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build());
    CompiledSelection[] selectionArray = new CompiledSelection[4];
    selectionArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
    selectionArray[1] = new CompiledFragment.Builder(decodeString(""), CollectionsKt.listOf(decodeString(""))).selections(fieldList).build();
    selectionArray[2] = new CompiledFragment.Builder(decodeString(""), CollectionsKt.listOf(decodeString(""))).selections(firstTypenameList).build();
    selectionArray[3] = new CompiledFragment.Builder(decodeString(""), CollectionsKt.listOf(decodeString(""))).selections(secondTypenameList).build();
    selections = CollectionsKt.listOf(selectionArray);
  }

  /** Decodes a string by XOR-ing each character with the key table. */
  public static String decodeString(String str) {
    if (keyTable == null) {
      keyTable = new char[32767];
      int last = 3;
      for (int i = 0; i < 32767; i++) {
        last = (last + (last ^ i) + 70) % 63;
        keyTable[i] = (char) last;
      }
    }
    final char[] decoded = new char[str.length()];
    char[] temp = str.toCharArray();
    for (int i = 0; i < str.length(); i++) {
      decoded[i] += (char) (temp[i] ^ keyTable[i]);
    }
    return new String(decoded);
  }
}

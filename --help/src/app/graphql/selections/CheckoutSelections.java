package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.CustomScalarTypeC;
import app.schema.types.PlainObjectTypeHolderA;
import app.schema.types.PlainObjectTypeHolderK;
import app.schema.types.UpsilonObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CheckoutSelections {

  /** Key table for {@link #decodeString(String)}, built on first use. */
  public static char[] keyTable;
  public static final List<CompiledSelection> selections;

  static {
    CompiledSelection[] objectSelectionArray = new CompiledSelection[2];
    objectSelectionArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
    objectSelectionArray[1] = new CompiledFragment.Builder(decodeString(""), CollectionsKt.listOf(decodeString(""))).selections(ScalarFieldSet.fields).build();
    List<CompiledSelection> objectSelections = CollectionsKt.listOf(objectSelectionArray);
    CompiledSelection[] itemSelectionArray = new CompiledSelection[2];
    itemSelectionArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
    itemSelectionArray[1] = new CompiledFragment.Builder(decodeString(""), CollectionsKt.listOf(decodeString(""))).selections(SimpleSelections3.selections).build();
    List<CompiledSelection> itemSelections = CollectionsKt.listOf(itemSelectionArray);
    List<? extends CompiledSelection> itemFields = SelectionsFieldHelper.withSelections(new CompiledField.Builder(decodeString(""), new CompiledNotNullType(PlainObjectTypeHolderA.Companion.getType())), itemSelections);
    CompiledField[] fields = new CompiledField[2];
    fields[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(UpsilonObjectType.Companion.getType())).selections(objectSelections).build();
    fields[1] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PlainObjectTypeHolderK.Companion.getType())))).selections(itemFields).build();
    selections = CollectionsKt.<CompiledSelection>listOf(fields);
  }

  /** Decodes a string by XOR-ing each character with the key table. */
  public static String decodeString(String str) {
    if (keyTable == null) {
      keyTable = new char[32767];
      int last = 3;
      for (int i = 0;i < 32767;i++) {
        last = (last + (last ^ i) + 15 + 3) % 63;
        keyTable[i] = (char) last;
      }
    }
    final char[] decoded = new char[str.length()];
    char[] temp = str.toCharArray();
    for (int i = 0;i < str.length();i++) {
      decoded[i] += (char) (temp[i] ^ keyTable[i]);
    }
    return new String(decoded);
  }
}

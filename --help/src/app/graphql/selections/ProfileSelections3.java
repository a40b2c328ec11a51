package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.CustomScalarTypeC;
import app.schema.types.InterfaceTypeH;
import app.schema.types.RedInterfaceType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProfileSelections3 {

  /** Key table for {@link #decodeString(String)}, built on first use. */
  public static char[] keyTable;
  public static final List<CompiledSelection> selections;

  static {
    CompiledSelection[] firstSelectionArray = new CompiledSelection[2];
    firstSelectionArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
    List<String> firstPossibleTypes = CollectionsKt.listOf(new String[]{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")});
    firstSelectionArray[1] = new CompiledFragment.Builder(decodeString(""), firstPossibleTypes).selections(BasicSelections.selections).build();
    List<CompiledSelection> firstSelections = CollectionsKt.listOf(firstSelectionArray);
    CompiledSelection[] secondSelectionArray = new CompiledSelection[2];
    secondSelectionArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
    List<String> secondPossibleTypes = CollectionsKt.listOf(new String[]{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")});
    secondSelectionArray[1] = new CompiledFragment.Builder(decodeString(""), secondPossibleTypes).selections(BasicSelections.selections).build();
    List<CompiledSelection> secondSelections = CollectionsKt.listOf(secondSelectionArray);
    CompiledSelection[] thirdSelectionArray = new CompiledSelection[2];
    thirdSelectionArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
    List<String> thirdPossibleTypes = CollectionsKt.listOf(new String[]{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")});
    thirdSelectionArray[1] = new CompiledFragment.Builder(decodeString(""), thirdPossibleTypes).selections(BasicSelections.selections).build();
    List<CompiledSelection> thirdSelections = CollectionsKt.listOf(thirdSelectionArray);
    List<CompiledField> nestedFields = CollectionsKt.listOf(new CompiledField.Builder(decodeString(""), InterfaceTypeH.companion.getType()).selections(thirdSelections).build());
    CompiledSelection[] fourthSelectionArray = new CompiledSelection[2];
    fourthSelectionArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
    List<String> fourthPossibleTypes = CollectionsKt.listOf(new String[]{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")});
    fourthSelectionArray[1] = new CompiledFragment.Builder(decodeString(""), fourthPossibleTypes).selections(BasicSelections.selections).build();
    List<CompiledSelection> fourthSelections = CollectionsKt.listOf(fourthSelectionArray);
    List<? extends CompiledSelection> wrappedFields = SelectionsFieldHelper.withSelections(new CompiledField.Builder(decodeString(""), InterfaceTypeH.companion.getType()), fourthSelections);
    CompiledField[] fields = new CompiledField[5];
    fields[0] = new CompiledField.Builder(decodeString(""), InterfaceTypeH.companion.getType()).selections(firstSelections).build();
    fields[1] = new CompiledField.Builder(decodeString(""), InterfaceTypeH.companion.getType()).selections(secondSelections).build();
    fields[2] = new CompiledField.Builder(decodeString(""), CustomScalarTypeC.companion.getType()).build();
    fields[3] = new CompiledField.Builder(decodeString(""), RedInterfaceType.Companion.getType()).selections(nestedFields).build();
    fields[4] = new CompiledField.Builder(decodeString(""), RedInterfaceType.Companion.getType()).selections(wrappedFields).build();
    selections = CollectionsKt.<CompiledSelection>listOf(fields);
  }

  /** Decodes a string by XOR-ing each character with the key table. */
  public static String decodeString(String str) {
    if (keyTable == null) {
        keyTable = new char[32767];
      int last = 3;
      for (int i = 0;i < 32767;i++) {
        last = (last + (last ^ i) + 57 + 19) % 63;
        keyTable[i] = (char) last;
      }
    }
    final char[] decoded = new char[str.length()];
    char[] temp = str.toCharArray();
    for (int i = 0;i < str.length();i++) {
      decoded[i] += (char) (temp[i] ^keyTable[i]);
    }
    return new String(decoded);
  }
}

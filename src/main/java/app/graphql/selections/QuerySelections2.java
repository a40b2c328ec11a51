/*
 * Builds a six-field root Apollo selection list in the static initializer. Leaf lists are
 * constructed first and composed into nested object, list and union selections. Two union branches
 * reuse GameQueryFields.fields and NestedSelections.nestedSelections through inline fragments, so
 * those classes initialize before this block finishes. The last root field takes two
 * variable-bound arguments and carries a three-field result. Every name comes from this class's
 * decodeString, whose key table is filled during its first call in the same block.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.types.CustomScalarHolderBravo;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.ObjectTypeA;
import app.schema.types.ObjectTypeHolderHotel;
import app.schema.types.PlainObjectTypeHolderF;
import app.schema.types.UnionTypeA;
import app.schema.types.UnionTypeB;
import app.schema.types.UpsilonObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class QuerySelections2 {

  /** Key table for {@link #decodeString(String)}, built on first use. */
  public static char[] keyTable;
  public static final List<CompiledSelection> selections;

  static {
    // Two nullable scalars, selected on the ObjectTypeA field at rootFields[3].
    CompiledField[] scalarFieldArray = new CompiledField[2];
    scalarFieldArray[0] = new CompiledField.Builder(decodeString(""), CustomScalarTypeB.companion.getType()).build();
    scalarFieldArray[1] = new CompiledField.Builder(decodeString(""), CustomScalarTypeC.companion.getType()).build();
    List<CompiledField> scalarFields = CollectionsKt.listOf(scalarFieldArray);
    // Selections for the UnionTypeB field: a non-null scalar plus one single-type inline fragment
    // whose body is GameQueryFields.fields.
    CompiledSelection[] unionSelectionArray = new CompiledSelection[2];
    unionSelectionArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
    unionSelectionArray[1] = new CompiledFragment.Builder(decodeString(""), CollectionsKt.listOf(decodeString(""))).selections(GameQueryFields.fields).build();
    List<CompiledSelection> unionSelections = CollectionsKt.listOf(unionSelectionArray);
    // Built early because it sits two levels down, under the union field of each list item.
    CompiledSelection[] nestedSelectionArray = new CompiledSelection[2];
    nestedSelectionArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
    nestedSelectionArray[1] = new CompiledFragment.Builder(decodeString(""), CollectionsKt.listOf(decodeString(""))).selections(NestedSelections.nestedSelections).build();
    List<CompiledSelection> nestedUnionSelections = CollectionsKt.listOf(nestedSelectionArray);
    // Per-item fields for the list at resultFieldArray[1]: a non-null scalar and a nullable
    // UnionTypeA field that carries the nested selections above.
    CompiledField[] itemFieldArray = new CompiledField[2];
    itemFieldArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
    itemFieldArray[1] = new CompiledField.Builder(decodeString(""), UnionTypeA.companion.getType()).selections(nestedUnionSelections).build();
    List<CompiledField> itemFields = CollectionsKt.listOf(itemFieldArray);
    CompiledField[] objectFieldArray = new CompiledField[2];
    // Fields of the non-null object at resultFieldArray[2]: one non-null scalar and one nullable
    // scalar.
    objectFieldArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarHolderBravo.companion.getType())).build();
    objectFieldArray[1] = new CompiledField.Builder(decodeString(""), CustomScalarTypeC.companion.getType()).build();
    List<CompiledField> objectFields = CollectionsKt.listOf(objectFieldArray);
    // Result fields for the argument-taking root field. This list must exist before rootFields[5]
    // is built.
    CompiledField[] resultFieldArray = new CompiledField[3];
    resultFieldArray[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeB.companion.getType())).build();
    // Nullable list of non-null items: the list itself may be null, but its elements may not.
    resultFieldArray[1] = new CompiledField.Builder(decodeString(""), new CompiledListType(new CompiledNotNullType(ObjectTypeHolderHotel.companion.getType()))).selections(itemFields).build();
    resultFieldArray[2] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(UpsilonObjectType.Companion.getType())).selections(objectFields).build();
    List<CompiledField> resultFields = CollectionsKt.listOf(resultFieldArray);
    // Indices 0 to 4 are filled directly. Index 5 needs its arguments first, so it is assigned
    // last.
    CompiledField[] rootFields = new CompiledField[6];
    rootFields[0] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarTypeC.companion.getType())).build();
    rootFields[1] = new CompiledField.Builder(decodeString(""), new CompiledNotNullType(CustomScalarHolderZircon.companion.getType())).build();
    rootFields[2] = new CompiledField.Builder(decodeString(""), CustomScalarTypeC.companion.getType()).build();
    rootFields[3] = new CompiledField.Builder(decodeString(""), ObjectTypeA.companion.getType()).selections(scalarFields).build();
    rootFields[4] = new CompiledField.Builder(decodeString(""), UnionTypeB.companion.getType()).selections(unionSelections).build();
    // The root field's type is nullable. Arguments and selections are attached through this
    // builder before build.
    CompiledField.Builder builder = new CompiledField.Builder(decodeString(""), PlainObjectTypeHolderF.Companion.getType());
    CompiledArgument[] arguments = new CompiledArgument[2];
    // Both arguments bind to operation variables, with the flag set to false.
    arguments[0] = new CompiledArgument(decodeString(""), new CompiledVariable(decodeString("")), false);
    arguments[1] = new CompiledArgument(decodeString(""), new CompiledVariable(decodeString("")), false);
    rootFields[5] = builder.arguments(CollectionsKt.listOf(arguments)).selections(resultFields).build();
    // listOf keeps array order, so the argument-taking field is last in selections.
    selections = CollectionsKt.<CompiledSelection>listOf(rootFields);
  }

  /** Decodes a string by XOR-ing each character with the key table. */
  public static String decodeString(String str) {
    if (keyTable == null) {
    keyTable  = new char[32767];
      int last = 3;
      for (int i = 0;i < 32767;i++) {
        // With an offset of 62, i=0 gives (3+3+62)%63=5 and i=1 gives (5+4+62)%63=8.
        last = (last + (last ^ i) + 49 + 13) % 63;
        keyTable[i] = (char) last;
      }
    }
    final char[] decoded = new char[str.length()];
    char[] temp = str.toCharArray();
    // Each character is XORed with the key at the same index. A null str throws
    // NullPointerException, and a string over 32767 characters runs past the end of keyTable.
    for (int i = 0;i < str.length();i++) {
      decoded[i] += (char) (temp[i] ^ keyTable[i]);
    }
    return new String(decoded);
  }
}

package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import app.graphql.selections.ArgumentFieldHelper;

import app.schema.types.CommonScalarType;
import app.schema.types.CommonValueType;
import app.schema.types.FragmentInterfaceType;
import app.schema.types.FragmentListItemType;
import app.schema.types.InnerObjectType;
import app.schema.types.OuterObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceFragmentSelections {
  public static int loopGuard = 1853;
  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  static {
    CustomScalarType o = CommonScalarType.companion.getType();
    String s0 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder0 = new CompiledField.Builder(s0, o);
    List list0 = CollectionsKt.listOf(compiledField$Builder0.build());
    CompiledField[] compiledFieldArray0 = new CompiledField[2];
    CompiledNotNullType n0 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
    String s1 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder1 = new CompiledField.Builder(s1, n0);
    compiledFieldArray0[0] = compiledField$Builder1.build();
    ObjectType objtype0 = InnerObjectType.companion.getType();
    String s2 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder2 = new CompiledField.Builder(s2, objtype0);
    CompiledField.Builder builder2 = compiledField$Builder2.selections(list0);
    compiledFieldArray0[1] = builder2.build();
    List list1 = CollectionsKt.listOf(compiledFieldArray0);
    CompiledField[] compiledFieldArray1 = new CompiledField[2];
    CompiledNotNullType n1 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonValueType.companion
        .getType());
    String s3 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder3 = new CompiledField.Builder(s3, n1);
    compiledFieldArray1[0] = compiledField$Builder3.build();
    ObjectType objtype1 = OuterObjectType.companion.getType();
    String s4 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder4 = new CompiledField.Builder(s4, objtype1);
    CompiledField.Builder builder4 = compiledField$Builder4.selections(list1);
    compiledFieldArray1[1] = builder4.build();
    List list2 = CollectionsKt.listOf(compiledFieldArray1);
    CustomScalarType o2 = CommonScalarType.companion.getType();
    String s6 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder6 = new CompiledField.Builder(s6, o2);
    List list3 = CollectionsKt.listOf(compiledField$Builder6.build());
    CompiledField[] compiledFieldArray2 = new CompiledField[3];
    CompiledNotNullType n4 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
    String s7 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder7 = new CompiledField.Builder(s7, n4);
    compiledFieldArray2[0] = compiledField$Builder7.build();
    CompiledNotNullType n5 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonValueType.companion
        .getType());
    String s8 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder8 = new CompiledField.Builder(s8, n5);
    compiledFieldArray2[1] = compiledField$Builder8.build();
    InterfaceType _interface0 = FragmentInterfaceType.companion.getType();
    String s9 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder9 = new CompiledField.Builder(s9,
        _interface0);
    CompiledField.Builder builder9 = compiledField$Builder9.selections(list3);
    compiledFieldArray2[2] = builder9.build();
    List list4 = CollectionsKt.listOf(compiledFieldArray2);
    CustomScalarType o3 = CommonScalarType.companion.getType();
    String s11 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder11 = new CompiledField.Builder(s11, o3);
    List list5 = CollectionsKt.listOf(compiledField$Builder11.build());
    CompiledField[] compiledFieldArray3 = new CompiledField[3];
    CompiledNotNullType n7 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
    String s12 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder12 = new CompiledField.Builder(s12, n7);
    compiledFieldArray3[0] = compiledField$Builder12.build();
    CompiledNotNullType n8 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonValueType.companion
        .getType());
    String s13 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder13 = new CompiledField.Builder(s13, n8);
    compiledFieldArray3[1] = compiledField$Builder13.build();
    InterfaceType _interface1 = FragmentInterfaceType.companion.getType();
    String s14 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder14 = new CompiledField.Builder(s14,
        _interface1);
    CompiledField.Builder builder14 = compiledField$Builder14.selections(list5);
    compiledFieldArray3[2] = builder14.build();
    List list6 = CollectionsKt.listOf(compiledFieldArray3);
    CompiledSelection[] compiledSelectionArray0 = new CompiledSelection[4];
    CompiledNotNullType n9 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
    String s15 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder15 = new CompiledField.Builder(s15, n9);
    compiledSelectionArray0[0] = compiledField$Builder15.build();
    List list7 = CollectionsKt.listOf(InterfaceFragmentSelections.decodeString(""));
    String s16 = InterfaceFragmentSelections.decodeString("");
    CompiledFragment.Builder compiledFragment$Builder0 = new CompiledFragment.Builder(s16, list7).selections(list2);
    compiledSelectionArray0[1] = compiledFragment$Builder0.build();
    List list8 = CollectionsKt.listOf(InterfaceFragmentSelections.decodeString(""));
    String s17 = InterfaceFragmentSelections.decodeString("");
    CompiledFragment.Builder compiledFragment$Builder1 = new CompiledFragment.Builder(s17, list8).selections(list4);
    compiledSelectionArray0[2] = compiledFragment$Builder1.build();
    List list9 = CollectionsKt.listOf(InterfaceFragmentSelections.decodeString(""));
    String s18 = InterfaceFragmentSelections.decodeString("");
    CompiledFragment.Builder compiledFragment$Builder2 = new CompiledFragment.Builder(s18, list9).selections(list6);
    compiledSelectionArray0[3] = compiledFragment$Builder2.build();
    List list10 = CollectionsKt.listOf(compiledSelectionArray0);
    CompiledListType z = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(FragmentListItemType.Companion.getType
        ()));
    String s21 = InterfaceFragmentSelections.decodeString("");
    CompiledField.Builder compiledField$Builder17 = new CompiledField.Builder(s21, z);
    CompiledVariable compiledVariable0 = new CompiledVariable(InterfaceFragmentSelections
        .decodeString(""));
    String s22 = InterfaceFragmentSelections.decodeString("");
    CompiledArgument compiledArgument0 = new CompiledArgument(s22, compiledVariable0, false);
    selections = ArgumentFieldHelper.withArgument(compiledArgument0,
        compiledField$Builder17, list10);
  }

  public static char[] keyTable;

  public static String decodeString(String text) {
    if (keyTable == null) {
      keyTable = new char[32767];
      int key = 3;
      for (int i = 0; i < 32767; i++) {
        key = (key + (key ^ i) + 68) % 63;
        keyTable[i] = (char) key;
      }
    }
    char[] b = new char[text.length()];
    char[] a = text.toCharArray();
    for (int i = 0; i < text.length(); i++) {
      b[i] += (char) (a[i] ^ keyTable[i]);
      // loopGuard starts at 1853, so this branch is only entered if it was changed elsewhere
      if (loopGuard <= 1852) {
        while (true) {
          int guard = loopGuard;
          if (guard + 65 != 17) {
            continue;
          }
          loopGuard = guard * 4;
        }
      }
    }
    return new String(b);
  }
}

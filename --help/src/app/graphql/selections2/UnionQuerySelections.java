package app.graphql.selections2;

import app.graphql.selections.ArgumentFieldHelper;
import app.graphql.selections.ProfileFields;
import app.graphql.selections.ReviewFields;
import app.graphql.selections.SelectionsFieldHelper;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import app.schema.types.CommonScalarType;
import app.schema.types.CommonValueType;
import app.schema.types.ContainerObjectType;
import app.schema.types.NestedObjectType;
import app.schema.types.ObjectRef;
import app.schema.types.QueryUnionType;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class UnionQuerySelections {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  static {
    CompiledSelection[] compiledSelectionArray0 = new CompiledSelection[2];
    CompiledNotNullType n0 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
    String s0 = UnionQuerySelections.decodeString("");
    CompiledField.Builder compiledField$Builder0 = new CompiledField.Builder(s0, n0);
    compiledSelectionArray0[0] = compiledField$Builder0.build();
    List list0 = CollectionsKt.listOf(UnionQuerySelections.decodeString(""));
    String s1 = UnionQuerySelections.decodeString("");
    CompiledFragment.Builder compiledFragment$Builder0 = new CompiledFragment.Builder(s1, list0)
        .selections(ProfileFields.rootFields);
    compiledSelectionArray0[1] = compiledFragment$Builder0.build();
    List list1 = CollectionsKt.listOf(compiledSelectionArray0);
    ObjectRef objectType = NestedObjectType.companion;
    ObjectType objtype0 = objectType.getType();
    String s2 = UnionQuerySelections.decodeString("");
    CompiledField.Builder compiledField$Builder1 = new CompiledField.Builder(s2, objtype0);
    List list2 = SelectionsFieldHelper.withSelections(compiledField$Builder1, list1);
    CompiledSelection[] compiledSelectionArray1 = new CompiledSelection[2];
    CompiledNotNullType n1 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
    String s3 = UnionQuerySelections.decodeString("");
    CompiledField.Builder compiledField$Builder2 = new CompiledField.Builder(s3, n1);
    compiledSelectionArray1[0] = compiledField$Builder2.build();
    List list3 = CollectionsKt.listOf(UnionQuerySelections.decodeString(""));
    String s4 = UnionQuerySelections.decodeString("");
    CompiledFragment.Builder compiledFragment$Builder1 = new CompiledFragment.Builder(s4, list3)
        .selections(ReviewFields.rootFields);
    compiledSelectionArray1[1] = compiledFragment$Builder1.build();
    List list4 = CollectionsKt.listOf(compiledSelectionArray1);
    CompiledField[] compiledFieldArray0 = new CompiledField[2];
    CompiledNotNullType n2 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonValueType.companion
        .getType());
    String s5 = UnionQuerySelections.decodeString("");
    CompiledField.Builder compiledField$Builder3 = new CompiledField.Builder(s5, n2);
    compiledFieldArray0[0] = compiledField$Builder3.build();
    CompiledNotNullType n3 = new com.apollographql.apollo3.api.CompiledNotNullType(objectType.getType());
    String s6 = UnionQuerySelections.decodeString("");
    CompiledField.Builder compiledField$Builder4 = new CompiledField.Builder(s6, n3);
    CompiledField.Builder builder3 = compiledField$Builder4.selections(list4);
    compiledFieldArray0[1] = builder3.build();
    List list5 = CollectionsKt.listOf(compiledFieldArray0);
    CompiledNotNullType n4 = new com.apollographql.apollo3.api.CompiledNotNullType(ContainerObjectType.companion.getType());
    String s7 = UnionQuerySelections.decodeString("");
    CompiledField.Builder compiledField$Builder5 = new CompiledField.Builder(s7, n4);
    List list6 = SelectionsFieldHelper.withSelections(compiledField$Builder5, list5);
    CustomScalarType o = CommonScalarType.companion.getType();
    String s8 = UnionQuerySelections.decodeString("");
    CompiledField.Builder compiledField$Builder6 = new CompiledField.Builder(s8, o);
    List list7 = CollectionsKt.listOf(compiledField$Builder6.build());
    CompiledSelection[] compiledSelectionArray2 = new CompiledSelection[4];
    CompiledNotNullType n5 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
    String s9 = UnionQuerySelections.decodeString("");
    CompiledField.Builder compiledField$Builder7 = new CompiledField.Builder(s9, n5);
    compiledSelectionArray2[0] = compiledField$Builder7.build();
    List list8 = CollectionsKt.listOf(UnionQuerySelections.decodeString(""));
    String s10 = UnionQuerySelections.decodeString("");
    CompiledFragment.Builder compiledFragment$Builder2 = new CompiledFragment.Builder(s10, list8).selections(list2);
    compiledSelectionArray2[1] = compiledFragment$Builder2.build();
    List list9 = CollectionsKt.listOf(UnionQuerySelections.decodeString(""));
    String s11 = UnionQuerySelections.decodeString("");
    CompiledFragment.Builder compiledFragment$Builder3 = new CompiledFragment.Builder(s11, list9).selections(list6);
    compiledSelectionArray2[2] = compiledFragment$Builder3.build();
    List list10 = CollectionsKt.listOf(UnionQuerySelections.decodeString(""));
    String s12 = UnionQuerySelections.decodeString("");
    CompiledFragment.Builder compiledFragment$Builder4 = new CompiledFragment.Builder(s12, list10).selections(list7);
    compiledSelectionArray2[3] = compiledFragment$Builder4.build();
    List list11 = CollectionsKt.listOf(compiledSelectionArray2);
    UnionType union = QueryUnionType.Companion.getType();
    String s13 = UnionQuerySelections.decodeString("");
    CompiledField.Builder compiledField$Builder8 = new CompiledField.Builder(s13, union);
    Pair[] pairArray = new Pair[4];
    Pair pair0 = TuplesKt.to(UnionQuerySelections.decodeString(""), new CompiledVariable(UnionQuerySelections
        .decodeString("")));
    pairArray[0] = pair0;
    Pair pair1 = TuplesKt.to(UnionQuerySelections.decodeString(""), new CompiledVariable(UnionQuerySelections
        .decodeString("")));
    pairArray[1] = pair1;
    Pair pair2 = TuplesKt.to(UnionQuerySelections.decodeString(""), new CompiledVariable(UnionQuerySelections
        .decodeString("")));
    pairArray[2] = pair2;
    Pair pair3 = TuplesKt.to(UnionQuerySelections.decodeString(""), new CompiledVariable(UnionQuerySelections
        .decodeString("")));
    Pair pair4 = TuplesKt.to(UnionQuerySelections.decodeString(""), MapsKt.mapOf(pair3));
    pairArray[3] = pair4;
    Map map0 = MapsKt.mapOf(pairArray);
    String s14 = UnionQuerySelections.decodeString("");
    CompiledArgument compiledArgument0 = new CompiledArgument(s14, map0, false);
    selections = ArgumentFieldHelper.withArgument(compiledArgument0,
        compiledField$Builder8, list11);
  }

  public static char[] keyTable;

  public static String decodeString(String text) {
    if (keyTable == null) {
      keyTable = new char[32767];
      int key = 3;
      for (int i = 0; i < 32767; i++) {
        key = (key + (key ^ i) + 82) % 63;
        keyTable[i] = (char) key;
      }
    }
    char[] b = new char[text.length()];
    char[] a = text.toCharArray();
    for (int i = 0; i < text.length(); i++) {
      b[i] += (char) (a[i] ^ keyTable[i]);
    }
    return new String(b);
  }
}

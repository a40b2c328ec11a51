package app.graphql.selections2;

import app.graphql.selections.SelectionsFieldHelper;
import app.graphql.selections.UnionSelections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.types.ListItemType;
import app.schema.types.CommonScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListFieldSelections {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  static {
    CompiledSelection[] compiledSelectionArray0 = new CompiledSelection[2];
    CompiledNotNullType n0 = new com.apollographql.apollo3.api.CompiledNotNullType(CommonScalarType.companion.getType());
    String s0 = ListFieldSelections.decodeString("");
    CompiledField.Builder compiledField$Builder0 = new CompiledField.Builder(s0, n0);
    compiledSelectionArray0[0] = compiledField$Builder0.build();
    List list0 = CollectionsKt.listOf(ListFieldSelections.decodeString(""));
    String s1 = ListFieldSelections.decodeString("");
    CompiledFragment.Builder compiledFragment$Builder0 = new CompiledFragment.Builder(s1, list0)
        .selections(UnionSelections.unionFields);
    compiledSelectionArray0[1] = compiledFragment$Builder0.build();
    List list1 = CollectionsKt.listOf(compiledSelectionArray0);
    CompiledNotNullType n1 = new com.apollographql.apollo3.api.CompiledNotNullType(new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(ListItemType.companion.getType())));
    String s2 = ListFieldSelections.decodeString("");
    CompiledField.Builder compiledField$Builder1 = new CompiledField.Builder(s2, n1);
    selections = SelectionsFieldHelper.withSelections(compiledField$Builder1, list1);
  }

  public static char[] keyTable;

  public static String decodeString(String text) {
    if (keyTable == null) {
      keyTable = new char[32767];
      int key = 3;
      for (int i = 0; i < 32767; i++) {
        key = (key + (key ^ i) + 69) % 63;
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

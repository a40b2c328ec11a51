package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.selections.ArgumentFieldHelper;

import app.schema.types.ListEntryFieldType;
import app.schema.types.VariableListItemType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VariableListArgument {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

  static {
    CompiledField[] compiledFieldArray0 = new CompiledField[2];
    CompiledNotNullType n0 = new com.apollographql.apollo3.api.CompiledNotNullType(ListEntryFieldType.companion.getType());
    String s0 = VariableListArgument.decodeString("");
    CompiledField.Builder compiledField$Builder0 = new CompiledField.Builder(s0, n0);
    compiledFieldArray0[0] = compiledField$Builder0.build();
    CompiledNotNullType n1 = new com.apollographql.apollo3.api.CompiledNotNullType(ListEntryFieldType.companion.getType());
    String s1 = VariableListArgument.decodeString("");
    CompiledField.Builder compiledField$Builder1 = new CompiledField.Builder(s1, n1);
    compiledFieldArray0[1] = compiledField$Builder1.build();
    List list0 = CollectionsKt.listOf(compiledFieldArray0);
    CompiledListType z = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(VariableListItemType.Companion
        .getType()));
    String s2 = VariableListArgument.decodeString("");
    CompiledField.Builder compiledField$Builder2 = new CompiledField.Builder(s2, z);
    CompiledVariable compiledVariable0 = new CompiledVariable(VariableListArgument.decodeString(
        ""));
    String s3 = VariableListArgument.decodeString("");
    CompiledArgument compiledArgument0 = new CompiledArgument(s3, compiledVariable0, false);
    selections = ArgumentFieldHelper.withArgument(compiledArgument0,
        compiledField$Builder2, list0);
  }

  public static char[] keyTable;

  public static String decodeString(String text) {
    if (keyTable == null) {
      keyTable = new char[32767];
      int key = 3;
      for (int i = 0; i < 32767; i++) {
        key = (key + (key ^ i) + 118) % 63;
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

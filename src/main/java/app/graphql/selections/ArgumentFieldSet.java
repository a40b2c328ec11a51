/*
 * Builds one fixed Apollo selection tree when the class is initialized and publishes it in fields.
 * The tree has a single root field of the CombinedProfile object type, which takes three
 * variable-bound arguments. That field selects a non-null scalar and a fragment whose selections
 * come from ProfileSelections.allSelections. Each field, fragment and argument name passes through
 * decode, whose key table is built on the first call and then reused.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ObjectType;

import app.schema.types.CombinedProfile;
import app.schema.types.CustomScalarTypeC;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ArgumentFieldSet {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;

  static {
    CompiledNotNullType type = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
    String name = decode("");
    CompiledField.Builder builder = new CompiledField.Builder(name, type);

    // The fragment's list of possible types has exactly one entry.
    List list2 = CollectionsKt.listOf(decode(""));
    CompiledFragment.Builder builder2 = new CompiledFragment.Builder(decode(""), list2);
    // Referencing ProfileSelections.allSelections here starts that class's initialization if it
    // has not already run.
    CompiledFragment.Builder builder3 = builder2.selections(ProfileSelections.allSelections);
    // list3 is the sub-selection list of the root field, in the order shown: the non-null scalar
    // first, then the fragment.
    List list3 = CollectionsKt.listOf(builder.build(), builder3.build());

    ObjectType type5 = CombinedProfile.Companion.getType();
    CompiledField.Builder builder7 = new CompiledField.Builder(decode(""), type5);
    CompiledVariable variable = new CompiledVariable(decode(""));
    // Each argument's value is a CompiledVariable, so the value comes from the operation's
    // variables rather than being fixed here.
    CompiledArgument argument = new CompiledArgument(decode(""), variable, false);
    CompiledVariable variable2 = new CompiledVariable(decode(""));
    CompiledArgument argument2 = new CompiledArgument(decode(""), variable2, false);
    CompiledVariable variable3 = new CompiledVariable(decode(""));
    CompiledArgument argument3 = new CompiledArgument(decode(""), variable3, false);
    List list4 = CollectionsKt.listOf(argument, argument2, argument3);
    // The arguments and the sub-selections go onto the same builder, and builder7 is reassigned to
    // the returned builder before it is built.
    CompiledField.Builder builder10 = builder7.arguments(list4);
    builder7 = builder10.selections(list3);

    fields = CollectionsKt.listOf(builder7.build());
  }

  /**
   * This field has no initializer, and that matters because static initializers run in textual
   * order. The table that decode builds while the static block above runs is therefore kept; an
   * explicit assignment here would run afterwards and overwrite it.
   */
  public static char[] xorKey; 
  // Decodes a string obfuscated with a position-based XOR key table.
  public static String decode(String encodedString) { 
    if (xorKey == null) { 
      xorKey = new char[32767]; 
      char k = 3; 
      for (int i = 0; i < 32767; i++) { 
        // Because of % 63, every entry lies in 0..62. Each step reads the previous k, so the table
        // has to be filled in index order.
        k = (char) ((k + (k ^ i) + 12) % 63); 
        xorKey[i] = k; 
      } 
    } 
    char[] decoded = new char[encodedString.length()]; 
    char[] encodedChars = encodedString.toCharArray(); 
    for (int i = 0; i < encodedString.length(); i++) { 
      // The new array starts zeroed, so += acts as plain assignment. An input longer than 32767
      // characters would index past the key table and throw.
      decoded[i] += encodedChars[i] ^ xorKey[i]; 
    } 
    return new String(decoded); 
  }
}

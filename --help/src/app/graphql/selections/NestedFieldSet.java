package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import app.schema.types.ArgumentObjectType;
import app.schema.types.CustomScalarHolderBravo;
import app.schema.types.CustomScalarHolderZircon;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.NestedUnionType;
import app.schema.types.ObjectTypeI;
import app.schema.types.ObjectTypeWithInterfacesC;
import app.schema.types.PlainObjectType14;
import app.schema.types.UnionTypeHolderWillemite;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NestedFieldSet {
  public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;

  static {
    CustomScalarType type = CustomScalarTypeC.companion.getType();
    CompiledField.Builder builder = new CompiledField.Builder(decode(""), type);
    List list = CollectionsKt.listOf(builder.build());

    CustomScalarType type1 = CustomScalarTypeC.companion.getType();
    CompiledField.Builder builder1 = new CompiledField.Builder(decode(""), type1);
    List list2 = CollectionsKt.listOf(builder1.build());

    ObjectType type2 = ObjectTypeI.companion.getType();
    CompiledField.Builder builder2 = new CompiledField.Builder(decode(""), type2);
    List list3 = SelectionsFieldHelper.withSelections(builder2, list2);

    CustomScalarType type3 = CustomScalarTypeB.companion.getType();
    CompiledField.Builder builder3 = new CompiledField.Builder(decode(""), type3);

    CustomScalarType type4 = CustomScalarTypeB.companion.getType();
    CompiledField.Builder builder4 = new CompiledField.Builder(decode(""), type4);

    CustomScalarType type5 = CustomScalarTypeC.companion.getType();
    CompiledField.Builder builder5 = new CompiledField.Builder(decode(""), type5);

    CompiledNotNullType type6 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderBravo.companion.getType());
    CompiledField.Builder builder6 = new CompiledField.Builder(decode(""), type6);
    List list4 = CollectionsKt.listOf(builder3.build(), builder4.build(), builder5.build(), builder6.build());

    CustomScalarType type7 = CustomScalarTypeC.companion.getType();
    CompiledField.Builder builder7 = new CompiledField.Builder(decode(""), type7);
    List list5 = CollectionsKt.listOf(builder7.build());

    CompiledNotNullType type8 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
    CompiledField.Builder builder8 = new CompiledField.Builder(decode(""), type8);
    CompiledFragment.Builder builder9 = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")));
    CompiledFragment.Builder builder10 = builder9.selections(list4);
    CompiledFragment.Builder fragmentBuilder = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")));
    fragmentBuilder = fragmentBuilder.selections(list5);
    List list6 = CollectionsKt.listOf(builder8.build(), builder10.build(), fragmentBuilder.build());

    UnionType type9 = NestedUnionType.Companion.getType();
    CompiledField.Builder builder11 = new CompiledField.Builder(decode(""), type9);
    List list7 = SelectionsFieldHelper.withSelections(builder11, list6);

    CustomScalarType type10 = CustomScalarTypeC.companion.getType();
    CompiledField.Builder builder12 = new CompiledField.Builder(decode(""), type10);
    List list8 = CollectionsKt.listOf(builder12.build());

    CompiledNotNullType type11 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
    CompiledField.Builder builder13 = new CompiledField.Builder(decode(""), type11);
    CompiledFragment.Builder builder14 = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")));
    CompiledFragment.Builder builder15 = builder14.selections(list7);
    CompiledFragment.Builder fragmentBuilder1 = new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode("")));
    fragmentBuilder1 = fragmentBuilder1.selections(list8);
    List list9 = CollectionsKt.listOf(builder13.build(), builder15.build(), fragmentBuilder1.build());

    CompiledNotNullType type13 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
    CompiledField.Builder builder17 = new CompiledField.Builder(decode(""), type13);

    CompiledNotNullType type14 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType());
    CompiledField.Builder builder18 = new CompiledField.Builder(decode(""), type14);
    List list11 = CollectionsKt.listOf(builder17.build(), builder18.build());

    CompiledNotNullType type16 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType());
    CompiledField.Builder builder20 = new CompiledField.Builder(decode(""), type16);

    CompiledNotNullType type17 = new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolderZircon.companion.getType());
    CompiledField.Builder builder21 = new CompiledField.Builder(decode(""), type17);

    CustomScalarType type18 = CustomScalarTypeC.companion.getType();
    CompiledField.Builder builder22 = new CompiledField.Builder(decode(""), type18);

    CustomScalarType type19 = CustomScalarHolderBravo.companion.getType();
    CompiledField.Builder builder23 = new CompiledField.Builder(decode(""), type19);

    CustomScalarType type20 = CustomScalarHolderBravo.companion.getType();
    CompiledField.Builder builder24 = new CompiledField.Builder(decode(""), type20);

    CustomScalarType type21 = CustomScalarHolderBravo.companion.getType();
    CompiledField.Builder builder25 = new CompiledField.Builder(decode(""), type21);

    CustomScalarType type22 = CustomScalarTypeC.companion.getType();
    CompiledField.Builder builder26 = new CompiledField.Builder(decode(""), type22);

    ObjectType type23 = ArgumentObjectType.Companion.getType();
    CompiledField.Builder builder27 = new CompiledField.Builder(decode(""), type23);
    CompiledVariable variable = new CompiledVariable(decode(""));
    CompiledArgument argument = new CompiledArgument(decode(""), variable, false);
    List list13 = CollectionsKt.listOf(argument);
    CompiledField.Builder argumentsBuilder = builder27.arguments(list13);
    builder27 = argumentsBuilder.selections(list);

    ObjectType type24 = PlainObjectType14.companion.getType();
    CompiledField.Builder builder28 = new CompiledField.Builder(decode(""), type24);
    CompiledField.Builder builder29 = builder28.selections(list3);

    UnionType type25 = UnionTypeHolderWillemite.companion.getType();
    CompiledField.Builder builder30 = new CompiledField.Builder(decode(""), type25);
    CompiledField.Builder builder31 = builder30.selections(list9);

    ObjectType type26 = ObjectTypeWithInterfacesC.companion.getType();
    CompiledField.Builder builder32 = new CompiledField.Builder(decode(""), type26);
    CompiledField.Builder builder33 = builder32.selections(list11);

    fields = CollectionsKt.listOf(builder20.build(), builder21.build(), builder22.build(), builder23.build(), builder24.build(), builder25.build(), builder26.build(), builder27.build(), builder29.build(), builder31.build(), builder33.build());
  }

  public static char[] xorKey; 
  // Decodes a string obfuscated with a position-based XOR key table.
  public static String decode(String encodedString) { 
    if (xorKey == null) { 
      xorKey = new char[32767]; 
      char k = 3; 
      for (int i = 0; i < 32767; i++) { 
        k = (char) ((k + (k ^ i) + 47) % 63); 
        xorKey[i] = k; 
      } 
    } 
    char[] decoded = new char[encodedString.length()]; 
    char[] encodedChars = encodedString.toCharArray(); 
    for (int i = 0; i < encodedString.length(); i++) { 
      decoded[i] += encodedChars[i] ^ xorKey[i]; 
    } 
    return new String(decoded); 
  }
}

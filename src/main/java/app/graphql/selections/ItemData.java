/*
 * Builds the selection tree for one query result, again decoding every name, argument key and
 * argument value through this class's own decode table. The nested field lists are built first as
 * locals so the top-level list can attach them to their parent fields. The last field mixes a
 * required scalar with two fragments that reuse the lists of DetailSelections and CategoryData.
 * Reading those lists initializes those classes before ItemData finishes its own setup.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CodeScalar;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.InterfaceObjectType;
import app.schema.types.NestedObjectType;
import app.schema.types.ObjectSchema;
import app.schema.types.PlainObjectType;
import app.schema.types.PlainObjectTypeHolderE;
import app.schema.types.SizedObjectSchema;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ItemData {

	public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

	static {
		// Each local list is a sub-selection for exactly one object field below. Its entries are
		// the child fields the runtime reads inside that object.
		List holderFields = CollectionsKt.listOf(
				new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
				new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build()
		);
		List interfaceFields = CollectionsKt.listOf(
				new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build()
		);
		List nestedFields = CollectionsKt.listOf(
				new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build()
		);
		List plainObjectFields = CollectionsKt.listOf(
				new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType()))).build(),
				new CompiledField.Builder(decode(""), CustomScalarTypeB.companion.getType()).build(),
				new CompiledField.Builder(decode(""), CustomScalarTypeB.companion.getType()).build(),
				new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
				new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build()
		);
		List firstSizedFields = CollectionsKt.listOf(
				new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
				new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build()
		);
		List secondSizedFields = CollectionsKt.listOf(
				new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
				new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build()
		);
		// A plain field sits beside two type-conditioned fragments. The runtime applies a
		// fragment's fields only when the object's type matches one of the listed possible types.
		List fragmentSelections = CollectionsKt.listOf(
				new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build(),
				new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(DetailSelections.selections).build(),
				new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(CategoryData.selections).build()
		);

		// Order here only sets the order in which the runtime visits fields. Fields with child
		// lists hand those lists to the runtime for the nested object, and the scalar fields stand
		// alone.
		selections = CollectionsKt.listOf(
				new CompiledField.Builder(decode(""), PlainObjectTypeHolderE.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument(decode(""), MapsKt.mapOf(TuplesKt.to(decode(""), decode(""))), false))).selections(holderFields).build(),
				new CompiledField.Builder(decode(""), CodeScalar.Companion.getType()).build(),
				new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
				new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType()))).build(),
				new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
				new CompiledField.Builder(decode(""), CustomScalarTypeB.companion.getType()).build(),
				new CompiledField.Builder(decode(""), InterfaceObjectType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument(decode(""), MapsKt.mapOf(TuplesKt.to(decode(""), decode(""))), false))).selections(interfaceFields).build(),
				new CompiledField.Builder(decode(""), NestedObjectType.companion.getType()).selections(nestedFields).build(),
				new CompiledField.Builder(decode(""), PlainObjectType.Companion.getType()).selections(plainObjectFields).build(),
				new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(SizedObjectSchema.Companion.getType()))).alias(decode("")).arguments(CollectionsKt.listOf(new CompiledArgument(decode(""), MapsKt.mapOf(TuplesKt.to(decode(""), decode("")), TuplesKt.to(decode(""), MapsKt.mapOf(TuplesKt.to(decode(""), Integer.valueOf(450)))), TuplesKt.to(decode(""), CollectionsKt.listOf(new String[]{decode(""), decode("")}))), false))).selections(firstSizedFields).build(),
				new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(SizedObjectSchema.Companion.getType()))).alias(decode("")).arguments(CollectionsKt.listOf(new CompiledArgument(decode(""), MapsKt.mapOf(TuplesKt.to(decode(""), decode("")), TuplesKt.to(decode(""), MapsKt.mapOf(TuplesKt.to(decode(""), Integer.valueOf(608)))), TuplesKt.to(decode(""), CollectionsKt.listOf(new String[]{decode(""), decode("")}))), false))).selections(secondSizedFields).build(),
				new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledListType(ObjectSchema.Companion.getType())).selections(fragmentSelections).build()
		);
	}

	/**
	 * This field is declared after the static block and has no initializer, so the table built
	 * during the block stays set.
	 */
	public static char[] decodeKey;

	/**
	 * The method is the same XOR pass as in the other selection classes, but it uses its own key
	 * table. Strings written for another class's table come out different here.
	 */
	public static String decode(String stringToDecode) {
		if (decodeKey == null) {
			int initKey = 3;
			decodeKey = new char[32767];

			for (int i = 0; i < 32767; i++) {
				// The constant 67 is specific to this class. With % 63, every entry stays below
				// 63.
				decodeKey[i] = (char) (initKey = (initKey + (initKey ^ i) + 67) % 63);
			}
		}

		char[] result = new char[stringToDecode.length()];
		char[] toDecodeChars = stringToDecode.toCharArray();

		for (int i = 0; i < stringToDecode.length(); i++) {
			result[i] += (char) (toDecodeChars[i] ^ decodeKey[i]);
		}

		return new String(result);
	}

}

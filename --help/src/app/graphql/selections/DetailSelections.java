package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;

import app.schema.types.CustomScalarHolder;
import app.schema.types.CustomScalarTypeB;
import app.schema.types.CustomScalarTypeC;
import app.schema.types.ObjectTypeJ;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DetailSelections {

	public static final List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
			new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeC.companion.getType())).build(),
			new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarTypeB.companion.getType())).build(),
			new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledNotNullType(CustomScalarHolder.Companion.getType())).build(),
			new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build(),
			new CompiledField.Builder(decode(""), new com.apollographql.apollo3.api.CompiledListType(ObjectTypeJ.companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder(decode(""), CustomScalarTypeC.companion.getType()).build())).build(),
			new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(PageSelections.selections).build(),
			new CompiledFragment.Builder(decode(""), CollectionsKt.listOf(decode(""))).selections(SimpleFieldSelections.simpleFieldSelections).build()
	);

	public static char[] decodeKey;

	public static String decode(String stringToDecode) {
		if (decodeKey == null) {
			int initKey = 3;
			decodeKey = new char[32767];

			for (int i = 0; i < 32767; i++) {
				decodeKey[i] = (char) (initKey = (initKey + (initKey ^ i) + 120) % 63);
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

package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of JuniperObjectType: hands out its schema type.
 */
public final class JuniperObjectTypeCompanion {
    public JuniperObjectTypeCompanion(DefaultConstructorMarker marker) {
    }
}

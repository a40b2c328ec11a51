package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PsiObjectType: hands out its schema type.
 */
public final class PsiObjectTypeCompanion {
    public PsiObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return PsiObjectType.objectType;
    }
}

package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

/**
 * GraphQL union type.
 */
public abstract class MediaUnion {
    public static final MediaUnionCompanion Companion = new MediaUnionCompanion(null);

    public static final UnionType unionType = new UnionType(TextHelper.decode(""), new ObjectType[0]);
}

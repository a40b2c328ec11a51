package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchema9 {
  public static final ProfileErrorSource companion = new ProfileErrorSource(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}

package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectSchemaMB {
  public static final ObjectSchemaMBCompanion companion = new ObjectSchemaMBCompanion(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}

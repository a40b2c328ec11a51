package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectSchemaMJ {
  public static final ObjectSchemaMJCompanion companion = new ObjectSchemaMJCompanion(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}

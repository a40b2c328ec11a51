package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectSchemaKB {
  public static final ObjectSchemaKBCompanion companion = new ObjectSchemaKBCompanion(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}

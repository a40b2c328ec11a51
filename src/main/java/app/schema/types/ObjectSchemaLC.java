package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectSchemaLC {
  public static final ObjectSchemaLCCompanion companion = new ObjectSchemaLCCompanion(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}

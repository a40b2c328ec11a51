package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectSchemaLA {
  public static final ObjectSchemaLACompanion companion = new ObjectSchemaLACompanion(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}

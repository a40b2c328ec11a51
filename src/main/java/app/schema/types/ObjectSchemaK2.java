package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectSchemaK2 {
  public static final ObjectSchemaK2Companion companion = new ObjectSchemaK2Companion(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}

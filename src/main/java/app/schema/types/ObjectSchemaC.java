package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectSchemaC {
  public static final TextHelper companion = new TextHelper(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}

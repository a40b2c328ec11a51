package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectSchema8 {
  public static final ObjectSchema8Companion companion = new ObjectSchema8Companion(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}

package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class InterfaceSchemaM2 {
  public static final InterfaceSchemaM2Companion companion = new InterfaceSchemaM2Companion(null);

  public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}

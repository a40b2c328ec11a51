package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class InterfaceSchemaNC {
  public static final InterfaceSchemaNCCompanion companion = new InterfaceSchemaNCCompanion(null);

  public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}

package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class InterfaceSchemaD {
  public static final InterfaceSchemaDCompanion companion = new InterfaceSchemaDCompanion(null);

  public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}

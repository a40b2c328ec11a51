package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class InterfaceSchemaND {
  public static final InterfaceSchemaNDCompanion companion = new InterfaceSchemaNDCompanion(null);

  public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}

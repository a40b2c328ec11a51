package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionType9 {

  public static final UnionType9Companion companion = new UnionType9Companion(null);

  public static final UnionType type = new UnionType(
      TextHelper.text(""),
      new ObjectType[] { TopazObjectType.companion.getType(),
          BirchObjectType.Companion.getType(), ObjectTypeHolderDolomite.companion.getType(),
          GreenObjectType.Companion.getType(), EpsilonObjectType.Companion.getType(),
          ObjectTypeHolderFeldspar.companion.getType(), PearlObjectType.Companion.getType(),
          EtaObjectType.Companion.getType(), JadeObjectType.Companion.getType(),
          InterfaceObjectType11.companion.getType() }
  );
}

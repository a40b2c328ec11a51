package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionType2 {

  public static final UnionType2Companion companion = new UnionType2Companion(null);

  public static final UnionType type = new UnionType(
      TextHelper.text(""),
      new ObjectType[] { ObjectTypeHolderKilo.companion.getType(),
          CoralObjectType.companion.getType(), OakObjectType.Companion.getType(),
          ObjectTypeHolderGarnet.companion.getType(), AmberObjectType.Companion.getType(),
          InterfaceObjectType10.companion.getType(), MapleObjectType.Companion.getType(),
          InterfaceObjectType22.companion.getType(), IvoryObjectType.Companion.getType(),
          PineObjectType.Companion.getType(), ZetaObjectType.Companion.getType(),
          ObjectTypeHolderJade.companion.getType(), OnyxObjectType.Companion.getType(),
          CedarObjectType.Companion.getType(), InterfaceObjectType9.companion.getType(),
          ReedObjectType.Companion.getType() }
  );
}

package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeHolderYankee {
    public static final ObjectTypeHolderYankeeCompanion companion = new ObjectTypeHolderYankeeCompanion(null);

    public static final UnionType unionType = new UnionType(TextHelper.decode(""), new ObjectType[]{ObjectTypeHolderDravite.companion.get(), ObjectTypeHolderEmery.companion.get(), ObjectTypeHolderFluorspar.companion.get(), ObjectTypeHolderGneiss.companion.get(), ObjectTypeHolderHornblende.companion.get(), ObjectTypeHolderIolite.companion.get(), ObjectTypeHolderJet.companion.get()});
}

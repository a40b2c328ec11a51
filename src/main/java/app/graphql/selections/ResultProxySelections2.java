package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selections of the fragment that SearchSelections spreads. No file of the tree names this fragment's
 * fields (its model and adapter are not in the tree), so it selects none of its own.
 */
public abstract class ResultProxySelections2 {
    public static final List<CompiledSelection> selections = CollectionsKt.emptyList();
}

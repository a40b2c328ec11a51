package app.graphql.adapters

// PlayerEntriesQuery's data adapter: its answer has the shape that PageQuery's data adapter reads
// (the player's node by type, its id and its entries, the entries' fragment by type).
internal typealias HolderAdapter = WrapperAdapter5

package app.graphql.model

data class SnapshotBundle(
    val __typename: String,
    val snapshot: SnapshotHolder?,
    val slotKey: SlotSnapshotKey?,
    val data: NullableStringValue?,
)

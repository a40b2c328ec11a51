package app.graphql.model

data class ConditionalNode(
    val __typename: String,
    val slotA: ConditionalRefA?,
    val slotB: SlotHolder?,
    val slotC: MemberRef?,
)

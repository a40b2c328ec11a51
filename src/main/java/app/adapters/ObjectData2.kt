package app.adapters

data class ObjectData2(
    val content: ChildDataData3?,
)

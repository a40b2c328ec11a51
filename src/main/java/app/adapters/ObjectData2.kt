package app.adapters

/** The content holder fragment under the name `ObjectAdapter2` reads it as. */
typealias ObjectData2 = ContentHolder

typealias ChildDataData3 = EntityConnectionRef

package app.adapters2

// The adapters of input objects whose types no file gives (their fields are Optional<Any?>): each is the
// package's placeholder input adapter, which reads nothing and writes no value of such a type.
typealias FragmentAdapter2 = PlaceholderAdapterA
typealias HeaderSectionAdapter = PlaceholderAdapterA
typealias LeInputAdapter = PlaceholderAdapterA
typealias NestedObjectAdapter = PlaceholderAdapterA
typealias ObjectAdapter = PlaceholderAdapterA
typealias OptionalFieldsAdapter3 = PlaceholderAdapterA
typealias OptionalListInputAdapter = PlaceholderAdapterA
typealias OptionalObjectHolderAdapter = PlaceholderAdapterA
typealias OptionalObjectInputAdapter = PlaceholderAdapterA
typealias PairAdapterNested = PlaceholderAdapterA
typealias UnreadableAdapterZero = PlaceholderAdapterA
typealias UnreadableAdapterTwo = PlaceholderAdapterA
typealias UnreadableAdapterThree = PlaceholderAdapterA
typealias UnreadableAdapterFour = PlaceholderAdapterA
typealias UnreadableAdapterFive = PlaceholderAdapterA
typealias UnreadableAdapterSix = PlaceholderAdapterA
typealias UnreadableAdapterSeven = PlaceholderAdapterA
typealias UnreadableAdapterEight = PlaceholderAdapterA
typealias UnreadableAdapterNine = PlaceholderAdapterA
typealias UnreadableAdapterTen = PlaceholderAdapterA

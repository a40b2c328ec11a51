package app.adapters2

// A name under which this package's files call its string decoder, which is also an input adapter
// (AchievementStatus2 writes through StringLookup.obj()): the package's StringDecoder.
typealias StringLookup = StringDecoder

package app.adapters

// Adapters that stand in the tree under one name and are called under another.
typealias TrackFeature2Adapter = IntAndStringAdapter

typealias SectionTreatmentsAdapter = SearchResultAdapter

typealias ConnectionAdapter = ResultListAdapter

typealias FullPageInfoAdapter = PlaybackStateAdapter

// Models under the names their adapters and holders use.
typealias NamedObject = TypenameButton

typealias Asset = TypenameButton

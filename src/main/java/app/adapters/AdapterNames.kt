package app.adapters

// Adapters that stand in the tree under one name and are called under another.
typealias TrackFeature2Adapter = IntAndStringAdapter

typealias SectionTreatmentsAdapter = SearchResultAdapter

typealias ConnectionAdapter = ResultListAdapter

typealias FullPageInfoAdapter = PlaybackStateAdapter

// Models under the names their adapters and holders use.
typealias NamedObject = TypenameButton

typealias Asset = TypenameButton

// The game details fragment's parts under the names `DetailedFragmentData` gives them (the types `ContentPageAdapter` reads there).
typealias SharedConfig = Tagline

typealias StatsPlaceholder = NameHolder

typealias OwnerData = GameModeConfig

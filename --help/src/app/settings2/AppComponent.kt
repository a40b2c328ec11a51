package app.settings2

/** The agent that holds the SDK's shared state (the config store, the profile data source); see [DependencyGraph]. */
interface AppComponent

package app.navigation

/** The navigation tracker's type, as the render-session tracker is handed it. */
interface ItemData

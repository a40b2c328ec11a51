package app.image

/** What an image repository loads for: the screen whose lifetime its requests follow. */
interface ActivityImageHost

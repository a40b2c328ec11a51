package app.controller

/**
 * Where the auth check keeps the expiry of the player's access.
 */
interface ConfigHelper

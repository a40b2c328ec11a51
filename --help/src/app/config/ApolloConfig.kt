package app.config

/**
 * The settings an Apollo client is built from.
 */
interface ApolloConfig

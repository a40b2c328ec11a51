package config

/** The discovery fetchers' name for the platform's GraphQL settings. */
typealias ApolloConfig = app.apollo.ApolloConfig

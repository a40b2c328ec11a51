package graphql

/** The GraphQL client, as some sign-in files name it. */
typealias GraphQLRepository2 = app.graphql.GraphQlClient

typealias GraphQlClient = app.graphql.GraphQlClient

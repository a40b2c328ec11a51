package app.graphql.model

/** The menu page node as the page query's data adapter names it. */
typealias OptionalTarget = ConditionalNode2

package app.graphql.model

import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery

/** The game-details query's game, as `GameDetailAdapter` reads it (one class under two names). */
typealias Game = PinotGameDetailPageQuery.Game

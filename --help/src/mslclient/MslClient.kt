package mslclient

/** The MSL client a secured request is sent through, under the names its callers give it. */
typealias AgentBase = app.request.MslClientApi

typealias RequestRouterAgent = app.request.MslClientApi

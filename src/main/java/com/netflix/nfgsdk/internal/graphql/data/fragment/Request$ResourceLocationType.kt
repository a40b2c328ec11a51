package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The localizedStringFields fragment under the name the handle-availability query gives it. */
typealias `Request$ResourceLocationType` = LocalizedStringFields

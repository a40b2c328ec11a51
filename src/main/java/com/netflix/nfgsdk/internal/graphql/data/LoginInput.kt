package com.netflix.nfgsdk.internal.graphql.data

/** The NgpLogin mutation's variables are the mutation's own fields (credentials, recaptchaResult, avatarDimension). */
typealias LoginInput = Request

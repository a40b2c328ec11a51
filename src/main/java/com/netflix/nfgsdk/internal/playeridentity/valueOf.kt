package com.netflix.nfgsdk.internal.playeridentity

import app.autohandle.SaveStatus

/** The handle check's outcome, under the name its request gives it: the identity screen reads both by position. */
typealias valueOf = SaveStatus

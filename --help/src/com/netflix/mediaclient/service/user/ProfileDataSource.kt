package com.netflix.mediaclient.service.user

/** The source of the signed-in account's profiles, as [app.settings2.DependencyGraph] hands it out. */
interface ProfileDataSource

/** The profile-gate state the access check and the launch gate read: the same source under the name they use. */
typealias ProfileGateStateHolder = ProfileDataSource

package com.netflix.mediaclient.service.user

/** The source of the signed-in account's profiles, as [app.settings2.DependencyGraph] hands it out. */
interface ProfileDataSource

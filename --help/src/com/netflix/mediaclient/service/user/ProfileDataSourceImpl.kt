package com.netflix.mediaclient.service.user

import app.settings2.AppComponent

class ProfileDataSourceImpl(val dependencies: AppComponent) : ProfileDataSource {
    var profileGateHandled: Boolean = false
}

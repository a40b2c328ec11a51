package com.netflix.mediaclient.service.user

import app.settings2.AppComponent

class ProfileDataSourceImpl(val context: AppComponent) : ProfileDataSource {
    var stateFlag: Boolean = false
}

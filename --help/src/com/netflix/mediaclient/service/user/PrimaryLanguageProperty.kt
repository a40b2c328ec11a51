package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlin.jvm.internal.PropertyReference1Impl

private class PrimaryLanguageProperty : PropertyReference1Impl(UserProfile::class.java, StringDecoder.decode(""), StringDecoder.decode(""), 0) {
	override fun get(receiver: Any?): Any? {
		return (receiver as UserProfile).getPrimaryLanguage()
	}

	companion object {
		@JvmField
		val INSTANCE = PrimaryLanguageProperty()
	}
}

package com.netflix.games.internal

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log
import app.platform.AppContext

internal class NetflixSdkInitializer : Initializer<NetflixGames> {

    override fun create(context: Context): NetflixGames {
        Log.d(TestParamsInitializer.decode(""), "${TestParamsInitializer.decode("")}$context)")

        AppContext.application = context.applicationContext as Application

        return NetflixGames.instanceInternal
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        Log.d(TestParamsInitializer.decode(""), TestParamsInitializer.decode(""))

        return listOf(TestParamsInitializer::class.java)
    }

    internal companion object {
        const val TAG: String = ""
    }
}

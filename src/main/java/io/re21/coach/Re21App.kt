package io.re21.coach

import android.app.Application

/**
 * The application. Code that has no context of its own (value objects and exceptions reading a
 * string resource) reaches the resources through [instance], set as soon as the application is
 * created.
 */
open class Re21App : Application() {

    override fun onCreate() {
        instance = this
        super.onCreate()
    }

    companion object {
        @get:JvmName("currentInstance")
        lateinit var instance: Re21App

        @JvmStatic
        fun getInstance(): Re21App = instance
    }
}

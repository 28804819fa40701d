package me.belnovo.m4

import android.app.Application

class M4SApplication : Application() {

    companion object {
        lateinit var application: M4SApplication
    }

    override fun onCreate() {
        super.onCreate()
        M4SApplication.application = this
    }
}

val application: M4SApplication
    get() = M4SApplication.application

package me.belnovo.m4

import android.app.Application
import com.google.firebase.FirebaseApp
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.graphql.M4SAppSyncClient
import me.belnovo.m4.views.inflater.M4SViewPump

class M4SApplication : Application() {

    companion object {
        lateinit var application: M4SApplication
    }

    override fun onCreate() {
        super.onCreate()
        M4SApplication.application = this
        // FirebaseInitProvider does this on a device; the messaging and Crashlytics classes need it.
        FirebaseApp.initializeApp(this)
        M4SAppSyncClient.application = this
        DataContext.initInstance(this)
        M4SViewPump.init()
    }
}

val application: M4SApplication
    get() = M4SApplication.application

package me.belnovo.m4

import android.app.Application
import com.google.firebase.FirebaseApp
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.graphql.M4SAppSyncClient
import me.belnovo.m4.views.inflater.M4SViewPump

/**
 * The application: sets up, before any activity runs, what the rest of the code takes for
 * granted.
 * - [application]: the process-wide Context read by PageStack, PIP and the FCM service.
 * - M4SAppSyncClient.application: the GraphQL client is built from it on first use.
 * - DataContext: its get() throws until initInstance ran.
 * - ViewPump with the app's inflater interceptors: MainActivity wraps its base context with
 *   ViewPumpContextWrapper, so these create the skin-specific views, attach the view extensions
 *   named in XML and tint image views for every layout it inflates.
 * - Firebase: FirebaseInitProvider normally initialises it before onCreate; where no provider ran
 *   (a test host), the same initialisation is done here. It does nothing when it already happened.
 * The dates use the plain org.threeten.bp jar, which carries its own zone data, so there is no
 * ThreeTen initialisation to do.
 */
class M4SApplication : Application() {

    companion object {
        /** Set in onCreate; Java code reads the static field M4SApplication.application. */
        @JvmStatic
        lateinit var application: M4SApplication
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        FirebaseApp.initializeApp(this)
        M4SAppSyncClient.application = this
        DataContext.initInstance(this)
        M4SViewPump.init()
    }
}

val application: M4SApplication
    get() = M4SApplication.application

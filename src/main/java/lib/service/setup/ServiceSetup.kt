package lib.service.setup

import android.app.Application
import app.lifecycle.ActivityLifecycleLogger

/** Installs the app-wide services: the activity lifecycle logger, which also keeps the activity stack. */
object ServiceSetup {
    @JvmStatic
    fun install(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
    }
}

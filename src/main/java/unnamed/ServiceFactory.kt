package unnamed

import android.app.Application

/**
 * Starts the app-scoped services when the application is created.
 */
class ServiceFactory private constructor() {

    fun initServices(application: Application) {
    }

    companion object {
        private val instance = ServiceFactory()

        fun getInstance(): ServiceFactory = instance
    }
}

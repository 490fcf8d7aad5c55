package unnamed

import com.melmerel.gamelauncher.app.App

/**
 * Runs once the process lifecycle reaches ON_CREATE.
 */
object ProcessStartHandler {

    /**
     * A virtual environment is reported through the virtual-error event, which every activity
     * answers with the restart notice.
     */
    fun onProcessCreate() {
        if (EnvironmentChecker.isVirtualEnvironment(App.instance)) {
            AppEvents.getInstance().getVirtualErrorEvent.postValue(Unit)
        }
    }
}

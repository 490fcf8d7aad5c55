/*
 * Supplies new InstalledAppsRepository instances for the lazy singleton delegate.
 */
package unnamed

object InstanceFactory : () -> InstalledAppsRepository {
    override fun invoke(): InstalledAppsRepository = InstalledAppsRepository()
}

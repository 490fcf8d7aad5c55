/*
 * Widget base that holds an enabled flag, true by default, behind a plain getter and setter.
 */
package unnamed

abstract class ToggleBase : BaseWidget() {
    private var enabled = true
    fun isEnabled() = enabled
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}

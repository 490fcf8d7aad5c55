/*
 * Chooses the indicator from indicatorOptions.type: 2 gives LineIndicator, 4 gives ScaleIndicator,
 * and any other value gives DotIndicator.
 */
package unnamed

internal object IndicatorFactory {

    /**
     * Create indicator
     */
    fun createIndicator(indicatorOptions: IndicatorOptions): Indicator {
        return when (indicatorOptions.type) {
            2 -> LineIndicator(indicatorOptions)
            4 -> ScaleIndicator(indicatorOptions)
            else -> DotIndicator(indicatorOptions)
        }
    }
}

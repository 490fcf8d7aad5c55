/*
 * Runs a single CountDownTimer at a time for the chest cooldown and reports its progress through
 * the shared view model in AppEvents.
 */
package unnamed

import android.os.CountDownTimer

/**
 * The treasure chest's cooldown: posts the remaining time (h:mm:ss) to treasureCountdownText and whether it runs
 * to treasureCountingDown.
 */
class CountDownManager private constructor() {
    private var timer: CountDownTimer? = null

    fun isRun() = timer != null

    fun setRemainTime(seconds: Int) {
        // Cancels any running timer, so a new remaining time replaces the old countdown.
        timer?.cancel()
        // Ticks once a second; for example, 90 seconds makes a 90000 ms timer.
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                AppEvents.getInstance().getTreasureCountdownText.postValue(formatDuration(millisUntilFinished))
            }

            override fun onFinish() {
                // Clearing the timer makes isRun return false once the countdown ends.
                timer = null
                AppEvents.getInstance().getTreasureCountingDown.postValue(false)
            }
        }.start()
        // Set only after start(), so observers see true for the new countdown.
        AppEvents.getInstance().getTreasureCountingDown.postValue(true)
    }

    companion object {
        private val instance = CountDownManager()

        fun getInstance() = instance
    }
}

/*
 * Holds app-wide event and state channels as UnPeekLiveData, each created lazily and under a lock
 * on the first read of its get-prefixed property. Unit channels carry bare signals such as finish,
 * navigation, refresh or change notices. Boolean, String and Int channels carry flags, a countdown
 * text and a count. A sender posts to a channel and observers of that same property receive it, so
 * both sides must reach the same SharedViewModel instance for a signal to pass.
 */
package com.melmerel.gamelauncher.helper.viewmodel

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class SharedViewModel : ViewModel() {
    // 使用 UnPeekLiveData 分发事件，新的观察者不会收到之前发送的值。

    private val finishEvent: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    /**
     * Every getter returns one instance for the model's lifetime because each Lazy computes once,
     * and SYNCHRONIZED mode stops two threads that read at the same moment from creating two
     * channels.
     */
    val getFinishEvent: UnPeekLiveData<Unit>
        get() = finishEvent.value

    private val treasureCountdownText: Lazy<UnPeekLiveData<String>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    /**
     * Carries the countdown's display string, and it is a separate channel from the countdown flag
     * below, so posting to one leaves the other unchanged.
     */
    val getTreasureCountdownText: UnPeekLiveData<String>
        get() = treasureCountdownText.value

    private val treasureCountingDown: Lazy<UnPeekLiveData<Boolean>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getTreasureCountingDown: UnPeekLiveData<Boolean>
        get() = treasureCountingDown.value

    private val navigationEvent: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getNavigationEvent: UnPeekLiveData<Unit>
        get() = navigationEvent.value


    private val refreshEvent: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getRefreshEvent: UnPeekLiveData<Unit>
        get() = refreshEvent.value

    private val toastEvent: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getToastEvent: UnPeekLiveData<Unit>
        get() = toastEvent.value

    private val extraEvent: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getExtraEvent: UnPeekLiveData<Unit>
        get() = extraEvent.value


    private val primaryEvent: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getPrimaryEvent: UnPeekLiveData<Unit>
        get() = primaryEvent.value


    private val primaryFlag: Lazy<UnPeekLiveData<Boolean>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    /**
     * The primary and secondary flags are plain Boolean channels apart from the Unit primary
     * event, so observers of getPrimaryEvent receive nothing when a flag is posted.
     */
    val getPrimaryFlag: UnPeekLiveData<Boolean>
        get() = primaryFlag.value

    private val exchangeBound: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getExchangeBound: UnPeekLiveData<Unit>
        get() = exchangeBound.value

    private val secondaryFlag: Lazy<UnPeekLiveData<Boolean>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getSecondaryFlag: UnPeekLiveData<Boolean>
        get() = secondaryFlag.value

    private val countLive: Lazy<UnPeekLiveData<Int>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    /**
     * The only Int channel here holds whatever number the sender posts, with no range check or
     * clamping applied in this class.
     */
    val getCountLive: UnPeekLiveData<Int>
        get() = countLive.value

    private val launcherChanged: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getLauncherChanged: UnPeekLiveData<Unit>
        get() = launcherChanged.value

    private val signInDot: Lazy<UnPeekLiveData<Boolean>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    /**
     * The sign-in and lucky-draw dots are independent Boolean channels, one per marker, so each
     * must be posted on its own.
     */
    val getSignInDot: UnPeekLiveData<Boolean>
        get() = signInDot.value

    private val luckyDrawDot: Lazy<UnPeekLiveData<Boolean>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getLuckyDrawDot: UnPeekLiveData<Boolean>
        get() = luckyDrawDot.value

    private val reviewModeChanged: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getReviewModeChanged: UnPeekLiveData<Unit>
        get() = reviewModeChanged.value

    private val benefitCenterChanged: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getBenefitCenterChanged: UnPeekLiveData<Unit>
        get() = benefitCenterChanged.value

    private val upgradeChanged: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getUpgradeChanged: UnPeekLiveData<Unit>
        get() = upgradeChanged.value

    private val userInfoChanged: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    val getUserInfoChanged: UnPeekLiveData<Unit>
        get() = userInfoChanged.value

    private val virtualErrorEvent: Lazy<UnPeekLiveData<Unit>> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UnPeekLiveData() }
    /**
     * Like every Unit channel here, this one carries no payload, so observers learn only that it
     * fired.
     */
    val getVirtualErrorEvent: UnPeekLiveData<Unit>
        get() = virtualErrorEvent.value

}

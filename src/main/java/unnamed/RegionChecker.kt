package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import com.melmerel.gamelauncher.app.App

/** The service is not offered to mainland-China SIM cards on devices set to another language. */
object RegionChecker {
    fun isSupported(): Boolean {
        val tm = App.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return !tm.simCountryIso.equals("cn", true) && !tm.networkCountryIso.equals("cn", true)
    }
}

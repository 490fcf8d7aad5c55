/*
 * Checks what starting the application does under Robolectric. The manifest's App is created, and
 * analytics is only pre-initialised before privacy consent. The consent flag survives
 * re-initialising MMKV, the database holds its two tables, and a second onCreate after consent
 * runs the full analytics init.
 */
package com.melmerel.gamelauncher.app

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserSettings

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startInitialisesStorageDatabaseAndAnalytics() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue("the manifest's application is created", App.instance === app)

        assertTrue(UMConfigure.isPreInit)
        assertFalse("full analytics init waits for the privacy consent", UMConfigure.isInit)

        UserSettings.setPrivacyAgreed(true)
        // Initialising again yields a default store over the same file; UserSettings fetches the
        // store on each call, so the read below goes through it.
        MMKV.initialize(app)
        assertTrue("read back from a fresh store over the same file", UserSettings.isPolicyAgreed())

        // Opened read-only from the file, so the tables are seen as the app's start left them.
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("gamelauncher.db").path, null, SQLiteDatabase.OPEN_READONLY)
        val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }
        db.close()
        assertTrue(tables.containsAll(listOf("LauncherInfo", "ScanCodeRecordBean")))

        app.onCreate()
        assertTrue("a second start after consent runs the full init", UMConfigure.isInit)
        assertEquals(true, UserSettings.isPolicyAgreed())
    }
}

/*
 * Drives the micro-tool screens under Robolectric: the marquee editor and its full-screen display,
 * the code scanner fed gallery images, its history sheet, and the page that shows a scan. The
 * small helpers find views, drain the main looper and synthesise taps. editMarquee returns the
 * intent the editor starts, and two tests reuse it, so the display test first replays the whole
 * editor flow. Scanner tests write QR PNGs into the cache, push them through the picture
 * selector's result listener, and read saved records back through LitePal. Records are saved
 * through DbManager before the scanner is built.
 */
package com.melmerel.gamelauncher.ui.microtools

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.microtools.MarqueeBean
import com.melmerel.gamelauncher.base.bean.microtools.ScanCodeRecordBean
import com.melmerel.gamelauncher.ui.microtools.activity.MarqueeActivity
import com.melmerel.gamelauncher.ui.microtools.activity.MarqueeDisplayActivity
import com.melmerel.gamelauncher.ui.microtools.activity.ScanCodeActivity
import com.melmerel.gamelauncher.ui.web.WebViewActivity
import com.melmerel.gamelauncher.widget.marquee.MarqueeTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import unnamed.DbManager
import java.io.File

/**
 * Native graphics make setPixel and PNG compression real, which png() needs for its images to
 * decode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MicroToolsTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * The !! makes a wrong id fail at the lookup instead of at a later assertion.
     */
    private fun <T : View> android.app.Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Runs every task queued so far on the main looper, so posted work such as adapter binding
     * takes effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sends a down and an up at the same x, centred vertically, 50 ms apart. A SeekBar moves its
     * progress toward the touched x, so 0.8 of a 400 px bar taps at 320 px, roughly 80% of max
     * less padding.
     */
    private fun tapAt(view: View, x: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, view.height / 2f, 0))
    }

    /**
     * The row must already be bound and laid out; otherwise the view holder is null and !! throws.
     */
    private fun RecyclerView.clickRow(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /** Plays the marquee editor: text, colours, speed, stroke, then the title action. */
    private fun editMarquee(): Intent {
        // setup() takes the editor to resumed, and idle() lets the colour lists bind so that rows
        // 1 and 3 exist.
        val editor = Robolectric.buildActivity(MarqueeActivity::class.java).setup().get()
        idle()
        editor.v<EditText>(R.id.mMarqueeEt).setText("Hello LED")
        // Text colour row 1 and background row 3; job12 shows they map to marquee_red and
        // marquee_blue.
        editor.v<RecyclerView>(R.id.mTextColorRv).clickRow(1)
        editor.v<RecyclerView>(R.id.mBgColorRv).clickRow(3)
        val speed = editor.v<SeekBar>(R.id.mSpeedSeekBar)
        tapAt(speed, speed.width * 0.8f)
        val size = editor.v<SeekBar>(R.id.mTextSizeSeekBar)
        // A tap at 0.3 of the width keeps the size inside the range checked below: with a max of
        // 100 that is about 30, which lies between 1 and 49.
        tapAt(size, size.width * 0.3f)
        // The click checks the stroke box, which switches the preview to a STROKE paint.
        editor.v<CheckBox>(R.id.mChangeTextStrokeCb).performClick()

        val preview = editor.v<MarqueeTextView>(R.id.mMarqueeView)
        assertEquals("Hello LED", preview.text)
        assertTrue(speed.progress > 0)
        // The preview takes the slider's progress as its speed with no scaling.
        assertEquals(speed.progress.toFloat(), preview.textSpeed)
        assertTrue(size.progress in 1 until size.max / 2)
        assertEquals(Paint.Style.STROKE, preview.paintStyle)
        val blue = ContextCompat.getColor(app, R.color.marquee_blue)
        // The background colour is read from the GradientDrawable's colour state list.
        assertEquals(blue, (editor.v<View>(R.id.mMarqueeFl).background as GradientDrawable).color!!.defaultColor)

        editor.v<View>(R.id.mCallNowTv).performClick()
        assertTrue(editor.isFinishing)
        // nextStartedActivity removes the intent from the shadow's queue, so each started intent
        // can be read only once.
        val display = shadowOf(editor).nextStartedActivity
        assertEquals(MarqueeDisplayActivity::class.java.name, display.component!!.className)
        return display
    }

    @Test
    fun job12_editorPreviewsTheSettingsAndOpensTheDisplay() {
        @Suppress("DEPRECATION")
        val bean = editMarquee().getSerializableExtra("bean") as MarqueeBean
        assertEquals("Hello LED", bean.content)
        assertEquals(ContextCompat.getColor(app, R.color.marquee_red), bean.textColor)
        assertEquals(ContextCompat.getColor(app, R.color.marquee_blue), bean.bgColor)
        assertTrue(bean.isStroke && !bean.isDefault)
    }

    @Test
    fun job13_displayShowsTheMarqueeAndItsSettingsIconReturnsToTheEditor() {
        // The display is built from the editor's intent, so the bean it shows comes from a full
        // editor run.
        val display = Robolectric.buildActivity(MarqueeDisplayActivity::class.java, editMarquee()).setup().get()
        val text = display.v<MarqueeTextView>(R.id.mMarqueeDisplayView)
        assertEquals("Hello LED", text.text)
        assertEquals(Paint.Style.STROKE, text.paintStyle)
        // The display's root view is the first child of the content frame, and it carries the
        // background colour.
        val root = display.v<FrameLayout>(android.R.id.content).getChildAt(0)
        assertEquals(ContextCompat.getColor(app, R.color.marquee_blue), (root.background as GradientDrawable).color!!.defaultColor)
        val setting = display.v<View>(R.id.mSettingIv)
        // A tap on the background hides the settings icon; the second tap comes before the icon is
        // pressed.
        root.performClick()
        assertEquals(View.GONE, setting.visibility)
        root.performClick()
        setting.performClick()
        assertTrue(display.isFinishing)

        val back = shadowOf(display).nextStartedActivity
        // isSet tells the editor to restore from the bean; the test reads the bean's textSize so
        // it can compare the restored slider.
        assertTrue(back.getBooleanExtra("isSet", false))
        @Suppress("DEPRECATION")
        val size = (back.getSerializableExtra("bean") as MarqueeBean).textSize
        val editor = Robolectric.buildActivity(MarqueeActivity::class.java, back).setup().get()
        idle()
        assertEquals("Hello LED", editor.v<EditText>(R.id.mMarqueeEt).text.toString())
        // The slider is restored to the bean's text size, truncated to an int.
        assertEquals(size.toInt(), editor.v<SeekBar>(R.id.mTextSizeSeekBar).progress)
        assertTrue(editor.v<CheckBox>(R.id.mChangeTextStrokeCb).isChecked)
        // The chosen text colour row is restored as selected.
        assertTrue(editor.v<RecyclerView>(R.id.mTextColorRv).findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
    }

    /**
     * Draws a 240 px square: a black pixel for each set QR module and white elsewhere. A null
     * content gives an all-white image with no code, which drives the failure path. A repeated
     * name overwrites the earlier file.
     */
    private fun png(name: String, content: String?): String {
        val size = 240
        val matrix = content?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        for (x in 0 until size) for (y in 0 until size) {
            bitmap.setPixel(x, y, if (matrix?.get(x, y) == true) Color.BLACK else Color.WHITE)
        }
        val file = File(app.cacheDir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    private fun startScanner(): ScanCodeActivity {
        // Granting CAMERA before the build lets the scanner start at once instead of asking for
        // the permission, as the denial test does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        return Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
    }

    @Test
    fun job14_galleryImagesAreDecodedOpenedAndSavedOnce() {
        // This record holds the same content as the first and third scans. The assertions below
        // find it stored once, with type 1 and a new time, so a repeat scan updates the existing
        // row instead of adding one.
        DbManager.saveScanRecord(ScanCodeRecordBean("2026-01-01 00:00:00", 1, "t1", "https://example.com/page"))
        val scanner = startScanner()
        val scanView = scanner.v<ZXingView>(R.id.mScanView)
        assertEquals(View.VISIBLE, scanView.scanBoxView.visibility)

        // PictureSelector takes taps within 600 ms of boot (elapsedRealtime) for double taps
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        scanner.v<View>(R.id.mChooseIv).performClick()
        // The selector activity itself is not run; pick() calls the selector config's result
        // listener directly.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(scanner).nextStartedActivity.component!!.className)
        // Each pick hands the listener one LocalMedia whose realPath is the PNG, then idles so any
        // work the scanner posted has run.
        val pick = { path: String ->
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = path }))
            idle()
        }
        pick(png("link", "https://example.com/page"))
        val web = shadowOf(scanner).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.com/page", web.getStringExtra("content"))
        // The default is false, so this passes only if the extra is present and true.
        assertTrue(web.getBooleanExtra("isUrl", false))

        pick(png("text", "plain words"))
        val text = shadowOf(scanner).nextStartedActivity
        assertEquals("plain words", text.getStringExtra("content"))
        // The default is true here, so the extra must be present and false.
        assertFalse(text.getBooleanExtra("isUrl", true))

        pick(png("again", "https://example.com/page"))
        val records = LitePal.findAll(ScanCodeRecordBean::class.java)
        // The text scan adds the second row with type 0, and the repeated URL still leaves only
        // one row for it.
        assertEquals(listOf("https://example.com/page" to 1, "plain words" to 0), records.map { it.content to it.type })
        assertFalse("a repeated scan stores its own time", records[0].createTime == "2026-01-01 00:00:00")

        // The all-white image holds no code, so the scan box shows the scan_error tip instead of
        // starting a page.
        pick(png("blank", null))
        assertEquals(scanner.getString(R.string.scan_error), scanView.scanBoxView.tipText)
    }

    @Test
    fun job14_withoutCameraPermissionTheScanDoesNotStart() {
        // No permission is granted, so setup asks for CAMERA; the test answers with a denial.
        val scanner = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        val request = shadowOf(scanner).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        scanner.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(scanner.isFinishing)
        assertEquals(View.GONE, scanner.v<ZXingView>(R.id.mScanView).scanBoxView.visibility)
    }

    @Test
    fun job15_historyListsDetailsAndDeletesSelectedRecords() {
        listOf("first" to 0, "https://example.com/two" to 1, "third" to 0).forEach { (content, type) ->
            DbManager.saveScanRecord(ScanCodeRecordBean("2026-01-01 00:00:00", type, "t$type", content))
        }
        val scanner = startScanner()
        scanner.v<View>(R.id.mRecordIv).performClick()
        idle()
        val sheet = scanner.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
        val list = sheet.v<RecyclerView>(R.id.mRecyclerViewScan)
        // The list fills after the sheet opens, so the loop sleeps and idles until three rows
        // arrive; the last idle lets them bind.
        while (list.adapter!!.itemCount < 3) { Thread.sleep(10); idle() }
        idle()
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView.v<TextView>(R.id.tv_content).text }
        assertEquals(listOf("first", "https://example.com/two", "third"), (0..2).map(row))

        // Outside edit mode a row tap opens the detail pane, whose buttons copy, share and open
        // that record's content.
        list.clickRow(1)
        assertEquals(View.VISIBLE, sheet.v<View>(R.id.mRecordDetailCl).visibility)
        sheet.v<View>(R.id.tv2_scanRecord).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://example.com/two", clipboard.primaryClip!!.getItemAt(0).text)
        sheet.v<View>(R.id.tv3_scanRecord).performClick()
        val share = shadowOf(scanner).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        @Suppress("DEPRECATION")
        assertEquals("https://example.com/two", (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        sheet.v<View>(R.id.tv4_scanRecord).performClick()
        assertEquals("https://example.com/two", shadowOf(scanner).nextStartedActivity.getStringExtra("content"))
        sheet.v<View>(R.id.ibScanRecord).performClick()
        assertEquals(View.VISIBLE, sheet.v<View>(R.id.mRecordCl).visibility)

        // Edit mode is on; pressing delete with nothing selected only shows a toast.
        sheet.v<View>(R.id.mEditTv).performClick()
        val delete = sheet.v<View>(R.id.mDeleteTv)
        delete.performClick()
        assertEquals(scanner.getString(R.string.scan_record_please_select_which_to_delete), (ShadowToast.getLatestToast().view as TextView).text)
        // In edit mode these taps select rows 0 and 2 instead of opening their details.
        list.clickRow(0)
        list.clickRow(2)
        Thread.sleep(1100) // the delete button ignores taps within a second of the last one
        delete.performClick()
        // The delete waits for this confirmation dialog; after it the row goes from both the
        // database and the adapter, and edit mode ends.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirmTv)!!.performClick()
        idle()
        assertEquals(listOf("https://example.com/two"), LitePal.findAll(ScanCodeRecordBean::class.java).map { it.content })
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, delete.visibility)
        assertEquals(View.GONE, sheet.v<View>(R.id.mCancelTv).visibility)
    }

    @Test
    fun job16_webPageLoadsTheUrlOrShowsTheText() {
        // A plain activity hosts start() so its started intent can be captured and used to build
        // the page.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val page = { content: String, isUrl: Boolean ->
            WebViewActivity.start(host, content, isUrl)
            val intent = shadowOf(host).nextStartedActivity
            val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            shadowOf(activity.v<FrameLayout>(R.id.webContainer).getChildAt(0) as WebView)
        }
        assertEquals("https://example.com/", page("https://example.com/", true).lastLoadedUrl)
        // Text that is not a URL is loaded as data, so lastLoadDataWithBaseURL holds it word for
        // word.
        assertEquals("scanned words", page("scanned words", false).lastLoadDataWithBaseURL.data)
    }
}

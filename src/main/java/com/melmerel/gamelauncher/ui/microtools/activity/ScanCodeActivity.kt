/*
 * Runs a camera QR scanner and acts on each decoded string. After the delegate is set, the camera
 * starts only once permission is held or granted, and the screen closes if it is refused.
 * onRestart and onStop restart and stop the camera with the activity lifecycle. A decoded string
 * opens WebViewActivity, with an extra false argument when UrlUtils does not judge it a URL, and
 * is stored in the scan history through DbManager as type 1 or 0. A null result shows a temporary
 * error tip. An image picked from the gallery is decoded by the same view, and flashOn tracks the
 * flashlight locally.
 */
package com.melmerel.gamelauncher.ui.microtools.activity

import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.gyf.immersionbar.ImmersionBar
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.base.bean.microtools.ScanCodeRecordBean
import com.melmerel.gamelauncher.databinding.ActivityScanCodeBinding
import com.melmerel.gamelauncher.ui.microtools.dialog.ScanRecordDialog
import com.melmerel.gamelauncher.ui.web.WebViewActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityViewBinding
import unnamed.CameraPermissionUtils
import unnamed.DbManager
import unnamed.PictureSelectHelper
import unnamed.UrlUtils
import unnamed.showDialog
import unnamed.singleClick

class ScanCodeActivity : BaseActivity(), QRCodeView.Delegate {
    private val binding: ActivityScanCodeBinding by ActivityViewBinding(ActivityScanCodeBinding::class.java, this)

    companion object {}


    override fun initData(savedInstanceState: Bundle?) {
        initView()

        requestCameraPermission()
        bindClickListeners()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(true)
            .navigationBarColor(R.color.navigationBarColor)
            .navigationBarDarkIcon(true)
            .init()
    }

    fun initView() {
        binding.scanView.setDelegate(this)
    }

    override fun onDestroy() {
        // The scan view is released before super.onDestroy tears down the activity.
        binding.scanView.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        binding.scanView.startCamera()
        binding.scanView.startSpotAndShowRect()
    }

    override fun onStop() {
        super.onStop()
        binding.scanView.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
    }

    /**
     * Both camera frames and gallery images decoded with decodeQRCode report here; a null result
     * means nothing could be decoded.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        if (result != null) {
            vibrate()
            // The URL check picks both how WebViewActivity is opened and the record type: 1 for a
            // link, 0 for plain text.
            val type = if (UrlUtils.isUrl(result)) "link" else "str"
            when (type) {
                "link" -> {
                    WebViewActivity.start(this, result)
                    saveScanRecord(result, 1)
                }

                else -> {
                    WebViewActivity.start(this, result, false)
                    saveScanRecord(result, 0)
                }
            }
        } else {
            val scankit_scan_failed = getString(R.string.scan_error)
            binding.scanView.scanBoxView.tipText = scankit_scan_failed

            // After 3.5 seconds the tip is cleared only if it still holds the error text, so a
            // newer tip, such as the flash hint, is not wiped.
            lifecycleScope.launch {
                delay(3500)
                if (binding.scanView.scanBoxView.tipText == scankit_scan_failed) {
                    binding.scanView.scanBoxView.tipText = ""
                }
            }

        }
        // Preview and recognition are started again after every result, decoded or not, so the
        // screen keeps scanning.
        startCamera();
    }

    /**
     * The flash hint is appended when the preview is dark and cut off when it is bright. For
     * example, a tip "A" becomes "A" plus the hint, then the substring up to the hint's index
     * brings it back to "A". The contains checks stop the hint being added twice.
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        var tipText = binding.scanView.scanBoxView.tipText
        val str = getString(R.string.scan_open_flash)
        if (isDark) {
            if (!tipText.contains(str)) {
                tipText += str
                binding.scanView.scanBoxView.tipText = tipText
            }
        } else {
            if (tipText.contains(str)) {
                tipText = tipText.substring(0, tipText.indexOf(str))
                binding.scanView.scanBoxView.tipText = tipText
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
    }

    private fun requestCameraPermission() {
        if (CameraPermissionUtils.hasPermission(this)) {
            startCamera()
        } else {
            // The first lambda runs when permission is granted; the second, on refusal, closes the
            // screen since scanning cannot work without the camera.
            CameraPermissionUtils.requestPermission(this, {
                startCamera()
            }) {
                finish()
            }
        }
    }

    private fun startCamera() {
        binding.scanView.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        binding.scanView.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    private fun bindClickListeners() {


        binding.mCloseIv.setOnClickListener {
            closeOnClick(it)
        }
        binding.mChooseIv.singleClick {
            // Only one image is requested and only the first result's realPath is decoded; an
            // empty result does nothing.
            PictureSelectHelper.openGallery(this@ScanCodeActivity, 1) { result ->
                if (result.isNotEmpty()) {
                    binding.scanView.decodeQRCode(result[0].realPath)
                }
            }
        }
        binding.mRecordIv.singleClick {
            ScanRecordDialog.newInstance().showDialog(this@ScanCodeActivity.supportFragmentManager, "dialog")
        }
        binding.mOpenFlashIv.setOnClickListener {
            toggleFlashOnClick(binding,it)
        }
    }

    private fun closeOnClick(view: View) {
        finish()
    }

    /**
     * Local mirror of the flashlight state, starting off on each launch; each tap opens or closes
     * the light and flips it.
     */
    private var flashOn = false
    private fun toggleFlashOnClick(binding: ActivityScanCodeBinding, view: View) {
        if (!flashOn) {
            binding.scanView.openFlashlight()
            flashOn = true
        } else {
            binding.scanView.closeFlashlight()
            flashOn = false
        }
    }

    /**
     * 保存扫描记录 0是文字 1是网址
     */
    private fun saveScanRecord(content: String, type: Int) {
        // The time is stored as year-month-day hour:minute:second on a 24-hour clock, using the
        // device's current time.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
        val date = Date()
        val time = df.format(date)
        val scanCodeRecordBean = ScanCodeRecordBean().apply {
            this.createTime = time
            this.content = content
            this.type = type
            // The record title is a string resource chosen by type, so text and links get
            // different labels.
            this.title = getString(if (type == 0) R.string.scan_record_str else R.string.scan_record_link)
        }
        DbManager.saveScanRecord(scanCodeRecordBean)
    }

    /**
     * 震动
     */
    private fun vibrate() {
        val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // From API 26 a one-shot VibrationEffect of 200 ms at amplitude 1, the lowest non-zero
        // level, is used; older versions fall back to the plain 200 ms vibrate call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(200, 1))
        } else {
            v.vibrate(200)
        }
    }

}

/*
 * Shows a full-screen scrolling marquee built from a MarqueeBean carried in the launching Intent,
 * along with two colour-position indexes that this screen only hands back to the editor. start
 * packs the bean and both indexes into extras, and the lazy properties read them on first use.
 * initData wires the clicks and then copies the bean's text, colours, size, speed, stroke, light
 * and glint settings onto the marquee view. Tapping the container shows or hides the settings
 * icon, and that icon reopens MarqueeActivity with the same values before closing this screen.
 */
package com.melmerel.gamelauncher.ui.microtools.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.base.bean.microtools.MarqueeBean
import com.melmerel.gamelauncher.databinding.ActivityMarqueeDisplayBinding
import unnamed.ActivityViewBinding
import unnamed.DimensionHelper
import unnamed.singleClick

class MarqueeDisplayActivity : BaseActivity() {
    private val binding: ActivityMarqueeDisplayBinding by ActivityViewBinding(ActivityMarqueeDisplayBinding::class.java, this)


    /**
     * The cast throws if the "bean" extra is missing or is not a MarqueeBean, so this screen
     * depends on being launched through start.
     */
    private val bean: MarqueeBean by lazy {
        intent.getSerializableExtra("bean") as MarqueeBean
    }
    private val textColorPosition: Int by lazy {
        intent.getIntExtra("textColorPosition", 0)
    }
    private val bgColorPosition: Int by lazy {
        // Defaults to 6 when the extra is absent; neither position is applied on this screen, both
        // are only passed back to MarqueeActivity.
        intent.getIntExtra("bgColorPosition", 6)
    }

    companion object {

        fun start(context: Context, bean: MarqueeBean, textColorPosition: Int, bgColorPosition: Int) {
            val intent = Intent(context, MarqueeDisplayActivity::class.java)
            // putExtra returns the same Intent, so the chained extras and the final flags
            // assignment all land on intent; NEW_TASK lets a non-activity Context launch this
            // screen.
            intent.putExtra("bean", bean)
                .putExtra("textColorPosition", textColorPosition)
                .putExtra("bgColorPosition", bgColorPosition)
                .flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

    }


    override fun initData(savedInstanceState: Bundle?) {
        bindClickListeners()
        initView()

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    fun initView() {
        bindBean()
    }

    private fun bindBean() {
        val content: String? = bean.content
        val textColor: Number? = bean.textColor
        val speed: Float = bean.speed
        val textSize: Float = bean.textSize
        val light: Boolean = bean.isLight
        val glint: Boolean = bean.isGlint
        val stroke: Boolean = bean.isStroke
        val bgColor: Number? = bean.bgColor

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE // 长方形形状
        // The 24dp radius is converted to pixels because GradientDrawable takes its corner radius
        // in px.
        shape.cornerRadius = DimensionHelper.dpToPx(24f) // 圆角半径
        // A null bgColor leaves the drawable with no fill colour set, and only the rounded shape
        // is applied.
        if (bgColor != null) {
            shape.setColor(bgColor.toInt())
        }
        binding.containerLayout.background = shape

        // 设置数据
        binding.marqueeText.text = content
        binding.marqueeText.textSpeed = speed

        if (textColor != null) {
            binding.marqueeText.setTextColor(textColor.toInt())
        }
        binding.marqueeText.textSize = textSize

        binding.marqueeText.paintStyle = if (stroke) Paint.Style.STROKE else Paint.Style.FILL

        // The light effect is derived from the text colour, so it is skipped when textColor is
        // null even if isLight is true.
        if (light && textColor != null) {
            binding.marqueeText.setTextLight(textColor.toInt())
        }

        if(glint)binding.marqueeText.startTextGlint()
    }

    private fun bindClickListeners() {

        binding.mSettingIv.singleClick {
            // Passes the unchanged bean and colour positions back to the editor, then finishes so
            // the display screen does not stay underneath it.
            MarqueeActivity.start(this@MarqueeDisplayActivity, bean, textColorPosition, bgColorPosition,true)
            finish()
        }

        binding.containerLayout.setOnClickListener {
            toggleSettingIcon(it)
        }
    }

    /**
     * Each tap on the container flips the icon, so it starts and ends in whatever state the layout
     * gave it.
     */
    private fun toggleSettingIcon(view: View) {
        val settingIcon = binding.mSettingIv
        val isSettingIconVisible = settingIcon.isVisible
        settingIcon.isVisible = !isSettingIconVisible
    }

}

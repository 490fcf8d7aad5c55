/*
 * Lets the user set up a scrolling marquee and then hands it to MarqueeDisplayActivity. The user
 * types text, picks text and background colours from two horizontal lists built from the same
 * resource arrays, sets speed and size with seek bars, and toggles stroke, light and glint
 * effects. Every edit is written into mMarqueeBean, which the call-now button passes on along with
 * the two selected list positions. When started with isSet, the bean and positions from the intent
 * are restored onto the views. initData's order matters: adapters exist before the lists fill, the
 * lists exist before restoring indexes them, and height-based work waits for a layout post.
 */
package com.melmerel.gamelauncher.ui.microtools.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.base.bean.microtools.ColorItemBean
import com.melmerel.gamelauncher.base.bean.microtools.MarqueeBean
import com.melmerel.gamelauncher.databinding.ActivityMarqueeBinding
import com.melmerel.gamelauncher.ui.microtools.adapter.MarqueeTextColorRvAdapter
import unnamed.DimensionHelper
import unnamed.ActivityViewBinding

/**
 * Acts as its own listener for clicks, text edits, seek bars and effect checkboxes, so each
 * callback tells its sources apart by comparing against binding views.
 */
@Suppress("DEPRECATION")
class MarqueeActivity : BaseActivity(), View.OnClickListener, TextWatcher,
    SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {
    private val binding by ActivityViewBinding(ActivityMarqueeBinding::class.java, this)
    private lateinit var mTextColorAdapter: MarqueeTextColorRvAdapter
    private lateinit var mBgColorAdapter: MarqueeTextColorRvAdapter
    private lateinit var mMarqueeBean: MarqueeBean
    private val mTextColorList = ArrayList<ColorItemBean>()
    private val mBgColorList = ArrayList<ColorItemBean>()
    /**
     * Stays -1 until a list is loaded. The click handlers skip deselecting when the value is -1.
     */
    private var mTextColorPosition = -1
    private var mBgColorPosition = -1
    /**
     * Holds 1f until a posted block reads the measured container height.
     */
    private var containerHeight = 1f

    /**
     * Read only on the isSet path, where it replaces mMarqueeBean, so both names then refer to one
     * object.
     */
    private val bean by lazy { intent.getSerializableExtra("bean") as MarqueeBean }
    private val textColorPosition by lazy { intent.getIntExtra("textColorPosition", 0) }
    /**
     * The defaults 0 and 6 match the swatches that loadTextColors and loadBgColors preselect.
     */
    private val bgColorPosition by lazy { intent.getIntExtra("bgColorPosition", 6) }
    private val isSet by lazy { intent.getBooleanExtra("isSet", false) }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black_333)
            .autoStatusBarDarkModeEnable(false, 0.2f)
            .statusBarDarkFont(false, 0.2f)
            .keyboardEnable(true)
            .navigationBarColor(R.color.black_333)
            .navigationBarDarkIcon(false)
            .init()
    }

    /**
     * Adapters are created before the lists fill because the load methods call
     * notifyDataSetChanged on them. loadInitialState indexes the filled lists.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mMarqueeBean = MarqueeBean()
        initTextColorAdapter()
        initBgColorAdapter()
        bindListeners()
        initView()
        loadTextColors()
        loadBgColors()
        loadInitialState()
        postInitView()
    }

    /**
     * The loop length comes from the drawable array, and each colour at the same index falls back
     * to white. Index 0 is preselected, so the array must not be empty.
     */
    private fun loadTextColors() {
        val arrImage = resources.obtainTypedArray(R.array.MarqueeDrawableArray)
        val arrColor = resources.obtainTypedArray(R.array.MarqueeColorArray)
        for (i in 0 until arrImage.length()) {
            val item = ColorItemBean()
            val color = arrColor.getColor(i, Color.WHITE)
            item.color = color
            item.image = arrImage.getDrawable(i)
            mTextColorList.add(item)
        }
        mTextColorList[0].isSelected = true
        mTextColorPosition = 0
        mTextColorAdapter.notifyDataSetChanged()
        arrImage.recycle()
        arrColor.recycle()
    }

    /**
     * Built from the same two arrays as the text colours, but index 6 is preselected, so the
     * arrays need at least seven entries.
     */
    private fun loadBgColors() {
        val arrImage = resources.obtainTypedArray(R.array.MarqueeDrawableArray)
        val arrColor = resources.obtainTypedArray(R.array.MarqueeColorArray)
        for (i in 0 until arrImage.length()) {
            val item = ColorItemBean()
            val color = arrColor.getColor(i, Color.WHITE)
            item.color = color
            item.image = arrImage.getDrawable(i)
            mBgColorList.add(item)
        }
        mBgColorList[6].isSelected = true
        mBgColorPosition = 6
        mBgColorAdapter.notifyDataSetChanged()
        arrImage.recycle()
        arrColor.recycle()
    }

    /**
     * mDefaultTextStyleRg gets its own lambda rather than the shared listener, so onCheckedChanged
     * never handles it. Checking it clears all three effects.
     */
    private fun bindListeners() = with(binding) {
        mCleanTextIv.setOnClickListener(this@MarqueeActivity)
        mCloseIv.setOnClickListener(this@MarqueeActivity)
        mCallNowTv.setOnClickListener(this@MarqueeActivity)
        inputText.addTextChangedListener(this@MarqueeActivity)
        speedSeekBar.setOnSeekBarChangeListener(this@MarqueeActivity)
        mTextSizeSeekBar.setOnSeekBarChangeListener(this@MarqueeActivity)
        mChangeTextStrokeCb.setOnCheckedChangeListener(this@MarqueeActivity)
        mChangeTextLightCb.setOnCheckedChangeListener(this@MarqueeActivity)
        mChangeTextGlintCb.setOnCheckedChangeListener(this@MarqueeActivity)
        mDefaultTextStyleRg.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) clearEffectChecks()
        }
    }

    /**
     * The layout posts queued here and in postInitView run in queue order. When isSet is true the
     * postInitView block runs last and keeps the restored distance progress and text size.
     */
    private fun loadInitialState() {
        if (isSet) {
            mMarqueeBean = bean
            mTextColorPosition = textColorPosition
            mBgColorPosition = bgColorPosition
            applyBeanToViews()
        } else {
            // Seeds the bean with the preselected background, so the display matches the swatch
            // even if the user never taps one.
            mMarqueeBean.bgColor = mBgColorList[6].color
        }
    }

    // Size-related values depend on the measured container height.
    private fun postInitView() {
        binding.containerLayout.post {
            containerHeight = binding.containerLayout.height.toFloat()
            binding.mTextSizeSeekBar.max = containerHeight.toInt()
            // Both the default size and progress are half the height. For example, an 800 px
            // container gives max 800, progress 400 and a text size of 400f.
            if (!isSet) binding.mTextSizeSeekBar.progress = (containerHeight / 2).toInt()
            val textColor = if (isSet) mTextColorList[textColorPosition].color!! else Color.WHITE
            binding.marqueeText.setTextColor(textColor)
            if (!isSet) binding.marqueeText.textSize = (containerHeight.toInt() / 2).toFloat()
            binding.marqueeText.text =
                if (isSet) mMarqueeBean.content else getString(R.string.marquee_hint_text)
            // Stores the hint as content when nothing is restored, so the display has text even if
            // the user never types.
            mMarqueeBean.content =
                if (isSet) mMarqueeBean.content else getString(R.string.marquee_hint_text)
            if (!isSet) mMarqueeBean.textSize = (containerHeight.toInt() / 2).toFloat()
        }
    }

    private fun initTextColorAdapter() {
        mTextColorAdapter = MarqueeTextColorRvAdapter(mTextColorList)
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.mTextColorRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds 5 dp after each swatch.
                outRect.right = DimensionHelper.dp2px(5f)
            }
        })
        binding.mTextColorRv.layoutManager = layoutManager
        binding.mTextColorRv.adapter = mTextColorAdapter
        // Writes the picked colour into the bean and applies it. If light is on, it also reapplies
        // the light so the effect follows the new colour.
        mTextColorAdapter.setOnItemClickListener { _, _, position ->
            mMarqueeBean.textColor = mTextColorList[position].color
            mTextColorList[position].color?.also {
                binding.marqueeText.setTextColor(it)
                if (binding.mChangeTextLightCb.isChecked) {
                    binding.marqueeText.setTextLight(it)
                }
            }
            mTextColorList[position].isSelected = true
            // Deselects the old swatch only if one was selected and it differs from the new one.
            // Tapping the current swatch just keeps it selected.
            if (mTextColorPosition != -1 && mTextColorPosition != position) {
                mTextColorList[mTextColorPosition].isSelected = false
            }
            mTextColorPosition = position
            mTextColorAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each change here re-enters onCheckedChanged, but only for boxes that were checked.
     */
    private fun clearEffectChecks() = with(binding) {
        mChangeTextLightCb.isChecked = false
        mChangeTextGlintCb.isChecked = false
        mChangeTextStrokeCb.isChecked = false
    }

    /**
     * The locals are captured first because the posted block below runs later and still needs
     * textSize.
     */
    private fun applyBeanToViews() = with(bean) {
        val content = content
        val textColor = textColor
        val speed = speed
        val textSize = textSize
        val isLight = isLight
        val isGlint = isGlint
        val isStroke = isStroke
        val isDefault = isDefault

        binding.inputText.setText(content)
        binding.marqueeText.textSize = textSize
        binding.marqueeText.setTextSpeed(speed)
        // Clears the default marks from loadTextColors and loadBgColors before marking the
        // restored positions. If a restored position equals a default, it is just set again.
        mTextColorList[0].isSelected = false
        mBgColorList[6].isSelected = false
        mTextColorList[textColorPosition].isSelected = true
        mBgColorList[bgColorPosition].isSelected = true
        if (textColor != null) {
            binding.marqueeText.setTextColor(textColor)
        }
        // Queued before postInitView's post, so it runs first. On the isSet path, postInitView
        // leaves this progress alone.
        binding.containerLayout.post {
            containerHeight = binding.containerLayout.height.toFloat()
            binding.mTextSizeSeekBar.max = containerHeight.toInt()
            // Inverts onStopTrackingTouch, where progress 0 is stored as 50f. So 50f goes back to
            // 0, and 120f gives progress 120.
            if (textSize == 50f) {
                binding. mTextSizeSeekBar.progress = 0
            } else {
                binding.mTextSizeSeekBar.progress = textSize.toInt()
            }
        }
        // Same inversion for speed: a stored 1f came from progress 0.
        if (speed == 1f) {
            binding.speedSeekBar.progress = 0
        } else {
            binding.speedSeekBar.progress = speed.toInt()
        }
        // Rebuilds the rounded 24 dp background from the restored list position rather than from
        // the bean's bgColor.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = DimensionHelper.dpToPx(24f)
        mBgColorList[bgColorPosition].color?.also {
            drawable.setColor(it)
        }
        binding.containerLayout.background = drawable
        // Takes the colour from the list at the restored index, overriding any textColor already
        // in the bean.
        mMarqueeBean.textColor = mTextColorList[textColorPosition].color
        // Checking these fires onCheckedChanged, which writes the flags back into mMarqueeBean
        // (the same object as bean here) and unchecks mDefaultTextStyleRg when an effect is set.
        if (isDefault) binding.mDefaultTextStyleRg.isChecked = true
        if (isLight) binding.mChangeTextLightCb.isChecked = true
        if (isGlint) binding.mChangeTextGlintCb.isChecked = true
        if (isStroke) binding.mChangeTextStrokeCb.isChecked = true
    }

    private fun initBgColorAdapter() {
        mBgColorAdapter = MarqueeTextColorRvAdapter(mBgColorList)
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.mBgColorRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.right = DimensionHelper.dp2px(5f)
            }
        })
        binding.mBgColorRv.layoutManager = layoutManager
        binding.mBgColorRv.adapter = mBgColorAdapter
        // Mirrors the text colour handler. A fresh rounded drawable is built on each tap, and the
        // bean's bgColor is written even when the swatch colour is null.
        mBgColorAdapter.setOnItemClickListener { _, _, position ->
            mMarqueeBean.bgColor = mBgColorList[position].color
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = DimensionHelper.dpToPx(24f)
            mBgColorList[position].color?.also {
                drawable.setColor(it)
            }
            binding.containerLayout.background = drawable
            mBgColorList[position].isSelected = true
            if (mBgColorPosition != -1 && mBgColorPosition != position) {
                mBgColorList[mBgColorPosition].isSelected = false
            }
            mBgColorPosition = position
            mBgColorAdapter.notifyDataSetChanged()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // This reads the field instead of the callback argument. Clearing via mCleanTextIv also
        // empties the bean's content through this path.
        val text = binding.inputText.text.toString()
        binding.marqueeText.setText(text)
        mMarqueeBean.content = text
    }

    /**
     * Called before the lists load. Checking the default button runs its lambda, but the effect
     * boxes are already unchecked, so nothing else fires yet.
     */
    fun initView() = with(binding) {
        marqueeText.isSelected = true
        mDefaultTextStyleRg.isChecked = true
    }

    /**
     * Each effect writes its flag into the bean and, when turned on, unchecks the default button.
     * The shared tail then recomputes isDefault from the three boxes.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) = with(binding) {
        when (buttonView) {
            mChangeTextStrokeCb -> {
                mMarqueeBean.isStroke = isChecked
                if (isChecked) {
                    mDefaultTextStyleRg.isChecked = false
                    binding.marqueeText.paintStyle = Paint.Style.STROKE
                } else binding.marqueeText.paintStyle = Paint.Style.FILL

            }

            mChangeTextLightCb -> {
                mMarqueeBean.isLight = isChecked
                if (isChecked) {
                    mDefaultTextStyleRg.isChecked = false
                    // The light effect uses the colour at the current selection. Turning it off
                    // cancels the light only when that colour is non-null.
                    mTextColorList[mTextColorPosition].color?.also {
                        binding.marqueeText.setTextLight(it)
                    }
                } else {
                    mTextColorList[mTextColorPosition].color?.also {
                        binding.marqueeText.cancelLight()
                    }
                }
            }

            mChangeTextGlintCb -> {
                mMarqueeBean.isGlint = isChecked
                if (isChecked) {
                    mDefaultTextStyleRg.isChecked = false
                    binding.marqueeText.startTextGlint()
                } else {
                    // Stopping glint restores the plain selected colour on the text.
                    binding.marqueeText.stopTextGlint()
                    mTextColorList[mTextColorPosition].color?.also {
                        binding.marqueeText.setTextColor(it)
                    }
                }
            }
        }
        // With no effect checked, mDefaultTextStyleRg is turned back on. Checking mDefaultTextStyleRg clears all
        // effects, and each cleared box comes back here. Because mDefaultTextStyleRg is already checked by
        // then, the loop stops.
        if (!mChangeTextStrokeCb.isChecked && !mChangeTextLightCb.isChecked && !mChangeTextGlintCb.isChecked) {
            mDefaultTextStyleRg.isChecked = true
            mMarqueeBean.isDefault = true
        } else {
            mMarqueeBean.isDefault = false
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.mCloseIv) {
            finish()
        } else if (v == binding.mCleanTextIv) {
            // Emptying the field runs afterTextChanged, which also clears the bean's content.
            binding.inputText.setText("")
            binding.marqueeText.stopTextGlint()
        } else if (v == binding.mCallNowTv) {
            // Hands over the bean and both positions, then closes this screen.
            MarqueeDisplayActivity.start(this, mMarqueeBean, mTextColorPosition, mBgColorPosition)
            finish()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    /**
     * Seek bar values take effect only on release, because onProgressChanged is empty.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (seekBar == binding.speedSeekBar) {
            val progress = seekBar.progress
            // Progress 0 is mapped to speed 1f, so the marquee never stops. For example, progress
            // 0 gives 1f and progress 7 gives 7f.
            if (progress == 0) {
                binding.marqueeText.setTextSpeed(1f)
                mMarqueeBean.speed = 1f
            } else {
                binding.marqueeText.setTextSpeed(progress.toFloat())
                mMarqueeBean.speed = progress.toFloat()
            }
        } else if (seekBar == binding.mTextSizeSeekBar) {
            val progress = seekBar.progress
            // Progress 0 is mapped to size 50f. Any other progress is used directly as the size.
            if (progress == 0) {
                binding.marqueeText.textSize = 50f
                mMarqueeBean.textSize = 50f
            } else {
                binding.marqueeText.textSize = progress.toFloat()
                mMarqueeBean.textSize = progress.toFloat()
            }
        }
    }

    companion object {
        /**
         * The extra keys must match those read by the lazy fields. Pass isSet true to make the new
         * screen restore the given bean and positions.
         */
        fun start(
            context: Context,
            bean: MarqueeBean,
            textColorPosition: Int,
            bgColorPosition: Int,
            isSet: Boolean
        ) {

            val isClass = MarqueeActivity::class.java
            val intent = Intent(context, isClass)
            intent.putExtra("bean", bean)
            intent.putExtra("textColorPosition", textColorPosition)
            intent.putExtra("bgColorPosition", bgColorPosition)
            intent.putExtra("isSet", isSet)
            // NEW_TASK allows starting from a non-activity context. CLEAR_TOP removes activities
            // above an existing instance of this screen in its task.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}

/*
 * Binds each page of a tutorial banner from a list of three strings: two format patterns for a
 * Lottie animation's image folder and animation file, and the guide text. The current language
 * picks the word that fills each pattern's placeholder, and the setAnimationAssets extension
 * applies both resulting paths to the page's animation view.
 */
package com.melmerel.gamelauncher.ui.launcher.adapter

import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.widget.lottieAnimationView.MyLottieAnimationView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.LocaleUtils

class AppWidgetTutorialAdapter: BaseBannerAdapter<List<String>>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_view_pager_app_widget_tutorial
    }

    /**
     * The data list must hold at least three entries, or the data[2] read throws. A null holder
     * skips every view update but still reads data.
     */
    override fun bindData(holder: BaseViewHolder<List<String>>?, data: List<String>, position: Int, pageSize: Int) {
        val lottieAnimationView = holder?.itemView?.findViewById<MyLottieAnimationView>(R.id.lottie_animation)

        // Chinese locales use the "traditional" asset set, every other locale the "english" one
        when(LocaleUtils.currentLanguage()) {
            "zh-CN", "zh-TW", "zh-HK" -> {
                lottieAnimationView?.setAnimationAssets(
                    String.format(data[0], "traditional"),
                    String.format(data[1], "traditional")
                )
            }else -> {
                lottieAnimationView?.setAnimationAssets(
                    String.format(data[0], "english"),
                    String.format(data[1], "english")
                )
            }
        }

        holder?.setText(R.id.txt_guide, data[2])
    }

    fun MyLottieAnimationView.setAnimationAssets(imageAssetsFolder: String, animation: String) {
        this.setImageAssetsFolder(imageAssetsFolder)
        this.setAnimation(animation)
    }
}

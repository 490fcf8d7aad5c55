/*
 * Shows one image over the whole screen and closes on a tap. newInstance puts the URL into the
 * fragment arguments, the url property reads it back on first use, and initViews hands it to
 * Glide, which draws it fit-center into the image view.
 */
package com.melmerel.gamelauncher.ui.task.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogBigImageBinding
import unnamed.ViewBindingDelegate

class BigImageDialog : BaseDialogFragment() {

    private val binding: DialogBigImageBinding by ViewBindingDelegate(DialogBigImageBinding::class.java, this)
    private val url: String? by lazy {
        arguments?.getString(PARAM_URL)
    }

    companion object {
        private const val PARAM_URL = "PARAM_URL"

        fun newInstance(url: String): BigImageDialog {
            return BigImageDialog().apply {
                arguments = Bundle().apply {
                    putString(PARAM_URL, url)
                }
            }
        }
    }

    override fun beforeCreateView() {
        // Clearing the decor view padding and stretching the window to match the parent in both
        // directions lets the image reach the edges of the screen.
        requireDialog().window?.apply {
            decorView?.setPadding(0, 0, 0, 0)
        }
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initViews(bundle:Bundle?) {
        Glide.with(this).asDrawable().fitCenter().load(url).into(binding.image)

        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun createContentView(): FrameLayout {
        return binding.root
    }
}

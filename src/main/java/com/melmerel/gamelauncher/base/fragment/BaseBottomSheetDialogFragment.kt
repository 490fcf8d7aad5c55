package com.melmerel.gamelauncher.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet 基类: onViewCreated runs [initViews], [bindEvents], [onCreated]; [onLayoutReady]
 * runs once the view is laid out. The sheet opens expanded at [getContentHeight].
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract fun getContentView(): View

    open fun initViews() {}

    open fun bindEvents() {}

    /** Observers go here; viewLifecycleOwner is available. */
    open fun onCreated() {}

    open fun onLayoutReady() {}

    /** The sheet's height in px; wrap content unless a subclass says otherwise. */
    open fun getContentHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getContentView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindEvents()
        onCreated()
        view.post { onLayoutReady() }
    }

    override fun onStart() {
        super.onStart()
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.layoutParams.height = getContentHeight()
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}

package com.melmerel.gamelauncher.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * DialogFragment 基类: onAttach runs [onAttached]; onCreateView runs [beforeCreateView] (the
 * dialog exists by then) and [createContentView]; onViewCreated runs [initViews], then [onViewReady].
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** Window setup, before the content view is made. */
    open fun beforeCreateView() {}

    abstract fun createContentView(): View

    abstract fun initViews(savedInstanceState: Bundle?)

    /** Runs on attach, before any view exists: the place to get view models. */
    open fun onAttached() {}

    /** Runs once the view exists: observers can use viewLifecycleOwner. */
    open fun onViewReady() {}

    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T =
        ViewModelProvider(requireActivity())[modelClass]

    fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this)[modelClass]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttached()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        beforeCreateView()
        return createContentView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
        onViewReady()
    }
}

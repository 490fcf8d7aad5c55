package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/**
 * A plain Dialog whose subclass sets itself up in [initViews] when it is first created; its
 * binding delegate sets the content view.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }
}

package unnamed

import android.content.Context
import com.galrira.view.browser.BrowserActivity

/**
 * The main browser screen as the JS bridge, the push receivers and the application see it.
 */
interface BrowserContract {
    interface View : BaseView {
        val activity: BrowserActivity
        val context: Context

        fun setJsCallback(callBackData: String)
        fun setAttatchFileCallback(callBackData: String)
        fun setFileCertCallback()
        fun notifyBrowser()
        fun refresh()
        fun stopLoading()
        fun loadUrl(url: String)
        fun clearHistory()
        fun showFileAttachMenu(count: Int)
        fun requestPermission()
        fun openCamera()
        fun showDialog(shared: String, domain: String, title: String)
        fun showDialogDetailed(shared: String, domain: String, title: String, linkUrl: String)
        fun requestFidoAuth(fidoParam: String)
        fun deregisterFido()
        fun requestUsimInfo()
        fun requestFdsInfo(first: String, second: String)
        fun getPlayServiceVersion(): String
        fun getFidoInstallState(): String
    }
}

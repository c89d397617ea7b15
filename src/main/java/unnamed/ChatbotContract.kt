/*
 * Declares the chatbot screen's view contract, whose showMessage defaults to ToastUtil.show, and a
 * presenter that is a ResultCallback of that view.
 */
package unnamed

import android.content.Context
import com.galrira.view.chatbot.ChatbotActivity

interface ChatbotContract {

    interface ChatbotView : BaseView {
        fun showMessage(message: String) = ToastUtil.show(message)
        fun loadUrl(page: String)
        fun getActivity(): ChatbotActivity?
        fun getContext(): Context
    }

    interface ChatbotPresenter : ResultCallback<ChatbotView>
}

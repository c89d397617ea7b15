package unnamed

import android.content.Context
import com.galrira.view.chatbot.ChatbotActivity

interface ChatbotContract {

    interface ChatbotView : BaseView {
        fun showMessage(message: String)
        fun getActivity(): ChatbotActivity?
        fun getContext(): Context
    }

    interface ChatbotPresenter : ResultCallback<ChatbotView>
}

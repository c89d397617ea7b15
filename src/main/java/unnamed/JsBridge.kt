package unnamed

import com.galrira.view.chatbot.ChatbotActivity

/**
 * The JavaScript interface of the chatbot page (ChatbotActivity adds it under a hidden name). The page's calls
 * did not come with the code, so it offers none.
 */
class JsBridge(val activity: ChatbotActivity)

package com.galrira.view.browser

/**
 * USIM 정보 콜백에서 통신사 확인(checkTelAgent) 요청
 */
class CheckTelAgentAction(private val usimCallback: UsimInfoCallback): () -> Unit{

    fun invokeCheckTelAgent() = usimCallback.outer.activity.checkTelAgent()
    override fun invoke() = invokeCheckTelAgent()
}

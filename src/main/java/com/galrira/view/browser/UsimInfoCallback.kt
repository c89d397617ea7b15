package com.galrira.view.browser

/**
 * USIM 정보 요청: 통신사 확인(CheckTelAgentAction)으로 넘긴다
 */
class UsimInfoCallback(val outer: BrowserActivity) : () -> Unit {
    override fun invoke() = CheckTelAgentAction(this).invoke()
}

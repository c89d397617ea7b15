package com.galrira.view.browser

import com.galrira.data.source.HttpApiRepository

internal class BrowserActivityOnResume1 {
    suspend fun run() {
        HttpApiRepository.getLoginStatus()
    }
}

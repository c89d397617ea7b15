/*
 * Awaits HttpApiRepository.getLoginStatus from a coroutine, ignoring any result.
 */
package com.galrira.view.browser

import com.galrira.data.source.HttpApiRepository

internal class LoginStatusRequest {
    suspend fun run() {
        HttpApiRepository.getLoginStatus()
    }
}

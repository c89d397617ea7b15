/*
 * Wraps an outcome as Success holding data or Error holding a Throwable, and Error extends
 * ApiResult<Nothing> so it fits any ApiResult<T>.
 */
package com.galrira.data.source

sealed class ApiResult<out T: Any> {
    class Success<out T : Any>(val data: T): ApiResult<T>()
    class Error(val exception: Throwable) : ApiResult<Nothing>()
}

/*
 * Fetches the auto-login public key and may write it to the preference store. A non-Success result
 * leaves preferences unchanged.
 */
package com.galrira.view.splash

import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository
import unnamed.PreferenceStore
import unnamed.PublicKeyData
import unnamed.StringDecoder

class ProcessSetEnvAfterTask(private val securePrefs: PreferenceStore) {
    suspend fun run() {
        val resultApi = HttpApiRepository.getAutoLoginPublicKey()
        if(resultApi is ApiResult.Success){
            // The XOR with the flag flips the test. With the flag false, the key is saved only
            // when it equals the stored one. With the flag true, it is saved only when the two
            // differ.
            if(((resultApi.data as PublicKeyData).publicKey == securePrefs.getString(
                    StringDecoder.decode(
                        959048120,
                        -1854462026,
                        byteArrayOf(),
                        false
                    ), StringDecoder.decode(
                        1583049628,
                        -1380492903,
                        -496452372,
                        byteArrayOf(),
                        false
                    )
                )) xor (StringDecoder.decode(-998681445, 1831127037, byteArrayOf(-93), 1401958175, -1004337959, false).toInt() > 0)) {
                securePrefs.putString(
                    StringDecoder.decode(959048120, -1854462026, byteArrayOf(), false),
                    (resultApi.data as PublicKeyData).publicKey!!
                )
            }
        }
    }
}

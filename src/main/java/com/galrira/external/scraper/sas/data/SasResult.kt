package com.galrira.external.scraper.sas.data

import com.google.gson.annotations.SerializedName

/**
 * SAS 응답
 */
class SasResult(@field:SerializedName("Module") var module: String,
                @field:SerializedName("Class") var className: String,
                @field:SerializedName("Job") var job: String,
                @field:SerializedName("Output") var output: Output) {

    /**
     * SAS 응답 결과 (오류 코드, 오류 메시지)
     */
    class Output(@field:SerializedName("ErrorCode") var errorCode: String, @field:SerializedName("ErrorMessage") var errorMessage: String)
}

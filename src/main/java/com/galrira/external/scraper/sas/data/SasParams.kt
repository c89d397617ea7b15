package com.galrira.external.scraper.sas.data

import com.google.gson.annotations.SerializedName

/*
 * Inputs and outputs of the SAS scraping jobs (Gson). The request envelope uses the same names as [SasResult]
 * (Module, Class, Job) plus Input; the names inside Input are the properties' own.
 */

/** The certificate a scraping login signs with. */
class Cert(
    @field:SerializedName("name") var name: String,
    @field:SerializedName("expiredTerm") var expiredTerm: String,
    @field:SerializedName("pwd") var pwd: String
)

/** Login to the tax service (NTS). */
class NTSLoginParam(
    @field:SerializedName("Module") var h: String,
    @field:SerializedName("Class") var i: String,
    @field:SerializedName("Job") var n: String,
    @field:SerializedName("Input") var input: NTSInput
) {
    class NTSInput(
        @field:SerializedName("vt") var vt: String,
        @field:SerializedName("bi") var bi: String,
        @field:SerializedName("tp") var tp: String,
        @field:SerializedName("cert") var cert: Cert
    )
}

/** Business-registration lookup at the tax service. */
class NTSBusinessParam(
    @field:SerializedName("Module") var h: String,
    @field:SerializedName("Class") var i: String,
    @field:SerializedName("Job") var identification: String,
    @field:SerializedName("Input") var _input: BusinessInput
) {
    class BusinessInput(@field:SerializedName("crn") var crn: String)
}

/** Login to the health insurance service (NHIS). */
class NHISLoginParam(
    @field:SerializedName("Module") var h: String,
    @field:SerializedName("Class") var i: String,
    @field:SerializedName("Job") var n: String,
    _input: NHISLoginInput
) {
    @field:SerializedName("Input")
    val input: NHISLoginInput = _input

    class NHISLoginInput(
        @field:SerializedName("vt") var vt: String,
        @field:SerializedName("bi") var bi: String,
        @field:SerializedName("tp") var tp: String,
        @field:SerializedName("ci") var ci: String,
        @field:SerializedName("cert") var cert: Cert
    ) {
        /** The resident number, encrypted before it is sent. */
        @field:SerializedName("ssn")
        var ssn: String = ""

        /** Clears the password and resident number once the job has them. */
        fun cleanSecurityData() {
            ssn = ""
            cert.pwd = ""
        }
    }
}

/** Qualification history at the health insurance service. */
class NHISQualificationParam(
    @field:SerializedName("Module") var h: String,
    @field:SerializedName("Class") var i: String,
    @field:SerializedName("Job") var n: String,
    @field:SerializedName("Input") var ifr: Any
)

/** The qualification history result. */
class NHISResult(@field:SerializedName("Output") val output: Output) {
    class Output(
        @field:SerializedName("ErrorCode") val errorCode: String,
        @field:SerializedName("ErrorMessage") val errorMessage: String,
        @field:SerializedName("Result") val result: Result?
    )

    class Result(@field:SerializedName("Histories") val histories: List<History>?)

    class History(
        @field:SerializedName("sDate") val sDate: String?,
        @field:SerializedName("cDate") val cDate: String?,
        @field:SerializedName("type") val type: String?
    )
}

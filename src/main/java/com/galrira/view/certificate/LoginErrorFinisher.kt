package com.galrira.view.certificate

/**
 * LoginErrorFinisher — 로그인 에러 시 Activity 종료 처리
 */
class LoginErrorFinisher(
    private val activity: CertificateListActivity
) : () -> Unit {

    fun finishActivity() {
        activity.finish()
    }

    /**
     * Lets this object serve as a () -> Unit callback closing the activity.
     */
    override fun invoke() {
        finishActivity()
    }
}

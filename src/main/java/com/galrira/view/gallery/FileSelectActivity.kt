package com.galrira.view.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * 첨부할 파일 선택: 시스템 파일 선택기를 열고 고른 파일을 호출한 화면에 돌려준다
 */
class FileSelectActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, REQUEST_FILE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode, data)
        finish()
    }

    companion object {
        private const val REQUEST_FILE = 1
    }
}

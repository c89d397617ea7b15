/*
 * Handles a tap on the attach dialog's menu. Items 0, 1 and 2 open the camera, album or file
 * picker screen. Each starts that screen for a result under the same request code. Then it closes
 * the dialog.
 */
package com.galrira.view.browser

import android.content.DialogInterface
import android.content.Intent
import com.galrira.view.camera.PaperCameraActivity
import com.galrira.view.gallery.AlbumSelectActivity
import com.galrira.view.gallery.FileSelectActivity

/**
 * Click handler of the file attach menu
 */
class FileAttachClickListener(private val activity: BrowserActivity) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        // Any other index starts nothing and leaves the dialog open.
        when (which) {
            0 -> {
                // 카메라 호출
                val intent = Intent(activity.context, PaperCameraActivity::class.java)
                // All three choices share this request code, so the result cannot tell which
                // picker sent it.
                activity.startActivityForResult(intent, activity.WEBVIEW_FILE_ATTACH_REQUEST)
                di.dismiss()
            }
            1 -> {
                // 포토(앨범) 호출
                val intent = Intent(activity.context, AlbumSelectActivity::class.java)
                activity.startActivityForResult(intent, activity.WEBVIEW_FILE_ATTACH_REQUEST)
                di.dismiss()
            }
            2 -> {
                // 파일 선택 호출
                val intent = Intent(activity.context, FileSelectActivity::class.java)
                activity.startActivityForResult(intent, activity.WEBVIEW_FILE_ATTACH_REQUEST)
                di.dismiss()
            }
        }
    }
}

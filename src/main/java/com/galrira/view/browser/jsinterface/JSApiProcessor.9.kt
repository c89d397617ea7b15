package com.galrira.view.browser.jsinterface

import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import com.galrira.SSLifeApp
import org.json.JSONObject
import unnamed.BrowserContract
import unnamed.HybridUtil
import unnamed.LogHelper
import unnamed.StringCipher
import unnamed.showToast
import unnamed.showToastMessage

// Handlers that answer browser page requests to share text, open a web page,
// open YouTube and attach a photo.
class JSApiProcessor {

    lateinit var browserView: BrowserContract.View

    fun moreUrl(jsParameters: JSONObject): String {
        var data = ""
        try {
            data = jsParameters.getString(StringCipher.decrypt(1134695375, -1251094200, byteArrayOf(), -1534257471, -659702345, false))
        } catch (ne:Exception) {
            data = StringCipher.decrypt(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        var title = ""
        try {
            title = jsParameters.getString(StringCipher.decrypt(-1236553204, -2088734717, -1302833482, byteArrayOf(), 1255141543, false))
        } catch (ne:Exception) {
            title = StringCipher.decrypt(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        var url = ""
        try {
            url = jsParameters.getString(StringCipher.decrypt(-1130732589, 715860030, 715905295, byteArrayOf(), false))
        } catch (ne:Exception) {
            url = StringCipher.decrypt(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        ShareCompat.IntentBuilder
            .from(getActivity())
            .setType(StringCipher.decrypt(258967962, -326468040, -665954347, byteArrayOf(), false))
            .setText(data)
            .setSubject(title)
            .setChooserTitle(url)
            .startChooser()
        return StringCipher.decrypt(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun openWeb(jsParameters: JSONObject): String {
        var url = ""
        try {
            url = jsParameters.getString(StringCipher.decrypt(-1130732589, 715860030, 715905295, byteArrayOf(), false))
        } catch (ne:Exception) {
            url = StringCipher.decrypt(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        browserView.loadUrl(url);
        return StringCipher.decrypt(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun openYoutube(jsParameters: JSONObject): String {
        var url = ""

        try {
            url = jsParameters.getString(StringCipher.decrypt(-1130732589, 715860030, 715905295, byteArrayOf(), false))
        } catch (ne:Exception) {
            showToast(StringCipher.decrypt(-2144789727, 1495595943, -895218605, -1060932568, byteArrayOf(), false), true)
            url = StringCipher.decrypt(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        if (url != null && url.length > 0) {
            if (HybridUtil.isAppInstalled(getActivity().getContext(), StringCipher.decrypt(-360580595, byteArrayOf(), 1894260992, -322343217, false))) {
                // The app link is built from the query parameter, or from the url with a part removed
                try {
                    val checkParam = StringCipher.decrypt(312965113, -2119674266, byteArrayOf(), 1988385777, false)
                    var replaceUrl = Uri.parse(url).getQueryParameter(checkParam)
                    if (replaceUrl.isNullOrEmpty() || url.contains(StringCipher.decrypt(72765865, -493042677, byteArrayOf(), false), true)) {
                        replaceUrl = url.replace(StringCipher.decrypt(72765865, -493042677, byteArrayOf(), false), StringCipher.decrypt(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false))
                    }

                    val intent = Intent(StringCipher.decrypt(byteArrayOf(), -579795651, 335366501, false))
                    intent.data = Uri.parse(StringCipher.decrypt(byteArrayOf(), -1651931482, 290172895, 1160360488, 2069130708, false) + replaceUrl)
                    getActivity().startActivity(intent)
                } catch (e: Exception) {
                    showToastMessage(StringCipher.decrypt(-1648358345, byteArrayOf(), 243638406, 1579239788, -1362100848, false))
                }

            } else {
                val intent = Intent(StringCipher.decrypt(byteArrayOf(), -579795651, 335366501, false), Uri.parse(url))
                getActivity().startActivity(intent)
            }
        }
        return StringCipher.decrypt(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun requestAttachPhoto(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringCipher.decrypt(1472380914, byteArrayOf(), 1570354200, false) + 10);
        SSLifeApp.setAvailableFileAttachCount(10);

        browserView.setProgress(10);
        return StringCipher.decrypt(330584223, 956579211, byteArrayOf(), 951069830, false)
    }
}

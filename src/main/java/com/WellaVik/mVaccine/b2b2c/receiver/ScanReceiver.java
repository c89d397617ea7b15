/*
 * Receives broadcasts and handles them only while the license key is non-empty. It compares the
 * intent action with decoded strings. On the first matching branch it turns the data string into a
 * package name and starts OnInstallService with it. On the other branches it only writes the data
 * string to the debug log. NoSuchFieldError and OutOfMemoryError raised while handling are caught
 * and printed, so the receiver returns normally after them.
 */
package com.WellaVik.mVaccine.b2b2c.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.WellaVik.mVaccine.b2b2c.service.OnInstallService;
import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.DebugLog;
import com.WellaVik.mVaccine.b2b2c.util.Global;
import com.strings.runtime.decoder.StringDecoder;
import com.solrelia.smartmedic.core.Constants;

/**
 * OnInstallService 실행 요청을 받는 리시버
 */
public final class ScanReceiver extends BroadcastReceiver {
    /**
     * Tag used by the Log.d calls in this receiver.
     */
    private static String LOG_TAG = "";

    /**
     * Set to the context of the latest broadcast on each onReceive call.
     */
    Context mContext = null;



    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;

        // Only the two errors below are caught. A null data string, or one shorter than 8
        // characters, makes substring(8) throw, and that exception leaves onReceive.
        try{
            // With an empty license key, no branch runs and the broadcast is ignored.
            if(Constants.license_key.length() > 0){
                String action = intent.getAction();

                if(StringDecoder.decodeString("").equals(action) || DebugLog.decodeString("").equals(action)){
                    if(Global.debug){
                        // Runs only in debug builds and logs the data string together with the two
                        // CommonUtil scan-origin flags.
                        Log.d(LOG_TAG, new StringBuilder().insert(0, StringDecoder.decodeString("")).append(intent.getDataString()).append(DebugLog.decodeString("")).append(CommonUtil.isRunFromScanActivity).append(StringDecoder.decodeString("")).append(CommonUtil.isRunFromBackgroundScanActivity).toString());
                    }

                    // 데이터 문자열의 앞 8자를 제외한 나머지를 서비스에 전달
                    String packageName = intent.getDataString().substring(8);

                    Intent onInstallIntent = new Intent(context, OnInstallService.class);
                    // The action and the extra keys come from decoded strings. The extracted
                    // package name and the current Global.debug value travel to the service as
                    // extras.
                    onInstallIntent.setAction(DebugLog.decodeString(""));
                    onInstallIntent.putExtra(StringDecoder.decodeString(""), packageName);
                    onInstallIntent.putExtra(DebugLog.decodeString(""), Global.debug);

                    Log.d(LOG_TAG, StringDecoder.decodeString(""));

                    // From Android O (API 26), a service started from the background must be
                    // launched with startForegroundService. The service then has to call
                    // startForeground shortly afterwards, or the system stops it.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        context.startForegroundService(onInstallIntent);
                    }
                    else{
                        context.startService(onInstallIntent);
                    }
                }
                else if(DebugLog.decodeString("").equals(action)){
                    if(Global.debug){
                        // Non-install branches only log the data string when Global.debug is on
                        // and start nothing.
                        Log.d(LOG_TAG, new StringBuilder().insert(0, StringDecoder.decodeString("")).append(intent.getDataString()).toString());
                    }
                }
                else if(DebugLog.decodeString("").equals(action)){
                    if(Global.debug){
                        Log.d(LOG_TAG, new StringBuilder().insert(0, StringDecoder.decodeString("")).append(intent.getDataString()).toString());
                    }
                }
                else if(DebugLog.decodeString("").equals(action)){
                    if(Global.debug){
                        Log.d(LOG_TAG, new StringBuilder().insert(0, StringDecoder.decodeString("")).append(intent.getDataString()).toString());
                    }
                }
            }
        }
        catch (NoSuchFieldError e){
            e.printStackTrace();
        }
        catch (OutOfMemoryError e){
            e.printStackTrace();
        }
    }
}

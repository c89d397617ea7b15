package org.alvivik.finance.library;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.UUID;

/**
 * 단말 정보 조회
 */
public class KFTCDeviceInfo {

    /**
     * ANDROID_ID 로 만든 단말 고유 ID (같은 단말이면 같은 값)
     */
    public static String getDeviceUniqueID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "";
        }
        return UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
    }

    /**
     * 연계 앱(FIDO 연계 서비스를 제공하는 앱)의 설치 여부
     *
     * @throws KFTCException context 가 없는 경우
     */
    public static boolean checkLinkAppInstalled(Context context) throws KFTCException {
        if (context == null) {
            throw new KFTCException("Input is null");
        }
        Intent intent = new Intent("org.alvivik.fido.finance.service");
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }
}

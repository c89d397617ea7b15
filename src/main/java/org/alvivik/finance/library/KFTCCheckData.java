package org.alvivik.finance.library;

import android.os.Bundle;

/**
 * 연계 앱으로 보낼 데이터 검사
 */
public class KFTCCheckData {

    /**
     * 전문 코드가 있고 비어 있는 값이 없는지 확인합니다.
     *
     * @throws KFTCException 코드가 없거나 값이 비어 있는 키가 있는 경우
     */
    public static void checkDataFilled(Bundle bundle) throws KFTCException {
        if (!bundle.containsKey("DATA_KEY_CODE")) {
            throw new KFTCException("DATA_KEY_CODE is missing");
        }
        for (String key : bundle.keySet()) {
            if (bundle.get(key) == null) {
                throw new KFTCException(key + " is empty");
            }
        }
    }
}

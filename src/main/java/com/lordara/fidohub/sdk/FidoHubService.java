package com.lordara.fidohub.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

/**
 * 연계 앱이 응답 전문을 보내오는 서비스입니다. 연계 앱은 이 서비스에 bind 하여 Messenger 로 Bundle 을 보내고,
 * 받은 Bundle 은 등록된 리스너(FidoHubMessenger)에게 그대로 전달됩니다.
 */
public class FidoHubService extends Service {

    public interface OnReceiveDataListener {
        void onReceiveData(Bundle bundle);
    }

    private static OnReceiveDataListener onReceiveDataListener;

    public static void setOnReceiveDataListener(OnReceiveDataListener listener) {
        onReceiveDataListener = listener;
    }

    private final Messenger inboundMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            if (onReceiveDataListener != null && bundle != null) {
                onReceiveDataListener.onReceiveData(bundle);
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return inboundMessenger.getBinder();
    }
}

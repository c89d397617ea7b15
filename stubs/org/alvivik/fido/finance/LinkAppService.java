// Stand-in for the KFTC FIDO link app and its authenticator (another app on the device, action
// "org.alvivik.fido.finance.service"): it answers each request Bundle with the reply code the SDK's
// command table expects, by binding the requesting app's FidoHubService and sending the reply Bundle.
// The user's fingerprint check always passes; no real FIDO keys or messages are made.
package org.alvivik.fido.finance;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class LinkAppService extends Service {

    /** The inbound action of the app's FidoHubService. */
    public static final String REPLY_ACTION = "org.alvivik.finance.library.service";

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle reply = answer(msg.getData());
            if (reply != null) {
                sendReply(LinkAppService.this, reply);
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    static Bundle answer(Bundle request) {
        int code = request.getInt("DATA_KEY_CODE", -1);
        Bundle reply = new Bundle();
        switch (code) {
            case 401:
                reply.putString("DATA_KEY_DEVICE_ID", "standin-device");
                reply.putString("DATA_KEY_VERSION", "0100");
                break;
            case 103:
            case 115:
            case 311:
                reply.putString("DATA_KEY_TRACE_NO", "1");
                reply.putString("DATA_KEY_AAID", "0000#0000");
                reply.putString("DATA_KEY_PUBKEY", "standin-pubkey");
                reply.putString("DATA_KEY_NIDCT", "standin-nidct");
                reply.putString("DATA_KEY_FIDO", "{}");
                break;
            case 105:
                reply.putString("DATA_KEY_SAVE_NIDCN_RESULT", "Success");
                break;
            case 113:
                break;
            case 121:
                reply.putString("DATA_KEY_DEREG_RESULT", "Success");
                break;
            case 301:
                reply.putStringArray("DATA_KEY_NIDCN_LIST", new String[0]);
                break;
            default:
                reply.putString("DATA_KEY_ERROR_CODE", "-1101");
                reply.putInt("DATA_KEY_CODE", 1000);
                return reply;
        }
        reply.putInt("DATA_KEY_CODE", code + 1);
        return reply;
    }

    private static void sendReply(final Context context, final Bundle reply) {
        Intent intent = new Intent(REPLY_ACTION).setPackage(context.getPackageName());
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Message msg = Message.obtain();
                msg.setData(reply);
                try {
                    new Messenger(service).send(msg);
                } catch (RemoteException e) {
                }
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }
}

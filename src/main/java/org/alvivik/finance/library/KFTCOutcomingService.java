package org.alvivik.finance.library;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayDeque;

/**
 * Finance 기관 으로 나가는 데이터 전송 메신저
 */
public class KFTCOutcomingService implements KFTCConst {

    private static final ArrayDeque<Bundle> mBundles = new ArrayDeque<>();
    private static Context mContext;

    private static String myPackageName;
    private static String myServiceName = "org.alvivik.finance.library.service";

    private static Messenger outboundMessenger;

    private static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            outboundMessenger = new Messenger(iBinder);
            synchronized (KFTCOutcomingService.class) {
                // every payload sent before the service connected goes out, in order
                while (!mBundles.isEmpty()) {
                    Message msg = Message.obtain();
                    msg.setData(mBundles.poll());
                    try {
                        outboundMessenger.send(msg);
                    } catch (RemoteException e){}
                }
            }

            mContext.unbindService(serviceConnection);
            outboundMessenger = null;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) { }
    };

    /**
     * 데이터 전송
     * @param context Context
     * @param bundle 전송할 데이터
     * @throws KFTCException Exception
     */
    public static synchronized void sendData(final Context context, final Bundle bundle) throws KFTCException {
        if (context == null || bundle == null) {
            throw new KFTCException ("Input is null");
        }

        KFTCCheckData.checkDataFilled(bundle);

        mContext = context;

        String secretId = makeSecretPkgId(mContext, bundle.getInt("DATA_KEY_CODE"));
        bundle.putString("DATA_KEY_DEPARTURE_PKG_ID", secretId);
        mBundles.add(bundle);

        Intent intent = new Intent("org.alvivik.fido.finance.service");
        intent.setPackage("");
        if (!mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            mBundles.remove(bundle); // no link app to connect to: the payload is not kept for a later one
        }
    }

    /**
     * 결과 코드를 앱의 Package Name 으로 만든 키로 AES 암호 후 반환
     * @param context Context
     * @param code Result code
     * @return AES 암호 된 데이터의 Hex 문자열
     */
    private static String makeSecretPkgId(Context context, int code) throws KFTCException {

        byte[] encKey = KFTCCrypto.makeSymKey(context.getPackageName().getBytes(), 16);
        byte[] encIV = new byte[] {};

        // 리턴 되는 데이터 노이즈로서 랜덤 값 10 Byte 생성
        byte[] randomByte = KFTCCrypto.getRandom(10);

        // 인증 리턴 값 2 Byte
        byte[] codeByte = { (byte) (code / 0x100), (byte) (code % 0x100)};

        // 암호화용 데이터 생성(10 Byte 임의값, 2 Byte 리턴 값) = 12 Byte
        byte[] rawData = new byte[randomByte.length + 2];
        System.arraycopy(randomByte, 0, rawData, 0, randomByte.length);
        System.arraycopy(codeByte, 0, rawData, randomByte.length, 2);

        return KFTCCrypto.hexEncode(KFTCCrypto.aesEncrypt(encKey, encIV, rawData));
    }
}

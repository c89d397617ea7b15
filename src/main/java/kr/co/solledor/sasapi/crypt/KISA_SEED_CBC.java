package kr.co.solledor.sasapi.crypt;

import kr.co.solledor.org.spongycastle.crypto.engines.SEEDEngine;
import kr.co.solledor.org.spongycastle.crypto.modes.CBCBlockCipher;
import kr.co.solledor.org.spongycastle.crypto.paddings.PKCS7Padding;
import kr.co.solledor.org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import kr.co.solledor.org.spongycastle.crypto.params.KeyParameter;
import kr.co.solledor.org.spongycastle.crypto.params.ParametersWithIV;

/**
 * <p>SEED-CBC, PKCS#5 패딩 (KISA 규격). 인자 순서는 (키, IV, 데이터, 시작, 길이)이고, 실패하면 null.</p>
 */
public class KISA_SEED_CBC {

    public static byte[] SEED_CBC_Encrypt(byte[] key, byte[] iv, byte[] message, int offset, int length) {
        return process(true, key, iv, message, offset, length);
    }

    public static byte[] SEED_CBC_Decrypt(byte[] key, byte[] iv, byte[] message, int offset, int length) {
        return process(false, key, iv, message, offset, length);
    }

    private static byte[] process(boolean encrypt, byte[] key, byte[] iv, byte[] message, int offset, int length) {
        try {
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()), new PKCS7Padding());
            cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
            byte[] out = new byte[cipher.getOutputSize(length)];
            int len = cipher.processBytes(message, offset, length, out, 0);
            len += cipher.doFinal(out, len);
            return len == out.length ? out : java.util.Arrays.copyOf(out, len);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

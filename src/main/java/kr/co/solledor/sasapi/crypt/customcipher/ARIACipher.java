package kr.co.solledor.sasapi.crypt.customcipher;

import kr.co.solledor.org.spongycastle.crypto.BlockCipher;
import kr.co.solledor.org.spongycastle.crypto.BufferedBlockCipher;
import kr.co.solledor.org.spongycastle.crypto.engines.ARIAEngine;
import kr.co.solledor.org.spongycastle.crypto.modes.CBCBlockCipher;
import kr.co.solledor.org.spongycastle.crypto.paddings.PKCS7Padding;
import kr.co.solledor.org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import kr.co.solledor.org.spongycastle.crypto.params.KeyParameter;
import kr.co.solledor.org.spongycastle.crypto.params.ParametersWithIV;

/**
 * <p>ARIA (SpongyCastle 엔진), 모드는 CBC 또는 ECB, 패딩은 PKCS5Padding 또는 NoPadding.</p>
 */
public class ARIACipher extends AbstractCustomCipher {

    private final boolean cbc;
    private final boolean padding;

    public ARIACipher(String modePadding) {
        String upper = modePadding.toUpperCase();
        this.cbc = upper.startsWith("CBC");
        this.padding = !upper.endsWith("NOPADDING");
    }

    @Override
    public byte[] encrypt(byte[] pdata) {
        return doFinal(true, pdata);
    }

    @Override
    public byte[] decrypt(byte[] edata) {
        return doFinal(false, edata);
    }

    private byte[] doFinal(boolean forEncryption, byte[] data) {
        try {
            BlockCipher engine = cbc ? new CBCBlockCipher(new ARIAEngine()) : new ARIAEngine();
            BufferedBlockCipher cipher = padding
                    ? new PaddedBufferedBlockCipher(engine, new PKCS7Padding())
                    : new BufferedBlockCipher(engine);
            KeyParameter keyParam = new KeyParameter(key);
            cipher.init(forEncryption, cbc ? new ParametersWithIV(keyParam, iv) : keyParam);
            byte[] out = new byte[cipher.getOutputSize(data.length)];
            int len = cipher.processBytes(data, 0, data.length, out, 0);
            len += cipher.doFinal(out, len);
            return len == out.length ? out : java.util.Arrays.copyOf(out, len);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

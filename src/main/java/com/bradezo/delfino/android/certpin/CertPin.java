package com.bradezo.delfino.android.certpin;

import com.unboundid.filecrypt.Base64Codec;
import com.unboundid.filecrypt.CryptoUtil;
import com.unboundid.base64.Base64Encoder;
import com.bradezo.delfino.android.WCertID;
import com.bradezo.delfino.android.WCertPinConfig;
import com.bradezo.delfino.android.WClearable;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WDelfino;
import com.bradezo.delfino.android.WPasswordComplete;
import com.bradezo.delfino.android.WPasswordGenerator;
import com.bradezo.delfino.android.constants.WPasswordType;

import java.util.Arrays;

public abstract class CertPin implements WClearable {
    public final WCertPinConfig config;
    private final Storage storage;
    private final CertPinClient client;

    public abstract void createPassword(
            WPasswordGenerator.Mode mode, WCertID cid,
            WPasswordComplete complete)
            throws WCryptoException;
    public abstract WPasswordType getPasswordType();
    public abstract String getCertPinType();

    public String getStorageId() {
        return storage.getId();
     }

    public String getStorageSalt() {
        return storage.getSalt();
    }

    public String getStorageSecret() {
        return storage.getSecret();
    }

    // The password combines a server-held secret with a locally derived client secret.
    public char[] generateSecret(WPasswordGenerator.Mode mode,
                                 String certFingerprint, byte[] seed)
            throws CertPinException, CertPinResponseException {
        String storageSalt = getStorageSalt();
        byte[] sharedSecret = CryptoUtil.hashChain(
                1024, new byte[][]{
                "sharedPassword".getBytes(),
                certFingerprint.getBytes(), seed, storageSalt.getBytes()});
        String sharedBase64Secret = Base64Codec.encode(sharedSecret);
        String serverSecret = client.getServerSecret(mode, certFingerprint,
                getCertPinType(), sharedBase64Secret);

        byte[] clientSecret = CryptoUtil.hashChain(
                1024, new byte[][]{
                "clientSecret".getBytes(),
                certFingerprint.getBytes(), seed, storageSalt.getBytes()});

        byte[] secret = Base64Encoder.encode(CryptoUtil.hashChain(
                1024, new byte[][]{
                serverSecret.getBytes(), clientSecret}));
        char[] charSecret = new char[secret.length];
        for(int i=0;i<charSecret.length;i++) {
            charSecret[i] = (char)secret[i];
        }
        Arrays.fill(secret, (byte)0);
        return charSecret;
    }

    public CertPin(WCertPinConfig config) throws CertPinException {
        this.config = config;
        try {
            this.storage = new Storage(WDelfino.getContext());
        }
        catch (StorageException e) {
            throw new CertPinException(e);
        }
        this.client = new CertPinClient(config, getStorageId());
    }
}

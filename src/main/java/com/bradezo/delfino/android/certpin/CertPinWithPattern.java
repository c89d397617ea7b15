package com.bradezo.delfino.android.certpin;

import android.os.AsyncTask;

import com.unboundid.filecrypt.CryptoUtil;
import com.bradezo.delfino.android.WCertID;
import com.bradezo.delfino.android.WCertPinConfig;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WPassword;
import com.bradezo.delfino.android.WPasswordComplete;
import com.bradezo.delfino.android.WPasswordGenerator;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;

import java.util.Arrays;

public class CertPinWithPattern extends CertPin {
    private byte[] secretSeed;

    public CertPinWithPattern(byte[] seed, WCertPinConfig config) throws CertPinException, WCryptoException {
        super(config);
        checkPattern(seed);
        secretSeed = CryptoUtil.sha256(new byte[][]{seed});
    }

    private void checkPattern(byte[] seed) throws WCryptoException {
        if (seed.length < 6) {
            throw new WCryptoException("pattern length < 6",
                    WErrorCode.WERR_CERTPIN_INVALID_PATTERN_LENGTH);
        }
    }

    public void clear() {
        Arrays.fill(secretSeed, (byte) 0);
    }

    public void createPassword(final WPasswordGenerator.Mode mode, final WCertID cid,
                               final WPasswordComplete complete)
            throws WCryptoException {
        AsyncTask<Void, Void, Object> task = new AsyncTask<Void, Void, Object>() {
            @Override
            public Object doInBackground(Void... params) {
                char[] secret;
                try {
                    secret = generateSecret(mode, cid.getWCertificate().getFingerprint(), secretSeed);
                    WPassword certPinPassword = new CertPinPassword(getPasswordType(), secret, CertPinWithPattern.this);
                    Arrays.fill(secret, (char)0);
                    return certPinPassword;
                } catch (CertPinResponseException e) {
                    return new WCryptoException(e);
                } catch (CertPinException e) {
                    return new WCryptoException("CertPinWithPattern createPassword error", e);
                } catch (WCryptoException e) {
                    return new WCryptoException("CertPinWithPattern createPassword error", e);
                }
            }

            @Override
            public void onPostExecute(Object se) {
                if (se instanceof WCryptoException) {
                    complete.complete(cid, null, (WCryptoException) se);
                }
                else {
                    complete.complete(cid, (WPassword) se, null);
                }
            }
        };

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public String getCertPinType() {
        return "PATTERN";
    }

    @Override
    public WPasswordType getPasswordType() {
        return WPasswordType.Pattern;
    }
}

/*
 * Requests certificates from a CA over CMP and stores the resulting key pairs. Each public method
 * wraps a private blocking method in an AsyncTask on the shared thread pool. The result or a
 * WCryptoException then reaches the WCmpComplete callback from onPostExecute on the main thread.
 * Each private method checks the password type, opens a CmpClient, applies the password policy for
 * that session, asks CmpRequests for a KeyPairBundle and imports it into the caller's NpkiStore.
 * All three map library failures to WErrorCode values in the same way.
 */
package com.bradezo.delfino.android;

import android.os.AsyncTask;

import com.unboundid.crypto.CryptoException;
import com.unboundid.crypto.KeyPairBundle;
import com.unboundid.crypto.PasswordPolicyValidator;
import com.unboundid.store.CertEntry;
import com.unboundid.store.NpkiStore;
import com.unboundid.cmp.CaException;
import com.unboundid.cmp.CmpClient;
import com.unboundid.cmp.CmpRequests;
import com.unboundid.cmp.CmpStatusException;
import com.unboundid.cmp.CmpTransportException;
import com.bradezo.delfino.android.constants.WCAType;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;

import java.io.IOException;
import java.net.URL;

public class WCmp {
	
	/**
	 * The connection target is either url, or host and port; createCmpSession picks url whenever
	 * it is non-null.
	 */
	private final WCAType ca;
	private final URL url;
	private final String host;
	private final int port;
	
	/**
	 * Leaves url null so createCmpSession connects by host and port.
	 */
	public WCmp(WCAType ca, String host, int port) throws WCryptoException {
        this.ca = ca;
        this.host = host;
        this.port = port;
        url = null;
    }
	
	/**
	 * host and port are placeholders here, because a non-null url takes precedence in
	 * createCmpSession.
	 */
	public WCmp(WCAType ca, URL url) throws WCryptoException {
		this.ca = ca;
		this.url = url;
		host = null;
		port = 0;
	}
	
	/**
	 * Always validates at level 1; a secret of any type other than Password skips validation.
	 */
	private void checkPasswordPolicy(WPassword password) throws WCryptoException {
		if (password.getType() == WPasswordType.Password) {
			char[] secret = password.getSecret();
			PasswordPolicyValidator.validatePassword(secret, 1);
		}
	}
	
	/**
	 * Local sessions validate at level 1 and all others at level 2; a secret of any type other
	 * than Password is not validated at all.
	 */
	private void checkPasswordPolicy(WPassword password, boolean isLocal) throws WCryptoException {
		if (password.getType() == WPasswordType.Password) {
			char[] secret = password.getSecret();
			PasswordPolicyValidator.validatePassword(secret, isLocal ? 1 : 2);
		}
	}
	
	/**
	 * The CA's toString() names the CA for the client; the callers' catch clauses map any
	 * transport or CA failure raised here.
	 */
	private CmpClient createCmpSession() throws CmpTransportException, CaException {
		if (url != null)
			return new CmpClient(ca.toString(), url);
		
		return new CmpClient(ca.toString(), host, port);
	}
	
	/**
	 * The store must hold a NpkiStore, or the cast throws ClassCastException. A write failure maps to
	 * WERR_FILE_WRITE_FAIL and a CryptoException failure to WERR_CRYPTO_FAIL.
	 */
	private CertEntry saveKeyPair(WCertStore store, KeyPairBundle keyPair, WPassword password) throws WCryptoException {
        try {
            return ((NpkiStore)store.getCertStore()).importCredential(keyPair, password);

        } catch (IOException ioe) {
            throw new WCryptoException (ioe , WErrorCode.WERR_FILE_WRITE_FAIL);
        } catch (CryptoException ce) {
            throw new WCryptoException (ce, WErrorCode.WERR_CRYPTO_FAIL);
        }
    }
	
	/**
	 * Blocking network call, so it must run off the main thread, as the public overload arranges.
	 * The type check at the top throws a WCryptoException that none of the catch clauses
	 * intercept, so it reaches the caller unchanged.
	 */
	private WCertID issueCert(String refCode, String authNum, final WPassword password, final WCertStore store) throws WCryptoException
    {
        try {
            if (password.getType() != WPasswordType.Password)
                throw new WCryptoException("not support passwordType:" + password.getType());

            CmpClient session = createCmpSession();
            // The policy level comes from the session, so the session has to exist before the
            // check. The check runs before the request, so a rejected password stops before anything is
            // saved.
            this.checkPasswordPolicy(password, session.isLocal);

            // The request runs over the session just opened; the password that passed the policy
            // check is then handed to importCredential.
            KeyPairBundle keyPair = CmpRequests.requestCertificate(session, refCode, authNum);

            // The WCertID wraps the CertEntry returned by the import.
            return new WCertID(saveKeyPair(store, keyPair, password));
        } catch (CmpTransportException ex) {
            // Transport errors, whether from opening the session or from the request, become
            // WERR_CMP_NETWORK_ERROR.
            throw new WCryptoException(ex, WErrorCode.WERR_CMP_NETWORK_ERROR);
        } catch (CaException ex) {
            // Only ex.errorCode == -1 means the CA is not supported. Any other value is a generic CMP
            // error.
            if (ex.errorCode == -1)
                throw new WCryptoException(ex, WErrorCode.WERR_CMP_NOT_SUPPORTED_CA);

            throw new WCryptoException(ex, WErrorCode.WERR_CMP_ERROR);
        } catch (CmpStatusException ex) {
            // Wraps ex.status.statusText instead of ex.
            throw new WCryptoException(ex.status.statusText, WErrorCode.WERR_CMP_SERVER_ERROR);
        }
    }

    /**
     * Same flow and error mapping as issueCert, except that CmpRequests.updateCertificate makes
     * the request. The type check sits before the try block, which has the same effect because
     * WCryptoException is not caught there.
     */
    private WCertID reissueCert(String refCode, String authNum, final WPassword password, final WCertStore store) throws WCryptoException
    {
        if (password.getType() != WPasswordType.Password)
            throw new WCryptoException(com.unboundid.common.CertHelper.newBuilder("not support passwordType:").append(password.getType()).toString());

        try {
            CmpClient session = createCmpSession();
            this.checkPasswordPolicy(password, session.isLocal);

            KeyPairBundle keyPair = CmpRequests.updateCertificate(session, refCode, authNum);

            return new WCertID(saveKeyPair(store, keyPair, password));
        } catch (CmpTransportException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_CMP_NETWORK_ERROR);
        } catch (CaException ex) {
            if (ex.errorCode == -1)
                throw new WCryptoException(ex, WErrorCode.WERR_CMP_NOT_SUPPORTED_CA);

            throw new WCryptoException(ex, WErrorCode.WERR_CMP_ERROR);
        } catch (CmpStatusException ex) {
            throw new WCryptoException(ex.status.statusText, WErrorCode.WERR_CMP_SERVER_ERROR);
        }
    }

    /**
     * The two passwords play different roles: password only unlocks the existing key pair, while
     * newPassword is type-checked, policy-checked and used for the import. The type of password
     * itself is not checked here.
     */
    private WCertID renewCert(WCertID cid, final WPassword password, final WPassword newPassword, final WCertStore store) throws WCryptoException
    {
        if (newPassword.getType() != WPasswordType.Password)
            throw new WCryptoException(
                    com.unboundid.common.CertHelper.newBuilder("not support passwordType:").append(newPassword.getType()).toString());

        try {
            CmpClient session = createCmpSession();
            this.checkPasswordPolicy(newPassword, session.isLocal);

            // cid.getNPKIKeyPair(password) is evaluated before renewCertificate is called, so a
            // failure to unlock the current key stops the renewal before any renewal request is
            // sent.
            KeyPairBundle keyPair = CmpRequests.renewCertificate(session, cid.getNPKIKeyPair(password));

            return new WCertID(saveKeyPair(store, keyPair, newPassword));
        } catch (CmpTransportException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_CMP_NETWORK_ERROR);
        } catch (CaException ex) {
            if (ex.errorCode == -1)
                throw new WCryptoException(ex, WErrorCode.WERR_CMP_NOT_SUPPORTED_CA);

            throw new WCryptoException(ex, WErrorCode.WERR_CMP_ERROR);
        } catch (CmpStatusException ex) {
            throw new WCryptoException(ex.status.statusText, WErrorCode.WERR_CMP_SERVER_ERROR);
        }
    }
    
    /**
     * Returns at once. The callback runs later on the main thread with exactly one non-null
     * argument: the new WCertID or the error.
     */
    public void issueCert(final String refCode, final String authNum, final WPassword password, final WCertStore certstore, final WCmpComplete complete)
    {
        AsyncTask<Void, Void, Object> task = new AsyncTask<Void, Void, Object>() {

                @Override
                public Object doInBackground(Void... param) {
                    try {
                        // Returning the exception as the task result lets onPostExecute tell
                        // failure from success by type alone.
                        return issueCert(refCode, authNum, password, certstore);
                    } catch (WCryptoException ex) {
                        return ex;
                    }
                }

                @Override
                public void onPostExecute(Object result) {
                    // Any result that is not a WCryptoException is cast to WCertID.
                    if (result instanceof WCryptoException)
                        complete.complete(null, (WCryptoException)result);
                    else
                        complete.complete((WCertID)result, null);
                }
            };

        // The thread pool lets this run alongside other AsyncTasks instead of queuing behind them
        // as execute() would.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    
    /**
     * Asynchronous wrapper for reissueCert, with the same callback contract as issueCert.
     */
    public void reissueCert(final String refCode, final String authNum, final WPassword password, final WCertStore certstore, final WCmpComplete complete)
    {
        AsyncTask<Void, Void, Object> task = new AsyncTask<Void, Void, Object>() {

            @Override
            public Object doInBackground(Void... param) {
                try {
                    return reissueCert(refCode, authNum, password, certstore);
                } catch (WCryptoException ex) {
                    return ex;
                }
            }

            @Override
            public void onPostExecute(Object result) {
                if (result instanceof WCryptoException)
                    complete.complete(null, (WCryptoException)result);
                else
                    complete.complete((WCertID)result, null);
            }
        };

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    
    /**
     * Asynchronous wrapper for renewCert; password unlocks the current key and newPassword is used
     * to store the renewed one.
     */
    public void renewCert(final WCertID cid, final WPassword password, final WPassword newPassword, final WCertStore certstore, final WCmpComplete complete)
    {
        AsyncTask<Void, Void, Object> task = new AsyncTask<Void, Void, Object>() {

            @Override
            public Object doInBackground(Void... param) {
                try {
                    return renewCert(cid, password, newPassword, certstore);
                } catch (WCryptoException ex) {
                    return ex;
                }
            }

            @Override
            public void onPostExecute(Object result) {
                if (result instanceof WCryptoException)
                    complete.complete(null, (WCryptoException)result);
                else
                    complete.complete((WCertID)result, null);
            }
        };

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}

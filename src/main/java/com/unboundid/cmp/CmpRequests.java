/*
 * Runs three certificate exchanges over a CmpClient, each in the same order: connect the client's
 * transport, fetch CA certificates, send one request, then close the transport. The requests leave
 * their results in the client, so each method then reads the CA certificate field and the private
 * key info from that same client and packs them into a KeyPairBundle. CaException,
 * CmpTransportException and CmpStatusException reach the caller unchanged, while the listed
 * checked library and JCA exceptions are wrapped in a new CaException, so callers see only those
 * three types.
 */
package com.unboundid.cmp;

import com.unboundid.crypto.KeyPairBundle;
import com.bradezo.cert.cmp.CMPException;
import com.bradezo.cert.crmf.CRMFException;
import com.bradezo.operator.OperatorCreationException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Holds only static methods, each of which opens and closes the given client's transport within
 * one call.
 */
public final class CmpRequests
{

    /**
     * Gets a certificate for the given key and value, passing the same key to both the CA
     * certificate fetch and the request.
     */
    public static KeyPairBundle requestCertificate( CmpClient client, String key, String value )
            throws CmpTransportException, CaException, CmpStatusException
    {
        try {
            // Connecting comes first because the fetch and the request below both go over this
            // transport.
            client.transport.connect();
            // Passes null where renewCertificate passes its existing signing certificate, so here
            // only the key identifies the requester.
            client.fetchCaCertificates( null, key );
            client.requestCertificate( key, value );
            client.transport.close();
        }
        catch (CaException ce) { throw ce; }
        catch (CmpTransportException te) { throw te; }
        catch (CertificateException ce) { throw new CaException(ce); }
        catch (CMPException ce) { throw new CaException(ce); }
        catch (com.bradezo.cert.crmf.CRMFException ce) { throw new CaException(ce); }
        catch (CmpStatusException ce) { throw ce; }
        catch (InvalidKeyException ke) { throw new CaException(ke); }
        catch (NoSuchAlgorithmException ke) { throw new CaException(ke); }
        catch (NoSuchProviderException ke) { throw new CaException(ke); }
        catch (OperatorCreationException ke) { throw new CaException(ke); }
        catch (NoSuchPaddingException ke) { throw new CaException(ke); }
        catch (IllegalBlockSizeException ke) { throw new CaException(ke); }
        catch (BadPaddingException ke) { throw new CaException(ke); }
        catch (IOException ke) { throw new CaException(ke); }

        // Reads the state that the fetch and request above set on the client, and is reached only
        // when the try block finishes without throwing.
        return KeyPairBundle.of( client.caCertificate, client.getPrivateKeyInfo() );
    }

    /**
     * Follows the same sequence as requestCertificate, except that it sends a key recovery request
     * built from key and value.
     */
    public static KeyPairBundle updateCertificate( CmpClient client, String key, String value )
            throws CmpTransportException, CaException, CmpStatusException
    {
        try {
            client.transport.connect();
            client.fetchCaCertificates( null, key );
            client.requestKeyRecovery( key, value );
            client.transport.close();
        }
        catch (CaException ce) { throw ce; }
        catch (CmpTransportException te) { throw te; }
        catch (CertificateException ce) { throw new CaException(ce); }
        catch (CMPException ce) { throw new CaException(ce); }
        catch (com.bradezo.cert.crmf.CRMFException ce) { throw new CaException(ce); }
        catch (CmpStatusException ce) { throw ce; }
        catch (InvalidKeyException ke) { throw new CaException(ke); }
        catch (NoSuchAlgorithmException ke) { throw new CaException(ke); }
        catch (NoSuchProviderException ke) { throw new CaException(ke); }
        catch (OperatorCreationException ke) { throw new CaException(ke); }
        catch (NoSuchPaddingException ke) { throw new CaException(ke); }
        catch (IllegalBlockSizeException ke) { throw new CaException(ke); }
        catch (BadPaddingException ke) { throw new CaException(ke); }
        catch (IOException ke) { throw new CaException(ke); }

        return KeyPairBundle.of( client.caCertificate, client.getPrivateKeyInfo() );
    }

    /**
     * Uses an existing bundle: its signing certificate replaces the key when fetching CA
     * certificates, and the whole bundle goes into the new certificate request.
     */
    public static KeyPairBundle renewCertificate( CmpClient client, KeyPairBundle bundle )
            throws CmpTransportException, CaException, CmpStatusException
    {
        try {
            client.transport.connect();
            client.fetchCaCertificates( bundle.signCert, null );
            client.requestNewCertificate(bundle);
            client.transport.close();
        }
        catch (CertificateException ce) { throw new CaException(ce); }
        catch (CMPException ce) { throw new CaException(ce); }
        catch (CRMFException ce) { throw new CaException(ce); }
        catch (CmpTransportException te) { throw te; }
        catch (CmpStatusException ce) { throw ce; }
        catch (IOException ke) { throw new CaException(ke); }
        catch (InvalidKeyException ke) { throw new CaException(ke); }
        catch (NoSuchAlgorithmException ke) { throw new CaException(ke); }
        catch (NoSuchPaddingException ke) { throw new CaException(ke); }
        catch (IllegalBlockSizeException ke) { throw new CaException(ke); }
        catch (BadPaddingException ke) { throw new CaException(ke); }
        catch (OperatorCreationException ke) { throw new CaException(ke); }

        // Builds the result from the client's state after the renewal, not from the fields of the
        // bundle passed in.
        return KeyPairBundle.of( client.caCertificate, client.getPrivateKeyInfo() );
    }

}

package com.unboundid.crypto;

import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.DERBitString;
import com.bradezo.provider.asn1.DEROctetString;
import com.bradezo.provider.asn1.DERPrintableString;
import com.bradezo.provider.asn1.cms.IssuerAndSerialNumber;
import com.bradezo.provider.asn1.crmf.AttributeTypeAndValue;
import com.bradezo.provider.asn1.pkcs.PKCSObjectIdentifiers;
import com.bradezo.provider.asn1.x509.AlgorithmIdentifier;
import com.bradezo.provider.asn1.x509.TBSCertificateStructure;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Provides utility methods for encrypting RSA keys for a particular
 * certificate.
 */
public final class CertificateKeyWrapper {

    // The default password to use when computing digest signatures.
    public static char[] defaultPassword = "1234561234567".toCharArray();


    /**
     * Encrypts an RSA key using the supplied certificate.
     * @param rsaKey The RSA key to encrypt.
     * @param certificate The certificate containing the public key used for
     *                    encryption.
     * @param digestAlgorithmOid The object ID for the digest algorithm to use
     *                           when computing the signature for the RSA key.
     * @return An ASN.1 AttributeTypeAndValue object containing the encrypted
     *         RSA key ready for adding to a CSR attribute vector.
     * @throws NoSuchAlgorithmException The digest algorithm is not available.
     * @throws NoSuchPaddingException Something went wrong when encrypting the
     *                                RSA key with the certificate's public key.
     * @throws IllegalBlockSizeException Something went wrong when encrypting
     *                                   the RSA key with the certificate's
     *                                   public key.
     * @throws BadPaddingException Something went wrong when encrypting the RSA
     *                             key with the certificate's public key.
     * @throws InvalidKeyException Something went wrong when encrypting the RSA
     *                             key with the certificate's public key.
     * @throws CertificateEncodingException There was a problem encoding the
     *                                      certificate's to-be-signed part.
     */
    public static AttributeTypeAndValue encryptKeyForCertificate(
        byte[] rsaKey,
        X509Certificate certificate,
        ASN1ObjectIdentifier digestAlgorithmOid)
        throws CertificateEncodingException, InvalidKeyException,
        NoSuchAlgorithmException, NoSuchPaddingException,
        IllegalBlockSizeException, BadPaddingException, IOException {

        // Calculate the RSA key signature.
        com.unboundid.asn1.DigestInfo digestInfo = computeDigest(
            defaultPassword.clone(),
            rsaKey,
            digestAlgorithmOid);
        com.unboundid.asn1.RsaKeySignature signature = new com.unboundid.asn1.RsaKeySignature(
            digestInfo,
            new DERBitString(rsaKey));

        // Encrypt the signature object.
        byte[] signatureData = signature.getEncoded("DER");
        Cipher rsaCipher = Cipher.getInstance(
            "RSA/ECB/PKCS1Padding",
            CryptoConfig.provider);
        rsaCipher.init(
            Cipher.ENCRYPT_MODE,
            certificate.getPublicKey());
        byte[] encrypted = rsaCipher.doFinal(signatureData);

        // Build an object ID attribute with the encrypted key information.
        com.unboundid.asn1.KeyTransport keyTrans = new com.unboundid.asn1.KeyTransport(
            signature.digestInfo.algorithm,
            new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption),
            new IssuerAndSerialNumber(
                TBSCertificateStructure.getInstance(ASN1Primitive.fromByteArray(
                    certificate.getTBSCertificate())).getIssuer(),
                certificate.getSerialNumber()),
            new DEROctetString(encrypted));
        return new AttributeTypeAndValue(com.unboundid.asn1.Oids.keyTransportAttributeType, keyTrans);
    }


    // Computes a digest signature for the supplied RSA key.
    public static com.unboundid.asn1.DigestInfo computeDigest(char[] pass,
                                      byte[] rsaKey,
                                      ASN1ObjectIdentifier digestOid)
        throws NoSuchAlgorithmException, UnsupportedEncodingException {

        // Load the user password into a UTF-8 character buffer.
        CharBuffer charBuffer = CharBuffer.wrap(pass);
        Charset charset = Charset.forName("UTF-8");
        ByteBuffer encoded = charset.encode(charBuffer);
        byte[] passBytes = Arrays.copyOfRange(
            encoded.array(),
            encoded.position(),
            encoded.limit());
        Arrays.fill(charBuffer.array(), (char) 0);
        Arrays.fill(encoded.array(), (byte) 0);

        // Wrap the password in a password envelope with the supplied RSA key.
        com.unboundid.asn1.PasswordEnvelope passwordEnvelope = new com.unboundid.asn1.PasswordEnvelope(
            new DERPrintableString(new String(passBytes, java.nio.charset.StandardCharsets.ISO_8859_1)),
            new DERBitString(rsaKey));

        // Generate the digest signature to encrypt.
        byte[] digest = new byte[0];
        try {
            SecureByteArrayOutputStream outputStream = new SecureByteArrayOutputStream();
            outputStream.write(passwordEnvelope.getEncoded("DER"));
            byte[] digested = outputStream.toByteArray();
            outputStream.reset();
            String name = CryptoConfig.digestNames.get(digestOid.getId());
            MessageDigest messageDigest = MessageDigest.getInstance(
                name == null ? digestOid.getId() : name,
                CryptoConfig.provider);
            digest = digested;
            for (int i = 0; i != 2; i++) {
                digest = messageDigest.digest(digest);
            }

            // Delete the password data from memory.
            Arrays.fill(digested, (byte) 0);
            Arrays.fill(passBytes, (byte) 0);
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }

        return new com.unboundid.asn1.DigestInfo(
            new AlgorithmIdentifier(digestOid),
            new DEROctetString(digest));
    }

}

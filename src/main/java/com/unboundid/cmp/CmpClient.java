/*
 * Runs certificate-management exchanges with a CA over the CmpTransport picked by the constructor.
 * Call order matters: fetchCaCertificates does a general-message round trip that sets
 * signingCertificate and keySize, and every request method reads both. requestCertificate,
 * requestKeyRecovery and requestNewCertificate each generate a fresh RSA key pair, pass a new
 * 20-byte random value through CertificateKeyWrapper with signingCertificate as a request
 * attribute, send the request and verify the reply. After the reply checks pass they store the
 * returned certificate, the new private key and the random value in fields, then send a
 * confirmation reusing the request's sender nonce. getPrivateKeyInfo packages the stored key and
 * value afterwards.
 */
package com.unboundid.cmp;

import com.unboundid.common.CertHelper;
import com.unboundid.crypto.CertificateKeyWrapper;
import com.unboundid.crypto.CryptoConfig;
import com.unboundid.crypto.CryptoException;
import com.unboundid.crypto.KeyPairBundle;
import com.unboundid.crypto.PrivateKeyHolder;
import com.bradezo.cert.cmp.CMPException;
import com.bradezo.cert.cmp.GeneralPKIMessage;
import com.bradezo.cert.cmp.ProtectedPKIMessage;
import com.bradezo.cert.cmp.ProtectedPKIMessageBuilder;
import com.bradezo.cert.crmf.CRMFException;
import com.bradezo.cert.crmf.CertificateRequestMessageBuilder;
import com.bradezo.dolphin.crypto.CertUtil;
import com.bradezo.operator.ContentSigner;
import com.bradezo.operator.OperatorCreationException;
import com.bradezo.operator.jcajce.JcaContentSignerBuilder;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.DERUTF8String;
import com.bradezo.provider.asn1.cmp.CMPCertificate;
import com.bradezo.provider.asn1.cmp.CMPObjectIdentifiers;
import com.bradezo.provider.asn1.cmp.CertRepMessage;
import com.bradezo.provider.asn1.cmp.CertResponse;
import com.bradezo.provider.asn1.cmp.GenMsgContent;
import com.bradezo.provider.asn1.cmp.GenRepContent;
import com.bradezo.provider.asn1.cmp.InfoTypeAndValue;
import com.bradezo.provider.asn1.cmp.KeyRecRepContent;
import com.bradezo.provider.asn1.cmp.PKIBody;
import com.bradezo.provider.asn1.cmp.PKIConfirmContent;
import com.bradezo.provider.asn1.cmp.PKIFreeText;
import com.bradezo.provider.asn1.cmp.PKIHeader;
import com.bradezo.provider.asn1.cmp.PKIHeaderBuilder;
import com.bradezo.provider.asn1.cmp.PKIMessage;
import com.bradezo.provider.asn1.cmp.PKIStatus;
import com.bradezo.provider.asn1.cmp.PKIStatusInfo;
import com.bradezo.provider.asn1.crmf.AttributeTypeAndValue;
import com.bradezo.provider.asn1.crmf.CertReqMessages;
import com.bradezo.provider.asn1.crmf.CertReqMsg;
import com.bradezo.provider.asn1.nist.NISTObjectIdentifiers;
import com.bradezo.provider.asn1.oiw.OIWObjectIdentifiers;
import com.bradezo.provider.asn1.util.ASN1Dump;
import com.bradezo.provider.asn1.x509.GeneralName;
import com.bradezo.provider.asn1.x509.SubjectPublicKeyInfo;
import com.bradezo.provider.util.encoders.Base64;
import com.bradezo.provider.util.encoders.Hex;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CmpClient {
    /**
     * Carries every message: a socket transport from the host/port constructor, an HTTP transport
     * from the URL constructor.
     */
    public CmpTransport transport;
    /**
     * Despite its name, holds the certificate issued or recovered by the last successful request,
     * not the CA's certificate; set only after the reply checks pass.
     */
    public X509Certificate caCertificate;
    /**
     * The 20 random bytes that the last successful request handed to CertificateKeyWrapper with
     * the CA certificate; getPrivateKeyInfo pairs them with privateKey.
     */
    public byte[] nonce;
    /**
     * Private half of the key pair generated by the last successful request; its public half went
     * into that request.
     */
    public PrivateKey privateKey;
    /**
     * CA certificate chosen by fetchCaCertificates from the general-message reply; every request
     * method passes it to CertificateKeyWrapper with its random value.
     */
    public X509Certificate signingCertificate;
    /**
     * Vendor code 1 to 5 from parseCaType; codes 3 and 4 make fetchCaCertificates pick the
     * encryption certificate, and the code is also handed to CertificateInfo.
     */
    public int vendorType;
    /**
     * True when built with host and port, false when built with a URL.
     */
    public boolean isLocal;
    /**
     * RSA modulus size for generated keys, set to 1024 or 2048 by fetchCaCertificates; 2048 or
     * more also selects SHA-256 instead of SHA-1 for the nonce attribute.
     */
    public int keySize;

    static {
        // Registers the configured provider with java.security.Security once, when the class
        // loads, before any key generation or signing here.
        Security.addProvider(CryptoConfig.provider);
    }


    /**
     * Certificate confirmation for a key update, protected by a signature from the existing key in
     * kpb rather than a password MAC. requestNewCertificate passes its request's sender nonce and
     * the reply's sender nonce; the reply, if any, is fetched but not checked.
     */
    public final void sendCertConfirm(KeyPairBundle kpb, byte[] senderNonce, byte[] recipNonce) throws IOException, CMPException, CRMFException, CaException, CmpTransportException, OperatorCreationException {
        GeneralName subject;
        GeneralName recip;
        ProtectedPKIMessageBuilder builder;
        PKIMessage pmsg;
        GeneralPKIMessage ret;

        // Sender and recipient are an rfc822Name holding a single space, as in the
        // password-protected messages of this class.
        subject = new GeneralName(GeneralName.rfc822Name, " ");
        recip = new GeneralName(GeneralName.rfc822Name, " ");
        builder = new ProtectedPKIMessageBuilder(1, subject, recip);
        builder.setMessageTime(new Date());
        builder.setSenderNonce(senderNonce);
        builder.setRecipNonce(recipNonce);
        builder.setBody(new PKIBody(PKIBody.TYPE_CONFIRM, new PKIConfirmContent()));
        if (kpb == null) {
            // without a signing key the confirmation fails with a NullPointerException
            new PasswordMacSignerBuilder();
            throw new NullPointerException();
        }
        // Stays 2048 when the RSA size of kpb.signCert cannot be read, since any exception from
        // getRSAKeySize is swallowed; the size only picks the signature algorithm through
        // CmpHelper.
        int keySize = 2048;
        try {
            keySize = CertUtil.getRSAKeySize(kpb.signCert);
        } catch (Exception e) {
        }

        // Signs with kpb.signKey.key using the algorithm chosen from that size, then takes the
        // ASN.1 form for sending.
        pmsg = builder.build(new JcaContentSignerBuilder(CmpHelper.signatureAlgorithm(keySize)).setProvider(CryptoConfig.provider).build(kpb.signKey.key)).toASN1Structure();
        new String(Hex.encode(pmsg.getEncoded("DER")));
        ret = this.transport.send(pmsg);
        if (ret != null) {
            new String(Hex.encode(ret.toASN1Structure().getEncoded("DER")));
        }
    }

    /**
     * Initialization request authenticated by reference number and authorization code: refno
     * becomes the sender key ID and authcode keys the password MAC protecting the message. Needs
     * signingCertificate and keySize from fetchCaCertificates. Only the first CertResponse is
     * read; a status other than GRANTED throws CmpStatusException before any field changes.
     */
    public final void requestCertificate(String refno, String authcode) throws NoSuchAlgorithmException, NoSuchProviderException, IOException, OperatorCreationException, CRMFException, CMPException, CaException, InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, CertificateException, CmpStatusException, CmpTransportException {
        X509Certificate caCert = this.signingCertificate;
        // salt serves as the 16-byte sender nonce of both this request and the later confirmation,
        // not as a MAC salt.
        byte[] salt = new byte[16];
        // Local value shadows the nonce field and is copied into it only after the status check
        // passes.
        byte[] nonce = new byte[20];
        CryptoConfig.getSecureRandom().nextBytes(salt);
        CryptoConfig.getSecureRandom().nextBytes(nonce);
        int keySize = this.keySize;
        int sigSize = keySize;
        // RSA key of keySize bits, e.g. a 1024-bit key after a reply whose free text contained
        // key_size=1024.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", CryptoConfig.provider);
        generator.initialize(keySize);
        KeyPair keyPair = generator.generateKeyPair();
        PrivateKey privateKey = keyPair.getPrivate();
        CertificateRequestMessageBuilder crmfBuilder = new CertificateRequestMessageBuilder(BigInteger.valueOf(0));
        GeneralName subject = new GeneralName(GeneralName.rfc822Name, " ");
        GeneralName recip = new GeneralName(GeneralName.rfc822Name, " ");
        // Re-parses the encoded public key into a SubjectPublicKeyInfo for the CRMF request.
        crmfBuilder.setPublicKey(new SubjectPublicKeyInfo((ASN1Sequence) ASN1Primitive.fromByteArray(keyPair.getPublic().getEncoded())));
        crmfBuilder.setAuthInfoSender(subject);
        // Proof of possession is a signature by the new private key, with the algorithm picked
        // from the same key size.
        crmfBuilder.setProofOfPossessionSigningKeySigner(new JcaContentSignerBuilder(CmpHelper.signatureAlgorithm(sigSize)).setProvider(CryptoConfig.provider).build(keyPair.getPrivate()));
        CertReqMsg request = crmfBuilder.build().toASN1Structure();
        // Hash chosen by key size: 2048 or more gives SHA-256, e.g. 1024 gives SHA-1; the
        // attribute is built from nonce and caCert.
        AttributeTypeAndValue[] controls = {CertificateKeyWrapper.encryptKeyForCertificate(nonce, caCert, sigSize >= 2048 ? NISTObjectIdentifiers.id_sha256 : OIWObjectIdentifiers.idSHA1)};
        // Rebuilds the message from the builder's certificate request and proof of possession plus
        // this single attribute.
        CertReqMsg certReqMsg = new CertReqMsg(request.getCertReq(), request.getPopo(), controls);

        CertReqMessages certReqMessages = new CertReqMessages(certReqMsg);
        PKIBody body = new PKIBody(PKIBody.TYPE_INIT_REQ, certReqMessages);
        ProtectedPKIMessageBuilder builder = new ProtectedPKIMessageBuilder(1, subject, recip);
        // refno bytes in the platform default charset become the sender key ID.
        builder.setSenderKID(refno.getBytes());
        builder.setMessageTime(new Date());
        builder.setSenderNonce(salt);
        builder.setBody(body);
        // Password-based MAC keyed by authcode; the same code keys the confirmation later.
        ProtectedPKIMessage pkimsg = builder.build(new PasswordMacSignerBuilder().build(authcode.toCharArray()));
        PKIMessage pmsg = pkimsg.toASN1Structure();
        new String(Hex.encode(pmsg.getEncoded("DER")));
        String.format("ir start");
        String.format("ir reference[%s], secret[%s]", refno, authcode);
        String.format("ir msg:%s", new String(Hex.encode(pmsg.getEncoded("DER"))));
        String.format("ir msg(BASE64):%s", Base64.toBase64String(pmsg.getEncoded("DER")));
        GeneralPKIMessage response = this.transport.send(pmsg);
        new String(Hex.encode(response.toASN1Structure().getEncoded("DER")));
        String.format("ip msg(BASE64):%s", Base64.toBase64String(response.toASN1Structure().getEncoded("DER")));
        String.format("ip msg:%s", new Object[]{Hex.encode(response.toASN1Structure().getEncoded("DER"))});
        response.hasProtection();
        CmpHelper.verifyResponse(response);
        // Casts the body to CertRepMessage, so any other body type throws ClassCastException; only
        // element 0 is examined.
        CertResponse certResponse = ((CertRepMessage) response.getBody().getContent()).getResponse()[0];
        PKIStatusInfo status = certResponse.getStatus();
        if (status.getStatus().intValue() != PKIStatus.GRANTED) {
            throw new CmpStatusException(new PkiStatus(status));
        }
        // Takes the plain certificate from the certOrEncCert choice and converts it through
        // CmpHelper.
        X509Certificate ck = CmpHelper.toX509Certificate(certResponse.getCertifiedKeyPair().getCertOrEncCert().getCertificate());
        // The reply's sender nonce becomes the confirmation's recipient nonce.
        byte[] respNonce = response.getHeader().getSenderNonce().getOctets();
        // Fields change only here, after the GRANTED check, so a rejected request leaves earlier
        // state intact.
        this.caCertificate = ck;
        this.privateKey = privateKey;
        this.nonce = nonce;
        // A failing confirmation propagates its exception even though the fields above are already
        // set.
        sendConfirmMessage(authcode, salt, respNonce);
    }

    /**
     * Key recovery request built the same way as requestCertificate except for the body type; the
     * reply is parsed by KeyRecoveryResult and its certificate stored. Unlike requestCertificate,
     * this method reads no PKIStatus itself.
     */
    public final void requestKeyRecovery(String refno, String authcode) throws NoSuchAlgorithmException, NoSuchProviderException, IOException, OperatorCreationException, CRMFException, CMPException, CaException, InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, CertificateException, CmpStatusException, CmpTransportException {
        X509Certificate caCert = this.signingCertificate;
        byte[] salt = new byte[16];
        byte[] nonce = new byte[20];
        CryptoConfig.getSecureRandom().nextBytes(salt);
        CryptoConfig.getSecureRandom().nextBytes(nonce);
        int keySize = this.keySize;
        int sigSize = keySize;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", CryptoConfig.provider);
        generator.initialize(keySize);
        KeyPair keyPair = generator.generateKeyPair();
        PrivateKey privateKey = keyPair.getPrivate();
        CertificateRequestMessageBuilder crmfBuilder = new CertificateRequestMessageBuilder(BigInteger.valueOf(0));
        GeneralName subject = new GeneralName(GeneralName.rfc822Name, " ");
        GeneralName recip = new GeneralName(GeneralName.rfc822Name, " ");
        crmfBuilder.setPublicKey(new SubjectPublicKeyInfo((ASN1Sequence) ASN1Primitive.fromByteArray(keyPair.getPublic().getEncoded())));
        crmfBuilder.setAuthInfoSender(subject);
        crmfBuilder.setProofOfPossessionSigningKeySigner(new JcaContentSignerBuilder(CmpHelper.signatureAlgorithm(sigSize)).setProvider(CryptoConfig.provider).build(keyPair.getPrivate()));
        CertReqMsg request = crmfBuilder.build().toASN1Structure();
        AttributeTypeAndValue[] controls = {CertificateKeyWrapper.encryptKeyForCertificate(nonce, caCert, sigSize >= 2048 ? NISTObjectIdentifiers.id_sha256 : OIWObjectIdentifiers.idSHA1)};
        CertReqMsg certReqMsg = new CertReqMsg(request.getCertReq(), request.getPopo(), controls);

        CertReqMessages certReqMessages = new CertReqMessages(certReqMsg);
        // The only body difference from the initialization request: TYPE_KEY_RECOVERY_REQ.
        PKIBody body = new PKIBody(PKIBody.TYPE_KEY_RECOVERY_REQ, certReqMessages);
        ProtectedPKIMessageBuilder builder = new ProtectedPKIMessageBuilder(1, subject, recip);
        builder.setSenderKID(refno.getBytes());
        builder.setMessageTime(new Date());
        builder.setSenderNonce(salt);
        builder.setBody(body);
        ProtectedPKIMessage pkimsg = builder.build(new PasswordMacSignerBuilder().build(authcode.toCharArray()));
        PKIMessage pmsg = pkimsg.toASN1Structure();
        String.format("krr start.");
        String.format("krr reference[%s] secret[%s]", refno, authcode);
        String.format("krr message(b64) : %s", Base64.toBase64String(pmsg.getEncoded("DER")));
        String.format("krr message : %s", new String(Hex.encode(pmsg.getEncoded("DER"))));
        // Like the other String.format calls here, the formatted text is built and not kept.
        String.format("krr pki message(ASN1_DUMP) :\n %s", ASN1Dump.dumpAsString(pmsg, true));
        GeneralPKIMessage response = this.transport.send(pmsg);
        String.format("krp message : %s", new String(Hex.encode(response.toASN1Structure().getEncoded("DER"))));
        String.format("krp message(b64) : %s", Base64.toBase64String(response.toASN1Structure().getEncoded("DER")));
        String.format("krp pki message(ASN1_DUMP) :\n %s", ASN1Dump.dumpAsString(response.toASN1Structure(), true));
        CmpHelper.verifyResponse(response);
        // Casts the body to KeyRecRepContent; another body type throws ClassCastException.
        KeyRecoveryResult keyRecoveryResult = new KeyRecoveryResult((KeyRecRepContent) response.getBody().getContent());
        byte[] respNonce = response.getHeader().getSenderNonce().getOctets();
        // The stored private key is the one generated above, not one taken from the recovery
        // reply.
        this.caCertificate = keyRecoveryResult.certificate;
        this.privateKey = privateKey;
        this.nonce = nonce;
        // Confirms with the same authcode, sender nonce salt and the reply's sender nonce.
        sendConfirmMessage(authcode, salt, respNonce);
    }

    /**
     * MAC-protected confirmation used after the initialization and key recovery requests, keyed by
     * the same authcode. senderNonce repeats the request's sender nonce and recipNonce echoes the
     * reply's; the reply, if any, is only encoded, not checked.
     */
    public final void sendConfirmMessage(String authcode, byte[] senderNonce, byte[] recipNonce) throws CertificateEncodingException, IOException, CMPException, CRMFException, CaException, CmpTransportException, OperatorCreationException {
        GeneralName subject;
        GeneralName recip;
        ProtectedPKIMessageBuilder builder;
        ProtectedPKIMessage pkimsg;
        PKIMessage pmsg;
        GeneralPKIMessage ret;

        subject = new GeneralName(GeneralName.rfc822Name, " ");
        recip = new GeneralName(GeneralName.rfc822Name, " ");
        builder = new ProtectedPKIMessageBuilder(1, subject, recip);
        builder.setMessageTime(new Date());
        builder.setSenderNonce(senderNonce);
        builder.setRecipNonce(recipNonce);
        builder.setBody(new PKIBody(PKIBody.TYPE_CONFIRM, new PKIConfirmContent()));
        // authcode must be non-null; toCharArray on null throws NullPointerException.
        pkimsg = builder.build(new PasswordMacSignerBuilder().build(authcode.toCharArray()));
        pmsg = pkimsg.toASN1Structure();
        new String(Hex.encode(pmsg.getEncoded("DER")));
        ret = this.transport.send(pmsg);
        if (ret != null) {
            new String(Hex.encode(ret.toASN1Structure().getEncoded("DER")));
        }
    }

    /**
     * The vendor is checked before the transport is created, so an unknown vendor throws
     * CaException with errorCode -1 first.
     */
    public CmpClient(String caVendor, String ip, int port) throws CmpTransportException, CaException {
        this.vendorType = parseCaType(caVendor);
        this.transport = new SocketCmpTransport(ip, port);
        this.isLocal = true;
    }

    /**
     * Same vendor check, then an HTTP transport for the URL.
     */
    public CmpClient(String caVendor, URL url) throws CmpTransportException, CaException {
        this.vendorType = parseCaType(caVendor);
        this.transport = new HttpPkiTransport(url);
        this.isLocal = false;
    }

    /**
     * Case-insensitive match of five vendor names to codes 1 to 5; anything else, including null,
     * throws the no-argument CaException.
     */
    public final int parseCaType(String vendor) throws CaException {
        if ("yessign".equalsIgnoreCase(vendor)) {
            return 1;
        }
        if ("crosscert".equalsIgnoreCase(vendor)) {
            return 2;
        }
        if ("signkorea".equalsIgnoreCase(vendor)) {
            return 3;
        }
        if ("kica".equalsIgnoreCase(vendor)) {
            return 4;
        }
        if ("inipass".equalsIgnoreCase(vendor)) {
            return 5;
        }
        throw new CaException();
    }

    /**
     * Pairs the private key and nonce stored by the last successful request; within this class
     * both fields are null before one. A CryptoException becomes a CaException with errorCode -2.
     */
    public final PrivateKeyHolder getPrivateKeyInfo() throws CaException {
        try {
            return new PrivateKeyHolder(this.privateKey, this.nonce);
        } catch (CryptoException e) {
            throw new CaException("NPKIPrivateKeyInfo error", e);
        }
    }

    /**
     * General-message round trip that sets the state the request methods need: it sends an
     * unprotected, empty general message identified by the certificate or alias, stores one CA
     * certificate from the reply in signingCertificate and sets keySize from the reply's free
     * text.
     */
    public final void fetchCaCertificates(X509Certificate certificate, String alias) throws CMPException, CRMFException, CmpTransportException, CaException, CertificateException, CmpStatusException, IOException {
        CertificateInfo info;
        // A non-null certificate takes precedence; alias is used only when certificate is null.
        if (certificate != null) {
            info = new CertificateInfo(this.vendorType, certificate);
        } else {
            info = new CertificateInfo(alias);
        }
        int index = 0;
        // With a certificate the sender is its subject name; otherwise the single-space
        // rfc822Name.
        GeneralName subject = info.certificate != null ? new GeneralName(CertUtil.getSubjectX509Name(info.certificate)) : new GeneralName(GeneralName.rfc822Name, " ");
        GeneralName recip = new GeneralName(GeneralName.rfc822Name, " ");
        PKIHeaderBuilder hb = new PKIHeaderBuilder(PKIHeader.CMP_1999, subject, recip);
        int i = -1;
        // CertificateInfo index 3 adds the free text SF_GW_RENEW to the header.
        if (info.index == 3) {
            hb.setFreeText(new PKIFreeText(new DERUTF8String("SF_GW_RENEW")));
        }
        if (info.certificate != null) {
            // Index 2 sends the serial as hex with an even digit count, e.g. serial 4095 gives
            // fff, padded to 0fff; other indexes send decimal, e.g. 4095.
            if (info.index == 2) {
                String hexSerial = info.certificate.getSerialNumber().toString(16);
                if (hexSerial.length() % 2 == 1) {
                    hexSerial = "0" + hexSerial;
                }
                hb.setSenderKID(hexSerial.getBytes());
            } else {
                hb.setSenderKID(info.certificate.getSerialNumber().toString(10).getBytes());
            }
        } else {
            // Without a certificate the alias bytes are the sender key ID.
            hb.setSenderKID(info.alias.getBytes());
        }
        PKIHeader header = hb.build();
        // The body is a general message with an empty info sequence; no protection is added.
        PKIMessage pki = new PKIMessage(header, new PKIBody(PKIBody.TYPE_GEN_MSG, GenMsgContent.getInstance(new DERSequence())));
        new String(Hex.encode(pki.getEncoded("DER")));

        GeneralPKIMessage response = this.transport.send(pki);
        CmpHelper.verifyResponse(response);

        X509Certificate signcert = null;
        X509Certificate enccert = null;

        InfoTypeAndValue[] values = ((GenRepContent) response.getBody().getContent()).toInfoTypeAndValueArray();
        // Entries typed it_caProtEncCert overwrite enccert, so the last one wins; of the other
        // entries only the first becomes signcert.
        for (InfoTypeAndValue itav : values) {
            if (itav.getInfoType().equals(CMPObjectIdentifiers.it_caProtEncCert)) {
                enccert = CmpHelper.toX509Certificate(CMPCertificate.getInstance(itav.getInfoValue()));
            } else if (signcert == null) {
                signcert = CmpHelper.toX509Certificate(CMPCertificate.getInstance(itav.getInfoValue()));
            }
        }
        // Vendor codes 3 and 4 take the encryption certificate, all others the first other
        // certificate; either can be null if the reply lacked that kind.
        if (this.vendorType == 3 || this.vendorType == 4) {
            i = 2;
        }
        if (i == 2) {
            this.signingCertificate = enccert;
        } else {
            this.signingCertificate = signcert;
        }

        // Only the first free-text string is read: e.g. text containing key_size=1024 sets 1024,
        // any other text sets 2048.
        String freeText = response.getHeader().getFreeText().getStringAt(0).toString();
        String.format("genp freeText[%s]", freeText);
        if (freeText.indexOf("key_size=1024") != -1) {
            index = 1;
        }
        if (index != 0) {
            this.keySize = 1024;
        } else {
            this.keySize = 2048;
        }
    }

    /**
     * Key update request: same key generation, proof of possession and nonce attribute as
     * requestCertificate, but the sender is the subject of kpb.signCert, that certificate rides
     * along as a control, and the message is signed with kpb's existing key instead of a password
     * MAC.
     */
    public final void requestNewCertificate(KeyPairBundle kpb) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, OperatorCreationException, IOException, CRMFException, CMPException, CmpTransportException, CaException, CertificateException, CmpStatusException {
        X509Certificate caCert = this.signingCertificate;
        byte[] salt = new byte[16];
        byte[] nonce = new byte[20];
        CryptoConfig.getSecureRandom().nextBytes(salt);
        CryptoConfig.getSecureRandom().nextBytes(nonce);
        int keySize = this.keySize;
        int sigSize = keySize;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", CryptoConfig.provider);
        generator.initialize(keySize);
        KeyPair keyPair = generator.generateKeyPair();
        PrivateKey privateKey = keyPair.getPrivate();
        CertificateRequestMessageBuilder crmfBuilder = new CertificateRequestMessageBuilder(BigInteger.valueOf(0));
        // Sender is the subject name of the certificate being replaced.
        GeneralName subject = new GeneralName(CertUtil.getSubjectX509Name(kpb.signCert));
        GeneralName recip = new GeneralName(GeneralName.rfc822Name, " ");
        crmfBuilder.setPublicKey(new SubjectPublicKeyInfo((ASN1Sequence) ASN1Primitive.fromByteArray(keyPair.getPublic().getEncoded())));
        crmfBuilder.setAuthInfoSender(subject);
        // SubjectCertControl carries kpb.signCert into the request.
        crmfBuilder.addControl(new SubjectCertControl(kpb.signCert));
        crmfBuilder.setProofOfPossessionSigningKeySigner(new JcaContentSignerBuilder(CmpHelper.signatureAlgorithm(sigSize)).setProvider(CryptoConfig.provider).build(keyPair.getPrivate()));
        CertReqMsg request = crmfBuilder.build().toASN1Structure();
        // keyId ends up as the old key's RSA size and only picks the protection signature
        // algorithm; it stays 2048 if getRSAKeySize throws.
        int keyId = 2048;
        AttributeTypeAndValue[] controls = {CertificateKeyWrapper.encryptKeyForCertificate(nonce, caCert, sigSize >= 2048 ? NISTObjectIdentifiers.id_sha256 : OIWObjectIdentifiers.idSHA1)};
        CertReqMsg certReqMsg = new CertReqMsg(request.getCertReq(), request.getPopo(), controls);

        CertReqMessages certReqMessages = new CertReqMessages(certReqMsg);
        PKIBody body = new PKIBody(PKIBody.TYPE_KEY_UPDATE_REQ, certReqMessages);
        try {
            keyId = CertUtil.getRSAKeySize(kpb.signCert);
        } catch (Exception e) {
        }

        // Protection signer uses the existing signing key, so kpb and its signKey must be
        // non-null.
        ContentSigner signer = new JcaContentSignerBuilder(CmpHelper.signatureAlgorithm(keyId)).setProvider(CryptoConfig.provider).build(kpb.signKey.key);
        ProtectedPKIMessageBuilder builder = new ProtectedPKIMessageBuilder(subject, recip);
        builder.setMessageTime(new Date());
        builder.setSenderNonce(salt);
        builder.setBody(body);
        PKIMessage pmsg = builder.build(signer).toASN1Structure();
        new String(Hex.encode(pmsg.getEncoded("DER")));
        GeneralPKIMessage response = this.transport.send(pmsg);
        new String(Hex.encode(response.toASN1Structure().getEncoded("DER")));
        response.hasProtection();
        CmpHelper.verifyResponse(response);
        // Casts to CertRepMessage and reads only the first response.
        CertResponse certResponse = ((CertRepMessage) response.getBody().getContent()).getResponse()[0];
        PKIStatusInfo status = certResponse.getStatus();
        // On GRANTED the fields are set before the confirmation is sent.
        if (status.getStatus().intValue() == PKIStatus.GRANTED) {
            X509Certificate ck = CmpHelper.toX509Certificate(certResponse.getCertifiedKeyPair().getCertOrEncCert().getCertificate());
            byte[] respNonce = response.getHeader().getSenderNonce().getOctets();
            this.caCertificate = ck;
            this.privateKey = privateKey;
            this.nonce = nonce;
            // Any confirmation failure is printed and swallowed, so the method returns normally
            // once the certificate is granted and stored.
            try {
                sendCertConfirm(kpb, salt, respNonce);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(CertHelper.newBuilder("ca:").append(this.vendorType).append(" doConfirm ignore").toString());
                return;
            }
        }
        // Any status other than GRANTED ends here, with fields untouched.
        throw new CmpStatusException(new PkiStatus(status));
    }


}

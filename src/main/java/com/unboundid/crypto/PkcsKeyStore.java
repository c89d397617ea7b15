package com.unboundid.crypto;

import com.bradezo.cert.X509CertificateHolder;
import com.bradezo.dolphin.crypto.CertUtil;
import com.bradezo.provider.asn1.ASN1Encodable;
import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1OctetString;
import com.bradezo.provider.asn1.DERBMPString;
import com.bradezo.provider.asn1.DEROctetString;
import com.bradezo.provider.asn1.DERSet;
import com.bradezo.provider.asn1.pkcs.Attribute;
import com.bradezo.provider.asn1.pkcs.ContentInfo;
import com.bradezo.provider.asn1.pkcs.EncryptedPrivateKeyInfo;
import com.bradezo.provider.asn1.pkcs.PKCSObjectIdentifiers;
import com.bradezo.provider.asn1.pkcs.PrivateKeyInfo;
import com.bradezo.provider.asn1.pkcs.SafeBag;
import com.bradezo.provider.asn1.oiw.OIWObjectIdentifiers;
import com.bradezo.provider.pkcs.PKCS12PfxPdu;
import com.bradezo.provider.pkcs.PKCS12PfxPduBuilder;
import com.bradezo.provider.pkcs.PKCS12SafeBag;
import com.bradezo.provider.pkcs.PKCS12SafeBagBuilder;
import com.bradezo.provider.pkcs.PKCS12SafeBagFactory;
import com.bradezo.provider.pkcs.PKCSException;
import com.bradezo.provider.pkcs.jcajce.JcaPKCS12SafeBagBuilder;
import com.bradezo.provider.pkcs.jcajce.JcePKCS12MacCalculatorBuilder;
import com.bradezo.provider.pkcs.jcajce.JcePKCS12MacCalculatorBuilderProvider;
import com.bradezo.provider.pkcs.jcajce.JcePKCSPBEInputDecryptorProviderBuilder;
import com.bradezo.provider.pkcs.jcajce.JcePKCSPBEOutputEncryptorBuilder;
import com.bradezo.provider.util.encoders.Hex;
import com.bradezo.provider.util.io.Streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PKCS#12 key store reading and writing that keeps the private keys as PKCS#8 structures, so their
 * attributes (the NPKI random number) survive, and that decrypts and encrypts the keys with the
 * NPKI algorithms of Pkcs8Crypto.
 */
public final class PkcsKeyStore {

    // Entries are matched by localKeyId, else by friendlyName.
    static String aliasOf(PKCS12SafeBag bag) {
        String name = null;
        for (Attribute attr : bag.getAttributes()) {
            ASN1Encodable value = attr.getAttrValues().getObjectAt(0);
            if (attr.getAttrType().equals(PKCSObjectIdentifiers.pkcs_9_at_localKeyId))
                return Hex.toHexString(ASN1OctetString.getInstance(value).getOctets());
            if (attr.getAttrType().equals(PKCSObjectIdentifiers.pkcs_9_at_friendlyName))
                name = DERBMPString.getInstance(value).getString();
        }
        return name != null ? name : "";
    }

    public static class Pkcs12Loader {
        private final Map<String, PrivateKeyInfo> keys = new LinkedHashMap<String, PrivateKeyInfo>();
        private final Map<String, X509Certificate> certs = new LinkedHashMap<String, X509Certificate>();

        public void engineLoad(InputStream in, char[] password) throws IOException, CryptoException {
            try {
                PKCS12PfxPdu pfx = new PKCS12PfxPdu(Streams.readAll(in));
                if (pfx.hasMac() && !pfx.isMacValid(new JcePKCS12MacCalculatorBuilderProvider().setProvider(CryptoConfig.provider), password))
                    throw new IOException("PKCS12 key store mac invalid - wrong password or corrupted file.");
                for (ContentInfo info : pfx.getContentInfos()) {
                    PKCS12SafeBagFactory factory = info.getContentType().equals(PKCSObjectIdentifiers.encryptedData)
                            ? new PKCS12SafeBagFactory(info, new JcePKCSPBEInputDecryptorProviderBuilder().setProvider(CryptoConfig.provider).build(password))
                            : new PKCS12SafeBagFactory(info);
                    for (PKCS12SafeBag bag : factory.getSafeBags()) {
                        Object value = bag.getBagValue();
                        if (value instanceof X509CertificateHolder) {
                            certs.put(aliasOf(bag), CertUtil.generateCertificate(((X509CertificateHolder) value).getEncoded()));
                        } else if (bag.getType().equals(PKCSObjectIdentifiers.pkcs8ShroudedKeyBag)) {
                            keys.put(aliasOf(bag), Pkcs8Crypto.decryptBytes(bag.toASN1Structure().getBagValue().toASN1Primitive().getEncoded(), password));
                        } else if (value instanceof PrivateKeyInfo) {
                            keys.put(aliasOf(bag), (PrivateKeyInfo) value);
                        }
                    }
                }
            } catch (PKCSException ex) {
                throw new IOException(ex.getMessage(), ex);
            } catch (CertificateException ex) {
                throw new IOException(ex.getMessage(), ex);
            }
        }

        public Enumeration<String> engineAliases() {
            return Collections.enumeration(keys.keySet());
        }

        public Certificate engineGetCertificate(String alias) {
            return certs.get(alias);
        }

        public PrivateKeyInfo getPrivateKeyInfo(String alias) {
            return keys.get(alias);
        }
    }

    public static class Pkcs12Writer {
        private final Map<String, byte[]> keys = new LinkedHashMap<String, byte[]>();
        private final Map<String, Certificate[]> chains = new LinkedHashMap<String, Certificate[]>();

        public void engineSetKeyEntry(String alias, byte[] encryptedPkcs8, Certificate[] chain) {
            keys.put(alias, encryptedPkcs8);
            chains.put(alias, chain);
        }

        public void engineStore(OutputStream out, char[] password) throws IOException, KeyStoreException {
            try {
                PKCS12PfxPduBuilder builder = new PKCS12PfxPduBuilder();
                for (Map.Entry<String, byte[]> entry : keys.entrySet()) {
                    X509Certificate cert = (X509Certificate) chains.get(entry.getKey())[0];
                    DEROctetString localKeyId = new DEROctetString(MessageDigest.getInstance("SHA1", CryptoConfig.provider).digest(cert.getPublicKey().getEncoded()));
                    DERBMPString friendlyName = new DERBMPString(entry.getKey());
                    PKCS12SafeBagBuilder certBag = new JcaPKCS12SafeBagBuilder(cert);
                    certBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_friendlyName, friendlyName);
                    certBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_localKeyId, localKeyId);
                    builder.addEncryptedData(new JcePKCSPBEOutputEncryptorBuilder(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC)
                            .setProvider(CryptoConfig.provider).build(password), certBag.build());
                    ASN1EncodableVector attrs = new ASN1EncodableVector();
                    attrs.add(new Attribute(PKCSObjectIdentifiers.pkcs_9_at_friendlyName, new DERSet(friendlyName)));
                    attrs.add(new Attribute(PKCSObjectIdentifiers.pkcs_9_at_localKeyId, new DERSet(localKeyId)));
                    builder.addData(new PKCS12SafeBag(new SafeBag(PKCSObjectIdentifiers.pkcs8ShroudedKeyBag,
                            EncryptedPrivateKeyInfo.getInstance(entry.getValue()), new DERSet(attrs))));
                }
                out.write(builder.build(new JcePKCS12MacCalculatorBuilder(OIWObjectIdentifiers.idSHA1).setProvider(CryptoConfig.provider), password).getEncoded("DER"));
            } catch (NoSuchAlgorithmException ex) {
                throw new KeyStoreException(ex);
            } catch (PKCSException ex) {
                throw new KeyStoreException(ex);
            } catch (com.bradezo.operator.OperatorCreationException ex) {
                throw new KeyStoreException(ex);
            }
        }
    }
}

/*
 * Wraps an EncryptedKeyStore of EncryptedPrivateKeyInfo entries addressed by object identifier,
 * adding password encryption on write and decryption on read through Pkcs8Crypto. A store starts
 * empty, is parsed from an encoded key store, or gains entries through loadEncrypted; storeKey and
 * getKey then work against it. The public OID constants only alias Oids values for the key slots,
 * and passwordKeyOid is the PBES2 OID that removeKey treats specially.
 */
package com.unboundid.crypto;

import com.bradezo.provider.asn1.ASN1InputStream;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.pkcs.EncryptedPrivateKeyInfo;
import com.bradezo.provider.asn1.pkcs.PrivateKeyInfo;

import com.unboundid.asn1.EncryptedKeyStore;
import com.unboundid.asn1.Oids;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.BadPaddingException;

/**
 * Holds password-encrypted private keys, keyed by object identifier.
 */
public final class PrivateKeyStore
{
  public static final ASN1ObjectIdentifier nfcKeyOid =
      Oids.pbeKeyOid1;
  public static final ASN1ObjectIdentifier fingerprintKeyOid =
      Oids.pbeKeyOid2;
  public static final ASN1ObjectIdentifier faceprintKeyOid =
      Oids.pbeKeyOid3;
  public static final ASN1ObjectIdentifier voiceprintKeyOid =
      Oids.pbeKeyOid4;
  public static final ASN1ObjectIdentifier eyeprintKeyOid =
      Oids.pbeKeyOid5;
  public static final ASN1ObjectIdentifier irisprintKeyOid =
      Oids.pbeKeyOid6;
  public static final ASN1ObjectIdentifier handprintKeyOid =
      Oids.pbeKeyOid7;
  public static final ASN1ObjectIdentifier actOfSigningKeyOid =
      Oids.pbeKeyOid8;
  public static final ASN1ObjectIdentifier pinKeyOid =
      Oids.pbeKeyOid9;
  public static final ASN1ObjectIdentifier patternKeyOid =
      Oids.pbeKeyOid99;
  public static final ASN1ObjectIdentifier passwordKeyOid =
      Oids.pbes2Oid;

  public EncryptedKeyStore store;

  /**
   * Returns the private key info to the caller.
   *
   * @param   oid               The private key identifier.
   * @param   password          The password.
   *
   * @return  The decrypted private key info, or <code>null</code> if neither
   *          the requested nor a default key is stored.
   *
   * @throws  CryptoException   If the operation fails.
   */
  public final PrivateKeyInfo getKey(final ASN1ObjectIdentifier oid, final char[] password)
      throws CryptoException
  {
    // When the requested OID has no entry, the store's default key is used instead, so the key
    // returned may be stored under another OID. null comes back only when neither exists.
    EncryptedPrivateKeyInfo encPrivateKeyInfo = store.getKeyInfo(oid);
    if(encPrivateKeyInfo == null)
    {
      encPrivateKeyInfo = store.getDefaultKeyInfo();
      if(encPrivateKeyInfo == null)
      {
        return null;
      }
    }

    // Failures in decryption surface as CryptoException, or as Pkcs8PaddingException for bad
    // padding.
    return Pkcs8Crypto.decrypt(encPrivateKeyInfo, password);
  }

  /**
   * Stores the private key info to the key path.
   *
   * @param   privateKeyInfo      Private key info to store.
   * @param   oid                 The private key identifier.
   * @param   password            The password.
   *
   * @throws  CryptoException If the operation fails.
   */
  public final void storeKey(final PrivateKeyInfo privateKeyInfo,
                             final ASN1ObjectIdentifier oid,
                             final char[] password) throws CryptoException
  {
    try
    {
      // Every slot is written the same way: PBES2 with PBKDF2, SEED/CBC as the inner cipher and
      // 2048 iterations. The outer id_PBES2 OID later routes the entry to decryptPbes2 when getKey
      // reads it.
      final EncryptedPrivateKeyInfo encPrivateKeyInfo =
          Pkcs8Crypto.encrypt(privateKeyInfo, password, Oids.seedCbcOid, 2048);
      store.putKeyInfo(oid, encPrivateKeyInfo);
    }
    catch(final IOException e)
    {
      throw new CryptoException("PKCS8 encrypt fail: " + e.toString(), e);
    }
    catch(final BadPaddingException e)
    {
      // This handler comes before the GeneralSecurityException one, its superclass, so padding
      // failures map to Pkcs8PaddingException.
      final String msg = "PKCS8 encrypt fail: " + e.toString();
      throw new Pkcs8PaddingException(msg, e);
    }
    catch(final GeneralSecurityException e)
    {
      throw new CryptoException("PKCS8 encrypt fail: " + e.toString(), e);
    }
  }

  public final void removeKey(final ASN1ObjectIdentifier oid)
  {
    // Removing the PBES2 slot also drops any entries under the SHA-1 SEED and SEED/CBC OIDs.
    // Removing any other OID touches only its own entry.
    store.keyInfos.remove(oid);
    if(oid.equals(Oids.pbes2Oid))
    {
      store.keyInfos.remove(Oids.pbeWithSha1AndSeedCbcOid);
      store.keyInfos.remove(Oids.seedCbcOid);
    }
  }

  public PrivateKeyStore()
  {
    store = new EncryptedKeyStore();
  }

  /**
   * @param   encoded             The encoded key store file octet content.
   *
   * @throws  IOException If the content cannot be parsed.
   */
  public PrivateKeyStore(final byte[] encoded) throws IOException
  {
    final ByteArrayInputStream is = new ByteArrayInputStream(encoded);
    final ASN1InputStream asn1In = new ASN1InputStream(is);
    // Only the first DER object in the bytes is read and handed to EncryptedKeyStore.fromObject,
    // and parse failures propagate as IOException.
    final ASN1Primitive asn1Key = asn1In.readObject();
    store = EncryptedKeyStore.fromObject(asn1Key);
  }

  public final void loadEncrypted(final byte[] encrypted) throws IOException
  {
    final ByteArrayInputStream is = new ByteArrayInputStream(encrypted);
    final ASN1InputStream asn1In = new ASN1InputStream(is);
    final ASN1Primitive asn1Key = asn1In.readObject();
    // The bytes must hold one DER EncryptedPrivateKeyInfo. It is added without an explicit OID,
    // unlike the putKeyInfo call in storeKey.
    final EncryptedPrivateKeyInfo epki = EncryptedPrivateKeyInfo.getInstance(asn1Key);
    this.store.addKeyInfo(epki);
  }
}

/*
 * Converts PKCS#8 private keys between plain PrivateKeyInfo and password-encrypted
 * EncryptedPrivateKeyInfo. There are three write paths: PBES2 with PBKDF2 (encrypt), SEED/CBC
 * keyed by iterated SHA-1 (encryptPbeSha1 through createCipher), and provider PKCS#12 PBE
 * (encryptPkcs12). Reads enter through decryptBytes or decryptStream, which parse DER and call
 * decrypt, and decrypt picks a scheme-specific method from the outer algorithm OID. The static
 * sets and the key-size table are filled once at class load and drive both that dispatch and the
 * key length passed to PBKDF2. Every cipher, digest and factory comes from CryptoConfig.provider.
 */
package com.unboundid.crypto;

import com.bradezo.provider.asn1.ASN1InputStream;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.nist.NISTObjectIdentifiers;
import com.bradezo.provider.asn1.pkcs.EncryptedPrivateKeyInfo;
import com.bradezo.provider.asn1.pkcs.EncryptionScheme;
import com.bradezo.provider.asn1.pkcs.KeyDerivationFunc;
import com.bradezo.provider.asn1.pkcs.PBEParameter;
import com.bradezo.provider.asn1.pkcs.PBES2Parameters;
import com.bradezo.provider.asn1.pkcs.PBKDF2Params;
import com.bradezo.provider.asn1.pkcs.PKCS12PBEParams;
import com.bradezo.provider.asn1.pkcs.PKCSObjectIdentifiers;
import com.bradezo.provider.asn1.pkcs.PrivateKeyInfo;
import com.bradezo.provider.asn1.x509.AlgorithmIdentifier;
import com.bradezo.provider.crypto.Digest;
import com.bradezo.provider.crypto.PBEParametersGenerator;
import com.bradezo.provider.crypto.digests.SHA1Digest;
import com.bradezo.provider.crypto.digests.SHA256Digest;
import com.bradezo.provider.crypto.digests.SHA384Digest;
import com.bradezo.provider.crypto.digests.SHA512Digest;
import com.bradezo.provider.crypto.generators.PKCS5S2ParametersGenerator;
import com.bradezo.provider.crypto.params.KeyParameter;

import com.unboundid.asn1.Oids;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility methods to encrypt and decrypt PKCS#8 private keys.
 *
 */
public final class Pkcs8Crypto
{
  // Password-based encryption algorithms.
  public static final HashSet pbeAlgorithms = new HashSet();

  // Cipher algorithms.
  public static final HashSet cipherAlgorithms = new HashSet();

  // Common key sizes for PKCS#8 algorithms.
  public static final HashMap keySizes = new HashMap();

  /**
   * The two sets hold ASN1ObjectIdentifier objects and are matched with contains, which relies on
   * OID equality. keySizes is keyed by the dotted string from getId(), so lookups in it must use
   * the string form.
   */
  static
  {
    pbeAlgorithms.add(PKCSObjectIdentifiers.pbeWithMD2AndDES_CBC);
    pbeAlgorithms.add(PKCSObjectIdentifiers.pbeWithMD2AndRC2_CBC);
    pbeAlgorithms.add(PKCSObjectIdentifiers.pbeWithMD5AndDES_CBC);
    pbeAlgorithms.add(PKCSObjectIdentifiers.pbeWithMD5AndRC2_CBC);
    pbeAlgorithms.add(PKCSObjectIdentifiers.pbeWithSHA1AndDES_CBC);
    pbeAlgorithms.add(PKCSObjectIdentifiers.pbeWithSHA1AndRC2_CBC);

    // id_PBES2 is the outer OID that encrypt writes, and its presence here is what sends those
    // keys to decryptPbes2. seedCbcOid is also listed, but decrypt checks it earlier, so an outer
    // seedCbcOid never reaches this set.
    cipherAlgorithms.add(PKCSObjectIdentifiers.id_PBES2);
    cipherAlgorithms.add(PKCSObjectIdentifiers.des_EDE3_CBC);
    cipherAlgorithms.add(NISTObjectIdentifiers.id_aes128_CBC);
    cipherAlgorithms.add(NISTObjectIdentifiers.id_aes192_CBC);
    cipherAlgorithms.add(NISTObjectIdentifiers.id_aes256_CBC);
    cipherAlgorithms.add(Oids.seedCbcOid); // SEED

    // Key sizes in bits, keyed by algorithm OID
    keySizes.put(PKCSObjectIdentifiers.des_EDE3_CBC.getId(), new Integer(192));
    // Values are in bits and go straight to the PBKDF2 generator. AES-128 therefore yields a
    // 16-byte key and DES-EDE3 a 24-byte key. id_PBES2 has no entry, so it can never serve as the
    // key algorithm.
    keySizes.put(NISTObjectIdentifiers.id_aes128_CBC.getId(), new Integer(128));
    keySizes.put(NISTObjectIdentifiers.id_aes192_CBC.getId(), new Integer(192));
    keySizes.put(NISTObjectIdentifiers.id_aes256_CBC.getId(), new Integer(256));
    keySizes.put(Oids.seedCbcOid.getId(), new Integer(128));
  }

  /**
   * Encrypts a private key using password-based encryption.
   *
   * @param   privateKey                The private key info.
   * @param   password                  The encryption password.
   * @param   cipherAlgorithm           The cipher algorithm.
   * @param   iterationCount            The iteration count to use for key
   *                                    derivation.
   *
   * @return  The PKCS#8 encrypted private key info.
   *
   * @throws  NoSuchPaddingException    If the specified padding scheme is not
   *                                    available in the underlying provider.
   * @throws  IllegalBlockSizeException If the data size is invalid for the
   *                                    specified algorithm.
   * @throws  BadPaddingException       If the input data is not padded properly
   *                                    for the algorithm.
   * @throws  InvalidKeyException
   *             If the key is invalid.
   *
   * @throws NoSuchAlgorithmException If the combination of key and cipher
   * algorithm is not supported.
   *
   * @throws InvalidAlgorithmParameterException
   *             If the cipher initialization fails.
   *
   * @throws IOException
   *             DER serialization of structures fails due to an I/O error.
   */
  public static EncryptedPrivateKeyInfo encrypt(final PrivateKeyInfo privateKey,
      final char[] password,
      final ASN1ObjectIdentifier cipherAlgorithm, final int iterationCount)
      throws NoSuchAlgorithmException, NoSuchPaddingException,
      InvalidKeyException, InvalidAlgorithmParameterException, IOException,
      IllegalBlockSizeException, BadPaddingException
  {
    // A zero or negative count falls back to 2048; for example, a count of 0 runs PBKDF2 2048
    // times. The count actually used is written into the output, so decryption reuses it.
    final int iterations = iterationCount <= 0 ? 2048 : iterationCount;

    // derive the secret key
    final byte[] salt = new byte[8];
    // A fresh 8-byte random salt on each call means encrypting the same key twice gives different
    // output. The salt is stored in the PBKDF2 parameters.
    CryptoConfig.getSecureRandom().nextBytes(salt);
    final PBKDF2Params kdfParams = new PBKDF2Params(salt, iterations);
    // The key is derived for the inner cipher OID. That OID must have a keySizes entry, or
    // getKeySize throws IllegalStateException before anything is encrypted.
    final SecretKey secretKey = deriveKey(cipherAlgorithm.getId(),
        password, kdfParams);

    // encrypt the private key
    final AlgorithmParameterGenerator cipherAlgParamGen =
        AlgorithmParameterGenerator.getInstance(
            cipherAlgorithm.getId(),
            CryptoConfig.provider);
    // Fresh cipher parameters are generated for the OID and used to initialize the cipher. They
    // are then DER-encoded into the EncryptionScheme, which is how decryptPbes2 restores them.
    final AlgorithmParameters cipherAlgParams =
        cipherAlgParamGen.generateParameters();
    final Cipher cipher = Cipher.getInstance(cipherAlgorithm.getId(),
        CryptoConfig.provider);
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, cipherAlgParams);
    // The whole DER encoding of the PrivateKeyInfo is encrypted. That is why every decrypt path
    // ends by parsing the plaintext with ASN1Primitive.fromByteArray.
    final byte[] encryptedData = cipher.doFinal(privateKey.getEncoded());

    // prepare the algorithm objects
    final EncryptionScheme encScheme = new EncryptionScheme(
        cipherAlgorithm,
        ASN1Primitive.fromByteArray(cipherAlgParams.getEncoded()));
    // The KDF is tagged id_PBKDF2 and carries the same salt and count used above.
    final KeyDerivationFunc keyDerivationFunc =
        new KeyDerivationFunc(
            PKCSObjectIdentifiers.id_PBKDF2,
            kdfParams);
    final PBES2Parameters encParams = new PBES2Parameters(
        keyDerivationFunc, encScheme);
    // The outer identifier is id_PBES2 wrapping the KDF and scheme, so decrypt routes this result
    // to decryptPbes2.
    return new EncryptedPrivateKeyInfo(
            new AlgorithmIdentifier(PKCSObjectIdentifiers.id_PBES2, encParams),
            encryptedData);
  }

  /**
   * Decrypts a byte representation of PKCS#8 encrypted private key.
   *
   * @param   bytes       Encrypted private key bytes.
   * @param   password    The password for private key decryption.
   *
   * @return  The decrypted private key info. Guaranteed not to be
   *          <code>null</code>.
   *
   * @throws  CryptoException If the decryption fails.
   */
  public static PrivateKeyInfo decryptBytes(final byte[] bytes, final char[] password)
      throws CryptoException
  {
    return decryptStream(new ByteArrayInputStream(bytes), password);
  }

  /**
   * Decrypts ASN.1 encoded octet stream representing private key using
   * password-based encryption.
   *
   * @param   is        The input stream to read the data from.
   * @param   password  The password for private key decryption.
   *
   * @return  The decrypted private key info. Guaranteed not to be
   *          <code>null</code>.
   *
   * @throws  CryptoException If the decryption fails.
   */
  public static PrivateKeyInfo decryptStream(final InputStream is,
      final char[] password) throws CryptoException
  {
    try
    {
      final ASN1InputStream asn1In = new ASN1InputStream(is);
      // Only one DER object is read, and any bytes after it are left unread. A parse failure
      // surfaces as IOException, which the handler below turns into CryptoException.
      final ASN1Primitive parseObject = asn1In.readObject();
      Objects.toString(parseObject);
      // getInstance turns the parsed primitive into the PKCS#8 structure, and decrypt then chooses
      // the scheme.
      return decrypt(EncryptedPrivateKeyInfo.getInstance(parseObject), password);
    }
    catch(final IOException e)
    {
      throw new CryptoException("PKCS8 decrypt fail: " + e.toString(), e);
    }
  }

  /**
   * Decrypts the specified PKCS#8 encrypted private key.
   *
   * @param   encPrivateKeyInfo   Encrypted private key info.
   * @param   password            The password for private key decryption.
   *
   * @return  The decrypted private key info. Guaranteed not to be
   *          <code>null</code>.
   *
   * @throws  CryptoException If the decryption fails.
   */
  public static PrivateKeyInfo decrypt(
      final EncryptedPrivateKeyInfo encPrivateKeyInfo, final char[] password)
      throws CryptoException
  {
    try
    {
      final AlgorithmIdentifier encryptionAlgorithm =
          encPrivateKeyInfo.getEncryptionAlgorithm();

      // Branch order matters. The two SEED-specific OIDs are tested before the general sets,
      // because seedCbcOid is also in cipherAlgorithms and would otherwise go to decryptPbes2.
      // Output of encryptPbeSha1 carries this first OID.
      if(Oids.pbeWithSha1AndSeedCbcOid.getId().equals(
          encryptionAlgorithm.getAlgorithm().getId()))
        return decryptLegacy(encPrivateKeyInfo, password);
      // An outer seedCbcOid selects the fixed-IV SEED scheme of decryptSeed, not PBES2.
      if(Oids.seedCbcOid.getId().equals(
          encryptionAlgorithm.getAlgorithm().getId()))
        return decryptSeed(encPrivateKeyInfo, password);
      if(cipherAlgorithms.contains(encryptionAlgorithm.getAlgorithm()))
        return decryptPbes2(encPrivateKeyInfo, password);
      // This is a prefix test on the dotted string, so any OID under the PKCS#12 PBE arc matches.
      // That includes output of encryptPkcs12 when its algorithm lies under that arc.
      if(encryptionAlgorithm.getAlgorithm().getId().startsWith(
          PKCSObjectIdentifiers.pkcs_12PbeIds.getId()))
        return decryptPkcs12(encPrivateKeyInfo, password);
      if(pbeAlgorithms.contains(encryptionAlgorithm.getAlgorithm()))
        return decryptPbes1(encPrivateKeyInfo, password);

      // An unrecognized OID raises NoSuchAlgorithmException, which the GeneralSecurityException
      // handler turns into CryptoException.
      throw new NoSuchAlgorithmException("Unknown algorithm: "
          + encryptionAlgorithm.getAlgorithm());
    }
    catch(final BadPaddingException e)
    {
      // Java requires this handler to come before the one for its superclass
      // GeneralSecurityException. That ordering lets padding failures surface as
      // Pkcs8PaddingException instead of a plain CryptoException.
      final String msg = "PKCS8 decrypt fail: " + e.toString();
      throw new Pkcs8PaddingException(msg, e);
    }
    catch(final IOException e)
    {
      throw new CryptoException("PKCS8 decrypt fail: " + e.toString(), e);
    }
    catch(final GeneralSecurityException e)
    {
      throw new CryptoException("PKCS8 decrypt fail: " + e.toString(), e);
    }
  }

  /*
   * Decrypts with SEED/CBC; the key is the first 16 bytes of SHA-1 iterated
   * over password and salt, the IV is fixed.
   */
  public static PrivateKeyInfo decryptSeed(
      final EncryptedPrivateKeyInfo encPrivateKeyInfo, final char[] password)
      throws NoSuchAlgorithmException, NoSuchPaddingException,
      InvalidKeyException, InvalidAlgorithmParameterException, IOException,
      IllegalBlockSizeException, BadPaddingException
  {
    final String digestAlg = "SHA1";

    // The salt and iteration count come from the PBEParameter stored as the algorithm parameters.
    PBEParameter pbeparam = PBEParameter.getInstance(encPrivateKeyInfo.getEncryptionAlgorithm().getParameters());

    byte[] pwdbytes = PBEParametersGenerator.PKCS5PasswordToBytes(password);
    Cipher cipher = null;
    try {
      byte[] salt = pbeparam.getSalt();
      int iCount = pbeparam.getIterationCount().intValue();

      java.security.MessageDigest digest = java.security.MessageDigest.getInstance(digestAlg, CryptoConfig.provider);

      digest.update(pwdbytes);
      digest.update(salt);

      // The first digest covers the password bytes and then the salt. Each further round hashes
      // the previous 20-byte SHA-1 output, so a count of 1024 means 1 + 1023 digests. A count of 1
      // or less leaves only the first digest.
      byte[] expanded = digest.digest();
      for(int i = 1; i < iCount; i++) {
        expanded = digest.digest(expanded);
      }
      // Only the first 16 of the 20 digest bytes form the SEED key. Unlike createCipher, the last
      // 4 bytes are not used for the IV here.
      byte[] encryptionKey = new byte[16];
      System.arraycopy(expanded, 0, encryptionKey, 0, 16);
      byte[] iv = new byte[16];
      System.arraycopy("0123456789012345".getBytes(), 0, iv, 0, 16);

      cipher = Cipher.getInstance("SEED/CBC/PKCS5Padding", CryptoConfig.provider);
      cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(encryptionKey, "SEED"), new IvParameterSpec(iv));
    }
    finally {
      // The password bytes are zeroed even if digest or cipher setup throws. Any such exception
      // still propagates, so cipher is always set when the decrypt below runs.
      Arrays.fill(pwdbytes, (byte)0);
    }

    // Decryption runs after the password bytes are cleared, because only the derived key is
    // needed. When this is reached through decrypt, a BadPaddingException from here becomes
    // Pkcs8PaddingException.
    byte[] pkiInfo = cipher.doFinal(encPrivateKeyInfo.getEncryptedData());
    ASN1Primitive privateKeyInfo = ASN1Primitive.fromByteArray(pkiInfo);
    return PrivateKeyInfo.getInstance(privateKeyInfo);
  }

  /**
   * Returns a key size for the specified algorithm, or throws an exception if
   * not found.
   *
   * @param   algorithm           The algorithm to get the key size for.
   *
   * @return  The key size for the specified algorithm.
   *
   * @throws  IllegalStateException If the key size is not found.
   */
  public static int getKeySize(final String algorithm)
  {
    // The argument must be the OID string, because keySizes is keyed by getId() strings. An
    // unlisted algorithm throws IllegalStateException rather than returning a default size.
    if(keySizes.containsKey(algorithm) == false)
    {
      throw new IllegalStateException("no key size for algorithm: "
          + algorithm);
    }
    return (Integer) keySizes.get(algorithm);
  }

  /**
   * Derives a key for the specified PBKDF2 parameters.
   *
   * @param   algorithm               The encryption algorithm.
   * @param   password                The password.
   * @param   kdfParams               The key derivation function parameters.
   *
   * @return  The derived key. Guaranteed not to be <code>null</code>.
   */
  public static SecretKey deriveKey(final String algorithm, final char[] password,
      final PBKDF2Params kdfParams)
  {
    // This byte form of the password is the array zeroed in the finally block, whether derivation
    // succeeds or getKeySize throws.
    final byte[] pwd = PBEParametersGenerator.PKCS5PasswordToBytes(password);
    try
    {
      // PBKDF2 runs with the HMAC digest chosen by prfDigest from the PRF recorded in kdfParams.
      // Encryption and decryption therefore use the same PRF as long as they share the parameters.
      final PBEParametersGenerator derGen =
          new PKCS5S2ParametersGenerator(prfDigest(kdfParams));
      derGen.init(pwd, kdfParams.getSalt(), kdfParams.getIterationCount()
          .intValue());
      // The key length in bits comes from keySizes; for example, aes256 requests 256 bits and gets
      // a 32-byte key. The SecretKeySpec is labeled with the same OID string that the cipher is
      // later created from.
      final byte[] key = ((KeyParameter) derGen.generateDerivedParameters(
          getKeySize(algorithm))).getKey();
      return new SecretKeySpec(key, algorithm);
    }
    finally
    {
      Arrays.fill(pwd, (byte) 0);
    }
  }

  // Returns the digest for the PRF named in the PBKDF2 parameters.
  private static Digest prfDigest(final PBKDF2Params kdfParams)
  {
    // Only the SHA-256, SHA-384 and SHA-512 HMAC OIDs are recognized. Any other PRF falls through
    // to SHA-1.
    final ASN1ObjectIdentifier prf = kdfParams.getPrf().getAlgorithm();
    if(PKCSObjectIdentifiers.id_hmacWithSHA256.equals(prf))
      return new SHA256Digest();
    if(PKCSObjectIdentifiers.id_hmacWithSHA384.equals(prf))
      return new SHA384Digest();
    if(PKCSObjectIdentifiers.id_hmacWithSHA512.equals(prf))
      return new SHA512Digest();
    return new SHA1Digest();
  }

  /**
   * Creates a SEED/CBC cipher whose key and IV are derived from the password
   * by iterated SHA-1.
   *
   * @param   mode                      The cipher mode.
   * @param   password                  The password.
   * @param   hmacParams                The salt and iteration count.
   *
   * @return  The cipher initialized to the specified parameters. Guaranteed
   *          not to be <code>null</code>.
   *
   * @throws  NoSuchAlgorithmException  If the requested cryptographic
   *                                    algorithm is not found in the currently
   *                                    configured providers in the JVM.
   *
   * @throws  NoSuchPaddingException    If the specified padding scheme is not
   *                                    available in the underlying provider.
   *
   * @throws  InvalidKeyException       If the key is invalid.
   *
   * @throws  InvalidAlgorithmParameterException
   *                                    If the cipher initialization fails.
   */
  public static Cipher createCipher(final int mode, final char[] password,
      final PBEParameter hmacParams) throws NoSuchAlgorithmException,
      NoSuchPaddingException, InvalidKeyException,
      InvalidAlgorithmParameterException
  {
    final String digestAlg = "SHA1";
    final byte[] pwdbytes =
        PBEParametersGenerator.PKCS5PasswordToBytes(password);
    Cipher cipher = null;
    try
    {
      // The salt and count come from the caller. encryptPbeSha1 passes 8 random bytes and 1024,
      // while decryptLegacy passes the stored values.
      final byte[] salt = hmacParams.getSalt();
      final int iCount = hmacParams.getIterationCount().intValue();

      final MessageDigest digest =
          MessageDigest.getInstance(digestAlg, CryptoConfig.provider);

      digest.update(pwdbytes);
      digest.update(salt);

      // This is the same iterated SHA-1 chain as decryptSeed: one hash over the password bytes and
      // salt, then iCount - 1 rehashes, ending in 20 bytes.
      byte[] expanded = digest.digest();
      for(int i = 1; i < iCount; i++)
      {
        expanded = digest.digest(expanded);
      }
      final byte[] encryptionKey = new byte[16];
      System.arraycopy(expanded, 0, encryptionKey, 0, 16);
      // digest() reset the MessageDigest, so this starts a new hash over only the last 4 of the 20
      // bytes (offset 16, length 20 - 16).
      digest.update(expanded, 16, expanded.length - 16);

      // The IV is the first 16 bytes of SHA-1 over those 4 bytes. Key and IV depend only on
      // password, salt and count, which is what lets decryptLegacy rebuild the same cipher from
      // the stored parameters.
      final byte[] iv = digest.digest();
      final byte[] newiv = new byte[16];
      System.arraycopy(iv, 0, newiv, 0, 16);

      cipher =
          Cipher.getInstance("SEED/CBC/PKCS5Padding", CryptoConfig.provider);
      cipher.init(mode, new SecretKeySpec(encryptionKey, "SEED"),
          new IvParameterSpec(newiv));
    }
    finally
    {
      // Zeroing happens after the cipher is initialized, so the returned cipher needs only the
      // derived key and IV.
      Arrays.fill(pwdbytes, (byte) 0);
    }
    return cipher;
  }

  /**
   * Encrypts private key info with the cipher from
   * {@link #createCipher(int, char[], PBEParameter)}.
   *
   * @param   privateKey                The private key info.
   * @param   password                  The encryption password.
   *
   * @return  Encrypted private key octets encoded with EncryptedPrivateKeyInfo.
   *
   * @throws  NoSuchAlgorithmException  If the requested cryptographic
   *                                    algorithm is not found in the currently
   *                                    configured providers in the JVM.
   *
   * @throws  NoSuchPaddingException    If the specified padding scheme is not
   *                                    available in the underlying provider.
   * @throws  InvalidKeyException
   *             If the key is invalid.
   *
   * @throws InvalidAlgorithmParameterException
   *             If the cipher initialization fails.
   *
   * @throws IllegalBlockSizeException
   *             If the data length is not equal to the expected block size.
   *
   * @throws BadPaddingException
   *             If the padding is malformed.
   *
   * @throws IOException
   *             DER serialization of structures fails due to an I/O error.
   */
  public static byte[] encryptPbeSha1(final PrivateKeyInfo privateKey,
      final char[] password) throws NoSuchAlgorithmException,
      NoSuchPaddingException, InvalidKeyException,
      InvalidAlgorithmParameterException, IllegalBlockSizeException,
      BadPaddingException, IOException
  {
    final byte[] salt = new byte[8];
    CryptoConfig.getSecureRandom().nextBytes(salt);

    // Both the random salt and the fixed count of 1024 are stored in the algorithm identifier
    // below, so decryption reads them back instead of needing them from the caller.
    final PBEParameter hmacParams = new PBEParameter(salt, 1024);
    final Cipher cipher = createCipher(Cipher.ENCRYPT_MODE, password, hmacParams);
    // Tagging the result with pbeWithSha1AndSeedCbcOid is what makes decrypt send it to
    // decryptLegacy, which calls createCipher with the same parameters.
    final AlgorithmIdentifier algID =
        new AlgorithmIdentifier(Oids.pbeWithSha1AndSeedCbcOid, hmacParams);
    final byte[] encryptedData = cipher.doFinal(privateKey.getEncoded());
    // Unlike encrypt, which returns the structure, this returns its DER bytes.
    return new EncryptedPrivateKeyInfo(algID, encryptedData).getEncoded();
  }

  /**
   * Encrypts private key info with PKCS12 password-based encryption.
   *
   * @param   privateKey                The private key info.
   * @param   password                  The encryption password.
   * @param   algorithm                 The algorithm to use.
   *
   * @return  The PKCS#8 encrypted private key info.
   *
   * @throws  NoSuchAlgorithmException  If the requested cryptographic
   *                                    algorithm is not found in the currently
   *                                    configured providers in the JVM.
   *
   * @throws  NoSuchPaddingException    If the specified padding scheme is not
   *                                    available in the underlying provider.
   * @throws  InvalidKeyException
   *             If the key is invalid.
   *
   * @throws InvalidAlgorithmParameterException
   *             If the algorithm parameters are invalid.
   *
   * @throws InvalidKeySpecException
   *             If the password is invalid.
   *
   * @throws IllegalBlockSizeException
   *             If the data length is not equal to the expected block size.
   *
   * @throws BadPaddingException
   *             If the padding is malformed.
   *
   * @throws IOException
   *             DER serialization of structures fails due to an I/O error.
   */
  public static byte[] encryptPkcs12(final PrivateKeyInfo privateKey,
      final char[] password, final ASN1ObjectIdentifier algorithm)
      throws NoSuchAlgorithmException, NoSuchPaddingException,
      InvalidKeyException, InvalidAlgorithmParameterException,
      InvalidKeySpecException, IllegalBlockSizeException, BadPaddingException,
      IOException
  {
    // The salt is 20 random bytes. The same salt and the count of 1024 go into both the cipher
    // spec and the stored PKCS12PBEParams, so decryptPkcs12 can derive the same key.
    final byte[] salt = new byte[20];
    CryptoConfig.getSecureRandom().nextBytes(salt);

    // Key derivation is left to the provider's SecretKeyFactory for the given OID. clearPassword
    // in the finally block clears the spec's copy of the password even if init or doFinal throws.
    final PBEKeySpec key = new PBEKeySpec(password);
    try
    {
      final PBEParameterSpec spec = new PBEParameterSpec(salt, 1024);

      final Cipher cipher =
          Cipher.getInstance(algorithm.getId(), CryptoConfig.provider);
      cipher.init(
          Cipher.ENCRYPT_MODE,
          SecretKeyFactory.getInstance(
              algorithm.getId(),
              CryptoConfig.provider).generateSecret(key), spec);
      final PKCS12PBEParams params = new PKCS12PBEParams(salt, 1024);

      final AlgorithmIdentifier algID = new AlgorithmIdentifier(algorithm, params);
      final byte[] encryptedData = cipher.doFinal(privateKey.getEncoded());
      return new EncryptedPrivateKeyInfo(algID, encryptedData).getEncoded();
    }
    finally
    {
      key.clearPassword();
    }
  }

  /**
   * Decrypts PKCS12 encrypted private key structure.
   *
   * @param   encPrivateKeyInfo         Encrypted private key info.
   * @param   password                  The password for private key
   *                                    decryption.
   *
   * @return  The decrypted private key info. Guaranteed not to be
   *          <code>null</code>.
   *
   * @throws  NoSuchAlgorithmException  If the requested cryptographic
   *                                    algorithm is not found in the currently
   *                                    configured providers in the JVM.
   *
   * @throws  NoSuchPaddingException    If the specified padding scheme is not
   *                                    available in the underlying provider.
   * @throws  InvalidKeyException
   *             If the key is invalid.
   *
   * @throws InvalidAlgorithmParameterException
   *             If the algorithm parameters are invalid.
   *
   * @throws InvalidKeySpecException
   *             If the password is invalid.
   *
   * @throws IOException
   *             DER serialization of structures fails due to an I/O error.
   *
   * @throws IllegalBlockSizeException
   *             If the data length is not equal to the expected block size.
   *
   * @throws  BadPaddingException       If the padding is malformed.
   */
  public static PrivateKeyInfo decryptPkcs12(
      final EncryptedPrivateKeyInfo encPrivateKeyInfo, final char[] password)
      throws NoSuchAlgorithmException, NoSuchPaddingException,
      InvalidKeyException, InvalidAlgorithmParameterException,
      InvalidKeySpecException, IOException, IllegalBlockSizeException,
      BadPaddingException
  {
    final AlgorithmIdentifier encryptionAlgorithm =
        encPrivateKeyInfo.getEncryptionAlgorithm();
    // The PKCS#12 parameters hold the salt and iteration count, and getIV returns the salt that
    // encryptPkcs12 wrote.
    final PKCS12PBEParams pkcs12Params =
        PKCS12PBEParams.getInstance(encryptionAlgorithm.getParameters());
    final String algorithm = encryptionAlgorithm.getAlgorithm().getId();
    final PBEKeySpec key = new PBEKeySpec(password);
    try
    {
      final SecretKeyFactory keyFactory =
          SecretKeyFactory.getInstance(algorithm, CryptoConfig.provider);
      final PBEParameterSpec keySpec =
          new PBEParameterSpec(pkcs12Params.getIV(), pkcs12Params
              .getIterations().intValue());
      final Cipher cipher = Cipher.getInstance(algorithm, CryptoConfig.provider);
      // One OID names both the key factory and the cipher, so the provider must support that OID
      // for both.
      cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(key), keySpec);
      final byte[] privateKeyInfoData =
          cipher.doFinal(encPrivateKeyInfo.getEncryptedData());
      return PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(privateKeyInfoData));
    }
    finally
    {
      key.clearPassword();
    }
  }

  /**
   * Decrypts the specified PBES1 encrypted private key.
   *
   * @param   encPrivateKeyInfo         Encrypted data.
   * @param   password                  The password.
   *
   * @return  The private key info. Guaranteed not to be <code>null</code>.
   *
   * @throws  NoSuchAlgorithmException  If the requested cryptographic
   *                                    algorithm is not found in the currently
   *                                    configured providers in the JVM.
   *
   * @throws  NoSuchPaddingException    If the specified padding scheme is not
   *                                    available in the underlying provider.
   * @throws  InvalidKeyException
   *             If the key is invalid.
   *
   * @throws InvalidAlgorithmParameterException
   *             If the cipher initialization fails.
   *
   * @throws IOException
   *             DER serialization of structures fails due to an I/O error.
   *
   * @throws InvalidKeySpecException
   *             If the password is invalid.
   *
   * @throws IllegalBlockSizeException
   *             If the data length is not equal to the expected block size.
   *
   * @throws  BadPaddingException       If the padding is malformed.
   */
  public static PrivateKeyInfo decryptPbes1(
      final EncryptedPrivateKeyInfo encPrivateKeyInfo, final char[] password)
      throws NoSuchAlgorithmException, NoSuchPaddingException,
      InvalidKeyException, InvalidAlgorithmParameterException,
      InvalidKeySpecException, IOException, IllegalBlockSizeException,
      BadPaddingException
  {
    final AlgorithmIdentifier encryptionAlgorithm =
        encPrivateKeyInfo.getEncryptionAlgorithm();
    // PBES1 parameters carry the salt and count. Both key derivation and cipher are chosen by the
    // outer OID, for example pbeWithSHA1AndDES_CBC.
    final PBEParameter pbe =
        PBEParameter.getInstance(encryptionAlgorithm.getParameters());
    final String algorithm = encryptionAlgorithm.getAlgorithm().getId();
    final PBEKeySpec key = new PBEKeySpec(password);
    try
    {
      final SecretKeyFactory keyFactory =
          SecretKeyFactory.getInstance(algorithm, CryptoConfig.provider);
      final PBEParameterSpec keySpec =
          new PBEParameterSpec(pbe.getSalt(), pbe.getIterationCount().intValue());
      final Cipher cipher = Cipher.getInstance(algorithm, CryptoConfig.provider);
      cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(key), keySpec);
      final byte[] privateKey =
          cipher.doFinal(encPrivateKeyInfo.getEncryptedData());

      return PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(privateKey));
    }
    finally
    {
      key.clearPassword();
    }
  }

  // Decrypts a key encrypted with the cipher from createCipher.
  public static PrivateKeyInfo decryptLegacy(
      final EncryptedPrivateKeyInfo encPrivateKeyInfo, final char[] password)
      throws NoSuchAlgorithmException, NoSuchPaddingException,
      InvalidKeyException, InvalidAlgorithmParameterException, IOException,
      IllegalBlockSizeException, BadPaddingException
  {
    // This is the inverse of encryptPbeSha1: it reads back the stored salt and count so
    // createCipher rebuilds the same key and derived IV.
    final PBEParameter pbeparam = PBEParameter.getInstance(encPrivateKeyInfo.getEncryptionAlgorithm().getParameters());
    final Cipher cipher = createCipher(javax.crypto.Cipher.DECRYPT_MODE, password, pbeparam);
    final byte[] decData = cipher.doFinal(encPrivateKeyInfo.getEncryptedData());
    final ASN1Primitive privateKeyInfo = ASN1Primitive.fromByteArray(decData);
    return PrivateKeyInfo.getInstance(privateKeyInfo);
  }

  // Decrypts a PBES2 encrypted key whose key is derived with PBKDF2.
  public static PrivateKeyInfo decryptPbes2(
      final EncryptedPrivateKeyInfo encPrivateKeyInfo, final char[] password)
      throws NoSuchAlgorithmException, NoSuchPaddingException, IOException,
      InvalidKeyException, InvalidAlgorithmParameterException,
      IllegalBlockSizeException, BadPaddingException
  {
    // PBES2 parameters split into a key derivation function and an encryption scheme. Only PBKDF2
    // parameters are handled here, as the cast below shows.
    final PBES2Parameters pbes2Params =
        PBES2Parameters.getInstance(encPrivateKeyInfo.getEncryptionAlgorithm()
            .getParameters());
    final KeyDerivationFunc keyDerivationFunc =
        pbes2Params.getKeyDerivationFunc();
    final EncryptionScheme encryptionScheme = pbes2Params.getEncryptionScheme();
    final PBKDF2Params keyDerivationParams =
        (PBKDF2Params) keyDerivationFunc.getParameters();
    // Key and cipher use the inner scheme OID, not the outer id_PBES2, so that OID must appear in
    // keySizes. For example, storeKey output uses seedCbcOid and derives a 128-bit key.
    final String algorithm = encryptionScheme.getAlgorithm().getId();
    final SecretKey secretKey =
        deriveKey(algorithm, password, keyDerivationParams);
    final Cipher cipher = Cipher.getInstance(algorithm, CryptoConfig.provider);
    final AlgorithmParameters algorithmParameters =
        AlgorithmParameters.getInstance(algorithm, CryptoConfig.provider);
    // The scheme parameters written by encrypt are re-read from their DER encoding, so the cipher
    // is initialized with the same parameters it was encrypted with.
    algorithmParameters.init(encryptionScheme.getParameters().toASN1Primitive()
        .getEncoded());
    cipher.init(Cipher.DECRYPT_MODE, secretKey, algorithmParameters);
    final byte[] privateKeyInfoData =
        cipher.doFinal(encPrivateKeyInfo.getEncryptedData());
    return PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(privateKeyInfoData));
  }
}

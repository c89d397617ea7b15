/*
 * Encrypts and decrypts byte arrays with a hybrid scheme tied to an RSA key pair stored in the
 * Android keystore under alias "a". Each encrypt call makes a fresh AES-256 key and IV and wraps
 * the key with the RSA public key. It emits the wrapped key, the IV and the ciphertext, in that
 * order. decrypt reads the same layout back using the private key. The constructor must find or
 * create the key pair first, because both methods read privateKeyEntry.
 */
package com.unboundid.filecrypt;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

public final class KeyStoreCipher
{

  /**
   * Shared source of the random IVs that encrypt writes.
   */
  public static SecureRandom random = new SecureRandom();
  
  public final Context context;
  /**
   * Filled by ensureKeyPair during construction. encrypt uses its certificate's public key, and
   * decrypt uses its private key.
   */
  public KeyStore.PrivateKeyEntry privateKeyEntry;

  /**
   * 암호화 파일을 복호화한다.
   * 
   * @param encData 암호화 파일
   * @return 원 파일 내용
   * @throws GeneralSecurityException
   */
  public final byte[] decrypt(final byte[] encData)
    throws GeneralSecurityException
  {
    
    final ByteBuffer buf = ByteBuffer.wrap(encData);
  
    // A 2048-bit RSA key wraps into exactly 256 bytes, matching the key size set in ensureKeyPair.
    // Input shorter than 256 + 16 bytes makes ByteBuffer.get throw BufferUnderflowException.
    final byte[] encryptedKey = new byte[2048 / 8];
    buf.get(encryptedKey);
  
    final Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    rsa.init(Cipher.UNWRAP_MODE, privateKeyEntry.getPrivateKey());
    // The unwrapped bytes become the AES key for the CBC cipher below.
    final Key k = rsa.unwrap(encryptedKey, "AES", Cipher.SECRET_KEY);
  
    final byte[] iv = new byte[16];
    buf.get(iv);
    
    // Everything after the wrapped key and the IV is ciphertext. PKCS5 padding makes doFinal check
    // and strip the final block.
    final byte[] data = new byte[buf.remaining()];
    buf.get(data);
    
    final Cipher aes =
        Cipher.getInstance("AES/CBC/PKCS5Padding");
    aes.init(Cipher.DECRYPT_MODE, k, new IvParameterSpec(iv));
    
    return aes.doFinal(data);
  }

  /**
   * 파일을 암호화한다.
   * 
   * @param plain 원 파일 내용
   * @return 암호화 파일 (공개키로 암호화한 'AES키', AES 평문암호화 IV, 암호문)
   * @throws GeneralSecurityException
   */
  public final byte[] encrypt(final byte[] plain)
    throws GeneralSecurityException, IOException
  {
    
    final int AES_KEY_SIZE = 256;
    // The initial size is only a capacity hint: 16 + 256 + 16 + plain.length. That covers the
    // wrapped key, the IV and the ciphertext with up to one block of padding.
    final ByteArrayOutputStream bao =
        new ByteArrayOutputStream((128 / 8)
                        +
                  (2048 / 8) +
                        (128 / 8) +
                  plain.length);
    
    final KeyGenerator aeskg = KeyGenerator.getInstance("AES");
    aeskg.init(AES_KEY_SIZE);
    final SecretKey k = aeskg.generateKey();
  
    // wrap
    final Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    // Wrapping uses PKCS1 padding, which the key pair is generated to allow on API 23 and later.
    rsa.init(Cipher.WRAP_MODE, privateKeyEntry.getCertificate().getPublicKey());
    bao.write(rsa.wrap(k));
  
    // iv
    final byte[] iv = new byte[128 / 8];
    // The IV is stored in clear right after the wrapped key, so decrypt can read it back at a
    // fixed offset.
    random.nextBytes(iv);
    bao.write(iv);
  
    // encrypt
    final Cipher aes =
        Cipher.getInstance("AES/CBC/PKCS5Padding");
    aes.init(Cipher.ENCRYPT_MODE, k, new IvParameterSpec(iv));
    bao.write(aes.doFinal(plain));
    
    return bao.toByteArray();
  }

  public KeyStoreCipher(final Context context,
            final boolean ensureKey)
    throws GeneralSecurityException, IOException
  {
    super();
    
    this.context = context;
    
    // Looks up or creates the key pair before any encrypt or decrypt call. If ensureKey is false
    // and no key exists, the constructor throws IllegalStateException.
    ensureKeyPair(ensureKey);
  }

  public final KeyStore.PrivateKeyEntry getPrivateKeyEntry()
      throws KeyStoreException,
         CertificateException, NoSuchAlgorithmException, IOException,
         UnrecoverableEntryException
  {
    final KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
    // load(null) opens the Android keystore, which takes no stream or password.
    ks.load(null);
      
    final KeyStore.Entry entry = ks.getEntry("a", null);
    if(entry instanceof KeyStore.PrivateKeyEntry == false)
    {
      // A missing alias and an entry of another kind both return null, which ensureKeyPair reads
      // as no key.
      return null;
    }
    
    return (KeyStore.PrivateKeyEntry) entry;
  }

  public final void ensureKeyPair(boolean ensureKey)
      throws GeneralSecurityException, IOException
  {
    privateKeyEntry = getPrivateKeyEntry();

      // 존재시 Generate 안함.
      if(privateKeyEntry != null)
          return;

      // Key 없을 시에는 안만들고,
      if(ensureKey == false)
          throw new IllegalStateException(
                  "Not exist File Encrypt Key in AndroidKeyStore");

      // Key 없을 시에는 만든다.
      
      final Calendar start = Calendar.getInstance();
      final Calendar end = Calendar.getInstance();
      // Validity ends thirty years from now. start is used only by the older spec.
      end.add(Calendar.YEAR, 30);
      
      final String alias = "a";
      final KeyPairGenerator kpg =
          KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
      
      // API 23 and later use KeyGenParameterSpec, which must list PKCS1 encryption padding for the
      // RSA/ECB/PKCS1Padding cipher used above. Older releases use KeyPairGeneratorSpec, which
      // needs the Context.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
      {
        final KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(2048)
                .setCertificateSubject(new X500Principal("CN=" + alias))
                .setCertificateSerialNumber(BigInteger.ONE)
                .setKeyValidityEnd(end.getTime())
                .setDigests(KeyProperties.DIGEST_SHA512,
                            KeyProperties.DIGEST_SHA256)
                .setEncryptionPaddings(
                    KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setUserAuthenticationRequired(false)
                .build();
        kpg.initialize(spec);       
      }
      else
      {
        final KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(
            context)
               .setAlias(alias)
               .setSubject(new X500Principal("CN=" + alias))
               .setSerialNumber(BigInteger.ONE)
               .setStartDate(start.getTime())
               .setEndDate(end.getTime())
               .build();
        kpg.initialize(spec);       
      }
      
      // The generated pair is stored in the keystore under the alias, so the return value is
      // unused. The pair is read back through getPrivateKeyEntry.
      kpg.generateKeyPair();
      
      this.privateKeyEntry = getPrivateKeyEntry();
  }

}

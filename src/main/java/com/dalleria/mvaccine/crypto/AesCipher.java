/*
 * Encrypts and decrypts byte arrays by passing a 16-byte cipher key and a password-derived key to
 * AesEngine. Padding is added and checked so that every pad byte holds the pad length. decrypt and
 * encryptWithPadding derive their key with deriveKey, which follows the PBKDF2 block pattern over
 * HmacSha1. encrypt and decryptUnpadded use computeKey, which also sets the shared key field for
 * the current cipherMode before they read it. The deriveKey paths read key as it stands, so it
 * must already be set by the keyData constructor or an earlier computeKey call.
 */
package com.dalleria.mvaccine.crypto;

import com.solrelia.smartmedic.core.AutoConnections;

public final class AesCipher {
    /**
     * computeKey accepts only MODE_LEGACY and MODE_DEFAULT, and no other code in this class
     * branches on the remaining codes.
     */
    public static final int MODE_DEFAULT = 15;   // 0x0F
    public static final int MODE_ALT13 = 13;     // 0x0D
    public static final int MODE_PAD12 = 12;     // 0x0C
    public static final int MODE_LEGACY = 4;     // 0x04
    public static final int MODE_ALT3 = 3;       // 0x03

    /**
     * Cipher key handed to AesEngine beside the derived key; it is null after the no-argument
     * constructor until computeKey or the keyData constructor fills it with 16 bytes.
     */
    public byte[] key;
    public int cipherMode = MODE_DEFAULT;

    /**
     * Decrypts with the deriveKey output and the current key, then requires a first byte of 48 and
     * trailing pad bytes that all equal the last byte. Any failed check is logged and returns null
     * rather than throwing; for example, a 32-byte result ending 04 04 04 04 returns its first 28
     * bytes.
     */
    public byte[] decrypt(byte[] ciphertext, byte[] password, byte[] salt, int iterations) 
            throws CryptoException {
        CryptoLog.dump(AutoConnections.decode(""), ciphertext);
        CryptoLog.dump(AutoConnections.decode(""), salt);
        CryptoLog.log(AutoConnections.decode("") + iterations);
        
        byte[] derivedKey = deriveKey(password, salt, iterations, 16);
        
        byte[] decrypted = this.key;
        AesEngine engine = new AesEngine();
        byte[] result = engine.decrypt(ciphertext, decrypted, derivedKey);
        
        // The mask makes a last byte of 0x90 read as 144, not -112; a pad length of 0 passes the
        // loop and keeps the whole result.
        int padLen = result[result.length - 1] & 255;
        
        if (result[0] != 48) {
            CryptoLog.log(
                    AutoConnections.decode(""),
                    AutoConnections.decode(""));
            return null;
        }
        
        for (int i = 0; i < padLen; i++) {
            if (result[result.length - 1 - i] != (byte) padLen) {
                CryptoLog.log(
                        AutoConnections.decode(""),
                        AutoConnections.decode(""));
                return null;
            }
        }
        
        byte[] trimmed = new byte[result.length - padLen];
        System.arraycopy(result, 0, trimmed, 0, trimmed.length);
        
        return trimmed;
    }

    /**
     * Each 20-byte block is the XOR of iterations chained HmacSha1 outputs keyed with password,
     * the first taken over salt plus a big-endian counter starting at 1. For keyLen 16 only block
     * 1 is used; for keyLen 45 the result is 20 + 20 + 5 bytes from blocks 1 to 3.
     */
    public byte[] deriveKey(byte[] password, byte[] salt, int iterations, int keyLen) 
            throws CryptoException {
        byte[] result = new byte[keyLen];
        int resultOffset = 0;
        int counter = 1;
        byte[] counterBytes = new byte[4];
        byte[] hash = new byte[20];
        
        while (keyLen > 0) {
            // Build counter block
            counterBytes[0] = (byte) (counter >>> 24);
            // Counter 1 is encoded as 00 00 00 01, and the post-increment readies the number for
            // the next block.
            counterBytes[1] = (byte) (counter >>> 16);
            counterBytes[2] = (byte) (counter >>> 8);
            counterBytes[3] = (byte) counter++;
            
            // Initial HMAC
            HmacSha1 hmac = new HmacSha1(password);
            hmac.update(salt);
            hmac.update(counterBytes);
            byte[] u = hmac.doFinal();
            
            System.arraycopy(u, 0, hash, 0, 20);
            
            // Iterate
            for (int i = 2; i <= iterations; i++) {
                hmac = new HmacSha1(password);
                hmac.update(u);
                byte[] nextU = hmac.doFinal();
                System.arraycopy(nextU, 0, u, 0, 20);
                
                // XOR
                for (int j = 0; j < 20; j++) {
                    hash[j] = (byte) (hash[j] ^ u[j]);
                }
            }
            
            // A final partial block copies only the bytes still needed and leaves the loop; an
            // exact multiple of 20 instead ends when keyLen reaches 0.
            if (keyLen < 20) {
                System.arraycopy(hash, 0, result, resultOffset, keyLen);
                break;
            }
            
            System.arraycopy(hash, 0, result, resultOffset, 20);
            keyLen -= 20;
            resultOffset += 20;
        }
        
        return result;
    }

    /**
     * Hashes input1 followed by input2, then rehashes until iterations digests have run in total
     * (0 or 1 runs one), and returns the first outputLen bytes. As a side effect it sets key:
     * MODE_LEGACY copies 16 bytes of a decoded string, and MODE_DEFAULT takes 16 bytes of the
     * digest of hash bytes 16 to 19. Any other mode throws.
     */
    public byte[] computeKey(byte[] input1, byte[] input2, int iterations, int outputLen) 
            throws CryptoException {
        CryptoLog.log(AutoConnections.decode(""));
        CryptoLog.dump(AutoConnections.decode(""), input2);
        CryptoLog.log(AutoConnections.decode("") + iterations);
        
        if (outputLen > 20 && cipherMode == MODE_LEGACY || 
            outputLen > 20 && cipherMode == MODE_DEFAULT) {
            throw new CryptoException(AutoConnections.decode(""));
        }
        
        if (cipherMode == MODE_LEGACY || cipherMode == MODE_DEFAULT) {
            byte[] combined = new byte[input1.length + input2.length];
            System.arraycopy(input1, 0, combined, 0, input1.length);
            System.arraycopy(input2, 0, combined, input1.length, input2.length);
            
            Sha1Hasher sha1 = new Sha1Hasher();
            byte[] hash = sha1.digest(combined);
            
            for (int i = 1; i < iterations; i++) {
                hash = sha1.digest(hash);
            }
            
            byte[] output = new byte[outputLen];
            System.arraycopy(hash, 0, output, 0, output.length);
            
            if (cipherMode == MODE_LEGACY) {
                byte[] fixedKey = AutoConnections.decode("").getBytes();
                this.key = new byte[16];
                System.arraycopy(fixedKey, 0, this.key, 0, this.key.length);
            } else if (cipherMode == MODE_DEFAULT) {
                byte[] derivedKey = new byte[4];
                System.arraycopy(hash, 16, derivedKey, 0, 4);
                
                byte[] keyHash = sha1.digest(derivedKey);
                this.key = new byte[16];
                System.arraycopy(keyHash, 0, this.key, 0, this.key.length);
            } else {
                throw new CryptoException(
                        AutoConnections.decode(""));
            }
            
            CryptoLog.log(AutoConnections.decode(""));
            return output;
        } else {
            throw new CryptoException(
                    AutoConnections.decode(""));
        }
    }

    public AesCipher() {
    }

    /**
     * Forces MODE_LEGACY and copies the first 16 bytes of keyData, which must hold at least 16;
     * SecureMessageCodec.decryptBlock switches the mode afterwards with setMode.
     */
    public AesCipher(byte[] keyData) {
        this.cipherMode = MODE_LEGACY;
        this.key = new byte[16];
        System.arraycopy(keyData, 0, this.key, 0, this.key.length);
    }

    /**
     * computeKey runs first because it fills key, so the clone is taken of the fresh value.
     * Padding always adds 1 to 16 bytes: 30 bytes gain two 0x02 bytes to make 32, and 32 bytes
     * gain sixteen 0x10 bytes to make 48.
     */
    public byte[] encrypt(byte[] plaintext, byte[] password, byte[] salt, int iterations) 
            throws CryptoException {
        byte[] derivedKey = computeKey(password, salt, iterations, 16);
        byte[] cipherKey = this.key.clone();
        
        int paddingLen = 16 - (plaintext.length % 16);
        byte[] padded = new byte[plaintext.length + paddingLen];
        System.arraycopy(plaintext, 0, padded, 0, plaintext.length);
        
        for (int i = 0; i < paddingLen; i++) {
            padded[plaintext.length + i] = (byte) paddingLen;
        }
        
        AesEngine engine = new AesEngine();
        byte[] ciphertext = engine.encrypt(padded, cipherKey, derivedKey);
        
        CryptoLog.dump(AutoConnections.decode(""), salt);
        CryptoLog.log(AutoConnections.decode("") + iterations);
        
        // Zero out sensitive data
        for (int i = 0; i < derivedKey.length; i++) derivedKey[i] = 0;
        // Both arrays are local copies, so clearing them leaves the key field set for later calls.
        for (int i = 0; i < cipherKey.length; i++) cipherKey[i] = 0;
        
        CryptoLog.dump(AutoConnections.decode(""), derivedKey);
        CryptoLog.dump(AutoConnections.decode(""), cipherKey);
        CryptoLog.dump(AutoConnections.decode(""), salt);
        CryptoLog.log(AutoConnections.decode("") + 0);
        
        return ciphertext;
    }

    /**
     * Uses computeKey, so key is reset before it is read, and applies the same first-byte and
     * padding checks as decrypt but returns null without logging.
     */
    public byte[] decryptUnpadded(byte[] ciphertext, byte[] password, byte[] salt, int iterations) 
            throws CryptoException {
        byte[] derivedKey = computeKey(password, salt, iterations, 16);
        byte[] cipherKey = this.key;
        
        AesEngine engine = new AesEngine();
        byte[] result = engine.decrypt(ciphertext, cipherKey, derivedKey);
        
        int padLen = result[result.length - 1] & 255;
        
        if (result[0] != 48) {
            return null;
        }
        
        for (int i = 0; i < padLen; i++) {
            if (result[result.length - 1 - i] != (byte) padLen) {
                return null;
            }
        }
        
        byte[] trimmed = new byte[result.length - padLen];
        System.arraycopy(result, 0, trimmed, 0, trimmed.length);
        return trimmed;
    }

    /**
     * 0x400 is 1024 iterations, the same count decryptDefault uses, so the two pair up.
     */
    public byte[] encryptDefault(byte[] plaintext, byte[] password, byte[] salt) 
            throws CryptoException {
        return encrypt(plaintext, password, salt, 0x400);
    }

    /**
     * Counterpart of decrypt: it uses the deriveKey derivation and the same padding as encrypt,
     * but reads key unchanged and clears nothing.
     */
    public byte[] encryptWithPadding(byte[] plaintext, byte[] password, byte[] salt, int iterations) 
            throws CryptoException {
        byte[] derivedKey = deriveKey(password, salt, iterations, 16);
        byte[] cipherKey = this.key;
        
        int paddingLen = 16 - (plaintext.length % 16);
        byte[] padded = new byte[plaintext.length + paddingLen];
        System.arraycopy(plaintext, 0, padded, 0, plaintext.length);
        
        for (int i = 0; i < paddingLen; i++) {
            padded[plaintext.length + i] = (byte) paddingLen;
        }
        
        AesEngine engine = new AesEngine();
        return engine.encrypt(padded, cipherKey, derivedKey);
    }

    public byte[] decryptDefault(byte[] ciphertext, byte[] password, byte[] salt) 
            throws CryptoException {
        return decryptUnpadded(ciphertext, password, salt, 0x400);
    }

    public int getMode() {
        return this.cipherMode;
    }

    public void setMode(int mode) {
        this.cipherMode = mode;
    }
}

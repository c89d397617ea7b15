/*
 * Builds and parses TLV-encoded encrypted messages through reader, keeping parsed parameters in
 * public fields that decryption then reads. encryptMessage calls buildHeader, which draws a fresh
 * 8-byte salt, before encryptPayload encrypts with that salt and iterations, so header and
 * ciphertext share parameters. decryptPayload runs parseCipherMode first, which sets cipherMode
 * and, by branch, salt, iterations, version, keyType and iv. decryptBlock then picks its AesCipher
 * path from those fields. Each parse method returns the bytes it consumed from its offset so the
 * caller can advance.
 */
package com.dalleria.mvaccine.crypto;

public class SecureMessageCodec {
    public TlvReader reader = new TlvReader();
    
    public byte[] salt;
    public byte[] iv;
    /**
     * parseKeyParams overwrites this with the received count, which a later buildKeyParams on the
     * same instance would then write out.
     */
    public int iterations = 0x400;
    public int keyType;
    public int cipherMode = 15;
    public int version;

    public void setCipherMode(int value) {
        this.cipherMode = value;
    }

    public int getCipherMode() {
        return this.cipherMode;
    }

    public byte[] buildHeader() throws CryptoException {
        byte[] tag = ProtocolTags.TAG_DEFAULT;
        byte[] keyParams = buildKeyParams();
        
        byte[] header = new byte[tag.length + keyParams.length];
        System.arraycopy(tag, 0, header, 0, tag.length);
        System.arraycopy(keyParams, 0, header, tag.length, keyParams.length);
        
        return reader.wrapTlv(header);
    }

    public byte[] buildKeyParams() throws CryptoException {
        SecureRandomSource rng = new SecureRandomSource();
        // encryptPayload reads this field, so buildKeyParams, reached via buildHeader, must run
        // before encrypting; it also replaces any parsed salt.
        this.salt = rng.randomBytes(8);
        
        byte[] tlv1 = reader.encodeBytes(this.salt);
        byte[] tlv2 = reader.encodeInt(this.iterations);
        
        byte[] combined = new byte[tlv1.length + tlv2.length];
        System.arraycopy(tlv1, 0, combined, 0, tlv1.length);
        System.arraycopy(tlv2, 0, combined, tlv1.length, tlv2.length);
        
        return reader.wrapTlv(combined);
    }

    /**
     * Skips the header, then matches the algorithm field against three tags from tag byte 2
     * onward; any other value throws. TAG_ALT13 selects mode 13 and a full parseBlock, while
     * TAG_LEGACY and TAG_DEFAULT select 4 and 15 and read only salt and iterations. The return
     * covers header, field and branch: 2 + 9 + 16 bytes give 27.
     */
    public int parseCipherMode(byte[] data, int offset) throws CryptoException {
        int pos = reader.readHeader(data, offset).size + offset;
        TlvElement elem = reader.readField(data, pos);
        byte[] val = elem.value;
        int newPos = pos + elem.size;
        
        int consumed;
        if (reader.compareBytes(val, 0, ProtocolTags.TAG_ALT13, 2, val.length) == 0) {
            this.cipherMode = 13;
            consumed = parseBlock(data, newPos);
        } else if (reader.compareBytes(val, 0, ProtocolTags.TAG_LEGACY, 2, val.length) == 0) {
            this.cipherMode = 4;
            consumed = parseKeyParams(data, newPos);
        } else if (reader.compareBytes(val, 0, ProtocolTags.TAG_DEFAULT, 2, val.length) == 0) {
            this.cipherMode = 15;
            consumed = parseKeyParams(data, newPos);
        } else {
            throw new CryptoException(StringTable.get(""));
        }
        
        return consumed + newPos - offset;
    }

    /**
     * A new AesCipher starts in mode 15, so encrypt derives both keys through computeKey's
     * MODE_DEFAULT branch.
     */
    public byte[] encryptPayload(byte[] plaintext, byte[] password) throws CryptoException {
        AesCipher cipher = new AesCipher();
        byte[] ciphertext = cipher.encrypt(plaintext, password, this.salt, this.iterations);
        return reader.encodeBytes(ciphertext);
    }

    /**
     * parseCipherMode both fills the fields decryptBlock needs and gives the encrypted element's
     * distance past pos. A null from a failed first-byte or padding check is logged and returned,
     * not thrown.
     */
    public DecryptedPayload decryptPayload(byte[] blob, byte[] key) throws CryptoException {
        int pos = reader.readHeader(blob, 0).size + 0;
        int consumed = parseCipherMode(blob, pos);
        byte[] decrypted = decryptBlock(blob, pos + consumed, key);
        
        if (decrypted == null) {
            CryptoLog.log(StringPool.get(""), 
                    StringTable.get(""));
            return null;
        }
        
        return new DecryptedPayload(decrypted);
    }

    public byte[] encryptMessage(byte[] plaintext, byte[] password, byte[] metadata) 
            throws CryptoException {
        byte[] header = buildHeader();
        // Plaintext and metadata are combined by DecryptedPayload.wrap, and that combined form is
        // what gets encrypted.
        byte[] decrypted = new DecryptedPayload().wrap(plaintext, metadata);
        byte[] encrypted = encryptPayload(decrypted, password);
        
        byte[] result = new byte[header.length + encrypted.length];
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(encrypted, 0, result, header.length, encrypted.length);
        
        return reader.wrapTlv(result);
    }

    /**
     * Accepts only TAG_VERSION, records version 12 without reading it from the data, then reads
     * the salt and iterations that follow.
     */
    public int parseVersion(byte[] data, int offset) throws CryptoException {
        int pos = reader.readHeader(data, offset).size + offset;
        TlvElement elem = reader.readField(data, pos);
        byte[] val = elem.value;
        int newPos = pos + elem.size;
        
        if (reader.compareBytes(val, 0, ProtocolTags.TAG_VERSION, 2, val.length) != 0) {
            throw new CryptoException(StringTable.get(""));
        }
        
        this.version = 12;
        int consumed = parseKeyParams(data, newPos);
        return consumed + newPos - offset;
    }

    /**
     * Expects a header, then a byte value kept as salt and a counter kept as iterations.
     */
    public int parseKeyParams(byte[] data, int offset) throws CryptoException {
        int pos = reader.readHeader(data, offset).size + offset;
        TlvElement elem1 = reader.readValue(data, pos);
        this.salt = elem1.value;
        pos += elem1.size;
        
        TlvElement elem2 = reader.readCounter(data, pos);
        this.iterations = elem2.intValue;
        pos += elem2.size;
        
        return pos - offset;
    }

    /**
     * keyType holds a mode code (4 or 15) that decryptBlock passes to setMode. The value after the
     * tag becomes iv, which must hold at least 16 bytes because it becomes the AesCipher key.
     */
    public int parseIv(byte[] data, int offset) throws CryptoException {
        int pos = reader.readHeader(data, offset).size + offset;
        TlvElement elem = reader.readField(data, pos);
        byte[] val = elem.value;
        int newPos = pos + elem.size;
        
        if (reader.compareBytes(val, 0, ProtocolTags.TAG_LEGACY, 2, val.length) == 0) {
            this.keyType = 4;
        } else if (reader.compareBytes(val, 0, ProtocolTags.TAG_DEFAULT, 2, val.length) == 0) {
            this.keyType = 15;
        } else {
            throw new CryptoException(StringPool.get(""));
        }
        
        TlvElement elem2 = reader.readValue(data, newPos);
        this.iv = elem2.value;
        newPos += elem2.size;
        
        return newPos - offset;
    }

    /**
     * The mode-13 body is a header, a version section and a key-type and iv section, each parsed
     * from where the previous one stopped.
     */
    public int parseBlock(byte[] data, int offset) throws CryptoException {
        int pos = reader.readHeader(data, offset).size + offset;
        int next = pos + parseVersion(data, pos);
        
        return next + parseIv(data, next) - offset;
    }

    public byte[] decryptBlock(byte[] blob, int offset, byte[] key) throws CryptoException {
        int pos = offset;
        TlvElement elem = reader.readValue(blob, pos);
        byte[] encrypted = elem.value;
        pos += elem.size;
        
        // Modes 4 and 15 derive both keys from key, salt and iterations via computeKey. Mode 13
        // uses iv as the cipher key and derives the other key with deriveKey.
        if (this.cipherMode == 4 || this.cipherMode == 15) {
            CryptoLog.log(StringPool.get(""), StringTable.get(""));
            AesCipher cipher = new AesCipher();
            cipher.setMode(this.cipherMode);
            return cipher.decryptUnpadded(encrypted, key, this.salt, this.iterations);
        } else if (this.cipherMode == 13) {
            CryptoLog.log(StringPool.get(""), StringTable.get(""));
            AesCipher cipher = new AesCipher(this.iv);
            cipher.setMode(this.keyType);
            return cipher.decrypt(encrypted, key, this.salt, this.iterations);
        } else {
            throw new CryptoException(StringPool.get(""));
        }
    }
}

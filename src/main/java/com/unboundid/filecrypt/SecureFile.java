/*
 * Writes and reads files that may be encrypted with KeyStoreCipher, marking the choice in a
 * one-byte header. Files under the in-app NPKI folder are encrypted and written as a 0 byte
 * followed by the ciphertext. Other files are written unchanged. Reading accepts either form: a
 * leading 0 means the rest is decrypted, and a leading 0x30 means the bytes are returned as they
 * are.
 */
package com.unboundid.filecrypt;

import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WDelfino;
import com.bradezo.delfino.android.constants.WCertStoreType;
import com.bradezo.delfino.android.constants.WErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class SecureFile {

    public static void writeEncryptedFile(File file, byte[] data) throws WCryptoException {
        try {
            String inAPPPath = WDelfino.getNPKIFolder(WCertStoreType.IN_APP).getCanonicalPath();
            // Both paths are made canonical before the prefix check, so "." and ".." segments
            // cannot change which files count as in-app.
            if (file.getCanonicalPath().startsWith(inAPPPath)) {
                data = new KeyStoreCipher(WDelfino.getContext(), true).encrypt(data);
                ByteArrayOutputStream buffer = new ByteArrayOutputStream(1 + data.length);
                buffer.write(0);
                buffer.write(data);
                data = buffer.toByteArray();
            }
            FileUtil.writeBytes(file, data);
        } catch (GeneralSecurityException e) {
            throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
        } catch (IOException e) {
            throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
        }
    }

    public static boolean checkHeaderByte(byte headerByte) throws WCryptoException {
        // 0x30 starts a DER SEQUENCE, so such a file is treated as stored plaintext. Any first
        // byte other than 0x30 or 0 is rejected.
        if (headerByte == (byte) 0x30)
            return false;
        if (headerByte == 0)
            return true;
        throw new WCryptoException("invalid encrypt file", WErrorCode.WERR_INVALID_PRIKEY_DATA);
    }

    public static byte[] readDecryptedFile(File file) throws WCryptoException {
        byte[] data = FileUtil.readBytes(file);
        ByteBuffer buf = ByteBuffer.wrap(data);
        // An empty file makes buf.get() throw BufferUnderflowException rather than
        // WCryptoException.
        if (!checkHeaderByte(buf.get()))
            return data;

        byte[] encryptedData = new byte[buf.remaining()];
        buf.get(encryptedData);
        try {
            return new KeyStoreCipher(WDelfino.getContext(), false).decrypt(encryptedData);
        } catch (GeneralSecurityException e) {
            throw new WCryptoException(e, WErrorCode.WERR_INVALID_PRIKEY_DATA);
        } catch (IOException e) {
            throw new WCryptoException(e, WErrorCode.WERR_INVALID_PRIKEY_DATA);
        }
    }
}

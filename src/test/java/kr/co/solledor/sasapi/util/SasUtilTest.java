package kr.co.solledor.sasapi.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import kr.co.solledor.sasapi.crypt.customcipher.CustomCipher;

import org.junit.Test;

/** MultiLang, SaltEncoder and CustomCipher. */
public class SasUtilTest {

    @Test
    public void multiLangFallsBackToKoreanTable() {
        assertEquals("SAS Manager Context has not been setup.", MultiLang.getErrorMessage("80000002", "eng"));
        assertEquals(MultiLang.getErrorMessage("80000002", "KOR"), MultiLang.getErrorMessage("80000002", " "));
        assertEquals(MultiLang.getErrorMessage("80001001"), MultiLang.getErrorMessage("80001001", "JPN")); // shared entries
        assertNull(MultiLang.getErrorMessage("12345678"));
    }

    @Test
    public void saltEncoderRoundTripsAndReseeds() {
        byte[] data = { 1, -2, 3, -4, 5 };
        String encoded = SaltEncoder.encode(data);
        assertEquals(8, encoded.length());
        assertEquals("*", encoded.substring(7));                       // 5 bytes: one pad
        assertEquals("**", SaltEncoder.encode(new byte[4]).substring(6)); // 4 bytes: two pads
        assertArrayEquals(data, SaltEncoder.decode(encoded));
        assertEquals("한글 text", SaltEncoder.DecodeString(SaltEncoder.EncodeString("한글 text")));
        try {
            SaltEncoder.genEncodeTable(64);                             // seed % 64 == 0 uses step 8: the built-in table
            assertEquals(encoded, SaltEncoder.encode(data));
            SaltEncoder.genEncodeTable(77726);
            assertNotEquals(encoded, SaltEncoder.encode(data));
            assertArrayEquals(data, SaltEncoder.decode(SaltEncoder.encode(data)));
        } finally {
            SaltEncoder.genEncodeTable(8);
        }
    }

    @Test
    public void customCipherAriaVectorAesModesAndUnknownAlgorithm() {
        // RFC 5794 ARIA-128: one block, so CBC with a zero IV gives the ECB vector
        CustomCipher aria = new CustomCipher("ARIA/CBC/NoPadding");
        aria.setKey(Convertor.hexToByteArray("000102030405060708090a0b0c0d0e0f"));
        aria.setIV(new byte[16]);
        byte[] enc = aria.encrypt(Convertor.hexToByteArray("00112233445566778899aabbccddeeff"));
        assertEquals("d718fbd6ab644c739da95f3be6451778", Convertor.byteArrayToHex(enc));
        assertEquals("00112233445566778899aabbccddeeff", Convertor.byteArrayToHex(aria.decrypt(enc)));

        byte[] key = "aaaaaaaaaaaaaaaa".getBytes(), iv = "bbbbbbbbbbbbbbbb".getBytes(), plain = "1234567890abcdef".getBytes();
        CustomCipher cbc = new CustomCipher("AES/CBC/NoPadding"), ecb = new CustomCipher("AES/ECB/NoPadding");
        cbc.setKey(key);
        cbc.setIV(iv);
        ecb.setKey(key);
        ecb.setIV(iv);                                                  // ignored by ECB
        byte[] mixed = new byte[16];
        for (int i = 0; i < 16; i++) mixed[i] = (byte) (plain[i] ^ iv[i]);
        assertArrayEquals(ecb.encrypt(mixed), cbc.encrypt(plain));
        assertArrayEquals(plain, cbc.decrypt(cbc.encrypt(plain)));
        assertThrows(IllegalArgumentException.class, () -> new CustomCipher("DES/CBC/NoPadding"));
    }
}

/*
 * Decodes Base64 text with the decode table from Base64Encoder, and encodes bytes with
 * Base64Encoder itself. decode accepts text whose length is not a multiple of four. It treats the
 * two or three trailing characters as a short final group.
 */
package com.unboundid.filecrypt;

import com.unboundid.base64.Base64Encoder;

public final class Base64Codec {

    public static byte[] decode(String base64EncodedText) {

        byte[] encodedTextTable = Base64Encoder.encodeTable;
        byte[] decodedTextTable = Base64Encoder.decodeTable;

        // The remainder selects the short final group. Two characters give 1 byte and three give 2
        // bytes. A remainder of 1 adds no byte, and that character is never read. Example: 10
        // characters give 2 full groups of 6 bytes plus 1 byte, so 7 bytes.
        int extraEqualsCount = base64EncodedText.length() % 4;
        int decodedPaddingCount = base64EncodedText.length() / 4 * 3;
        if (extraEqualsCount == 2) {
            decodedPaddingCount += 1;
        } else if (extraEqualsCount == 3) {
            decodedPaddingCount += 2;
        }

        byte[] decodedText = new byte[decodedPaddingCount];
        int i = 0;
        int count = 0;
        byte b0, b1, b2, b3;

        // Each full group of four 6-bit values becomes three bytes. The shifts put b0's 6 bits and
        // b1's top 2 bits into the first byte, b1's low 4 and b2's top 4 bits into the second, and
        // b2's low 2 and b3's 6 bits into the third.
        while (i < base64EncodedText.length() - extraEqualsCount) {
            b0 = decodedTextTable[base64EncodedText.charAt(i)];
            b1 = decodedTextTable[base64EncodedText.charAt(i + 1)];
            b2 = decodedTextTable[base64EncodedText.charAt(i + 2)];
            b3 = decodedTextTable[base64EncodedText.charAt(i + 3)];

            decodedText[count] = (byte) ((b0 << 2) | (b1 >> 4));
            decodedText[count + 1] = (byte) ((b1 << 4) | (b2 >> 2));
            decodedText[count + 2] = (byte) ((b2 << 6) | b3);

            i += 4;
            count += 3;
        }

        // The short final group fills the last one or two slots of the output, which the length
        // computed above reserved.
        if (extraEqualsCount == 2) {
            b0 = decodedTextTable[base64EncodedText.charAt(base64EncodedText.length() - 2)];
            b1 = decodedTextTable[base64EncodedText.charAt(base64EncodedText.length() - 1)];

            decodedText[decodedText.length - 1] = (byte) ((b0 << 2) | (b1 >> 4));
        } else if (extraEqualsCount == 3) {
            b0 = decodedTextTable[base64EncodedText.charAt(base64EncodedText.length() - 3)];
            b1 = decodedTextTable[base64EncodedText.charAt(base64EncodedText.length() - 2)];
            b2 = decodedTextTable[base64EncodedText.charAt(base64EncodedText.length() - 1)];

            decodedText[decodedText.length - 2] = (byte) ((b0 << 2) | (b1 >> 4));
            decodedText[decodedText.length - 1] = (byte) ((b1 << 4) | (b2 >> 2));
        }
        return decodedText;
    }

    public static String encode(byte[] data) {

        return new String(Base64Encoder.encode(data));
    }

}

/*
 * Turns bytes into text with the URL-safe Base64 alphabet ('-' and '_' for 62 and 63) and never
 * adds '=' padding. encode walks the input in 3-byte groups, each giving four 6-bit indices into
 * encodeTable, then writes the last one or two bytes as three or two characters. decodeTable is
 * the reverse map, filled once when the class loads.
 */
package com.unboundid.base64;

public final class Base64Encoder
{

    public static final byte[] encodeTable = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
            'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
            'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
            'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
            'w', 'x', 'y', 'z', '0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', '-', '_'
    };

    public static final byte[] decodeTable;

    static
    {
        // Indexed by ASCII code, so 128 entries cover every character in encodeTable, each storing
        // its 6-bit position.
        decodeTable = new byte[128];
        for (int k = 'A'; k <= 'Z'; k++)
            decodeTable[k] = (byte) (k - 'A');
        for (int k = 'a'; k <= 'z'; k++)
            decodeTable[k] = (byte) (k - 'a' + 26);
        for (int k = '0'; k <= '9'; k++)
            decodeTable[k] = (byte) (k - '0' + 52);
        decodeTable['-'] = 62;
        decodeTable['_'] = 63;
    }

    public static byte[] encode( byte[] data )
    {
        int mod3 = data.length%3;

        byte[] result= null;
        // Without padding, one trailing byte costs two characters and two bytes cost three, so 5
        // input bytes give 1*4 + 3 = 7.
        if (mod3==0)
          result = new byte[((data.length*4)/3)];
        else
          result = new byte[(1+mod3)+(data.length/3)*4];

        int i=0, j=0;
        // m marks the end of the last full 3-byte group, so the loop never reads past data.
        int m=data.length-mod3;

        while (i<m) {
            int b1 = data[i++] & 0xff;
            int b2 = data[i++] & 0xff;
            int b3 = data[i++] & 0xff;

            result[j++] = encodeTable[(b1 >>> 2) & 0x3f];
            result[j++] = encodeTable[((b1 << 4) | (b2 >>> 4)) & 0x3f];
            result[j++] = encodeTable[((b2 << 2) | (b3 >>> 6)) & 0x3f];
            result[j++] = encodeTable[b3 & 0x3f];
        }

        if (mod3==1) {
            int b1 = data[data.length-1] & 0xff;

            result[result.length-2] = encodeTable[(b1 >>> 2) & 0x3f];
            result[result.length-1] = encodeTable[(b1 << 4) & 0x3f];
        }
        else if (mod3==2) {
            int b1 = data[data.length-2] & 0xff;
            int b2 = data[data.length-1] & 0xff;

            result[result.length-3] = encodeTable[(b1 >>> 2) & 0x3f];
            result[result.length-2] = encodeTable[((b1 << 4) | (b2 >>> 4)) & 0x3f];
            result[result.length-1] = encodeTable[(b2 << 2) & 0x3f];
        }

        return result;
    }

}

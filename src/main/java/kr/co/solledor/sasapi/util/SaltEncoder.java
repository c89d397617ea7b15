/*
 * Encodes bytes as text in a Base64-style scheme over a custom alphabet with '*' as padding,
 * decodes it back, and draws random strings from randomAlphabet with SecureRandom. encode maps
 * 6-bit values through encodeAlphabet, and decode reverses them through decodeTable, which the
 * static block builds from that alphabet. genEncodeTable rewrites both in place, so text decodes
 * correctly only under the table state it was encoded with.
 */
package kr.co.solledor.sasapi.util;

import java.security.SecureRandom;

public class SaltEncoder {
    private static final char[] shuffleSource = "-f3_v8spVG29kzl5XuDNLci6rdoQy0ZFqmSACMgYbjRe7nPTOEKtawUhJ4HWIxB1".toCharArray( );
    private static final char[] encodeAlphabet = "Vps8v_3f-uX5lzk92Godr6icLNDASmqFZ0yQ7eRjbYgMCwatKEOTPnBxIWH4JhU1*".toCharArray( );
    private static final char[] randomAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_!@#$".toCharArray( );
    /**
     * Indexed by character code, mapping each alphabet character back to its position.
     */
    private static int[] decodeTable = new int[ 128 ];

    static {
        // populate decode table
        for ( int i = 0; i < encodeAlphabet.length; i ++ )
            decodeTable[ encodeAlphabet[ i ] ] = i;
    }

    public static String DecodeString ( String input ) {
        return new String( decode( input ) );
    }

    public static String EncodeString ( String input ) {
        // Uses the platform default charset, as does DecodeString, so a round trip relies on the
        // same default on both sides.
        return encode( input.getBytes( ) );
    }

    public static String GenRandomString ( int keyLength ) {
        SecureRandom rnd = new SecureRandom( );
        String key = "";

        for ( int i = 0; i < keyLength; i ++ )
            key += randomAlphabet[ rnd.nextInt( randomAlphabet.length ) ];

        return key;
    }

    public static byte[] decode ( String s ) {
        // Example: 8 characters ending in "**" give 8*3/4-2 = 4 bytes; the early returns below
        // stop before padding is turned into data.
        int padding = s.endsWith( "**" ) ? 2 : s.endsWith( "*" ) ? 1 : 0;
        int length = s.length( ) * 3 / 4 - padding;
        byte[] bytes = new byte[ length ];
        int byteIndex = 0;
        int i = 0;
        while (i < s.length( )) {
            int c1 = decodeTable[ s.charAt( i ++ ) ];
            int c2 = decodeTable[ s.charAt( i ++ ) ];
            bytes[ byteIndex ++ ] = ( byte ) ( c1 << 2 | c2 >> 4 );
            if (byteIndex >= length)
                return bytes; // padding bytes found
            int c3 = decodeTable[ s.charAt( i ++ ) ];
            bytes[ byteIndex ++ ] = ( byte ) ( c2 << 4 | c3 >> 2 );
            if (byteIndex >= length)
                return bytes; // padding bytes found
            int c4 = decodeTable[ s.charAt( i ++ ) ];
            bytes[ byteIndex ++ ] = ( byte ) ( c3 << 6 | c4 );
        }
        return bytes;
    }

    public static String encode ( byte[] binData ) {
        int dataLength = binData.length;
        // Four characters per three bytes, rounded up: 4 bytes give 4*((4+2)/3) = 8.
        char[] ascii = new char[4 * ( ( dataLength + 2 ) / 3 )];

        int inCursor = 0;
        int outCursor = 0;

        while (inCursor < dataLength) {
            // Bytes are signed; the & 0x3f and & 0xff masks keep sign-extension bits out of each
            // 6-bit index, and missing bytes of a final partial group count as 0.
            int ch0 = ( binData[ inCursor ++ ] );
            int ch1 = ( inCursor < dataLength ? binData[ inCursor ++ ] : 0 );
            int ch2 = ( inCursor < dataLength ? binData[ inCursor ++ ] : 0 );

            ascii[ outCursor ++ ] = encodeAlphabet[ ( ch0 >> 2 ) & 0x3f ];
            ascii[ outCursor ++ ] = encodeAlphabet[ ( ch0 << 4 | ( ch1 & 0xff ) >> 4 ) & 0x3f ];
            ascii[ outCursor ++ ] = encodeAlphabet[ ( ch1 << 2 | ( ch2 & 0xff ) >> 6 ) & 0x3f ];
            ascii[ outCursor ++ ] = encodeAlphabet[ ch2 & 0x3f ];
        }

        // One leftover byte leaves two characters made only from filler, two leftover bytes leave
        // one; those become '*'.
        switch ( dataLength % 3 ) {
            case 1:
                ascii[ -- outCursor ] = '*';
                ascii[ -- outCursor ] = '*';
                break;
            case 2:
                ascii[ -- outCursor ] = '*';
                break;
        }

        return new String( ascii );
    }

    /**
     * Seed 8 gives r = 8: keypos runs 8 down to 0, then 17 to 9, 26 to 18, and so on in blocks of
     * nine up to 62 to 54; the next start, 71, exceeds 63, so the last slot takes 63, filling 64
     * slots with each index 0 to 63 once.
     */
    public static boolean genEncodeTable ( int seed ) {

        // keys is the same array as encodeAlphabet, so every later encode call uses the new order.
        char[] keys = encodeAlphabet;

        for ( int i = 0; i < encodeAlphabet.length; i ++ )
            encodeAlphabet[ i ] = ' ';

        int r;

        if ( ( r = ( seed % 64 ) ) == 0 ) r = 8;

        // walk the source alphabet downward in blocks, each block starting above the previous one
        int msl = 0;
        int keypospos = r;
        int keypos = r;

        for ( int k = 0; k <= 63; k ++ ) {
            keys[ k ] = shuffleSource[ keypos ];

            if ( keypos - 1 < msl ) {
                msl = keypospos + 1;

                keypospos = msl + r;
                if ( keypospos > 63 )
                    keypos = 63;
                else
                    keypos = keypospos;

            } else
                keypos --;
            }

        keys[ 64 ] = '*';

        for ( int i = 0; i < keys.length; i ++ )
            decodeTable[ keys[ i ] ] = i;

        return true;
    }

    public static String getRandomString ( ) {
        SecureRandom rnd = new SecureRandom( );
        String key = "";
        int keyLength = 32;

        for ( int i = 0; i < keyLength; i ++ )
            key += randomAlphabet[ rnd.nextInt( randomAlphabet.length ) ];

        return key;
    }

    public static void main ( String[] args ) {
        genEncodeTable( 8 );
        // 77726 % 64 is 30, and this second call's table is the one left in place.
        genEncodeTable( 77726 );
    }
}

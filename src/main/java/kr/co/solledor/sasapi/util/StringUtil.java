/*
 * Helpers for sensitive text in char and byte arrays, and for turning script arguments into
 * strings. charToByte encodes chars as UTF-8 and then blanks the source through clearChar.
 * clearString overwrites a String's storage only when SASManager reports crypto mode.
 * objectParamCast maps each argument, Rhino objects included, to a string.
 */
package kr.co.solledor.sasapi.util;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.solledor.sasapi.SASManager;

import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.NativeObject;

public class StringUtil {
    public static byte[] charToByte ( char[] charToByte ) {
        ByteBuffer cBuffer = null;
        byte[] bytes = null;
        try {
            // The caller's array is blanked in the finally block, even when encoding throws, so it
            // cannot be reused.
            cBuffer = Charset.forName( "UTF-8" ).encode( CharBuffer.wrap( charToByte ) );
            bytes = new byte[ cBuffer.limit( ) ];
            cBuffer.get( bytes );
        } finally {
            if ( cBuffer != null ) ( ( Buffer ) cBuffer ).clear( );
            clearChar( charToByte );
        }

        return bytes;
    }

    /**
     * Reads digits from the last one backward with a growing power of ten, checking for a sign
     * only at the first position: "-42" gives 2, then 42, then returns -42. An empty array gives
     * 0.
     */
    public static int charToInt ( char[] value ) {
        int result = 0, mul = 1;

        for ( int i = value.length; i > 0; i -- ) {
            if ( i == 1 ) {
                if ( value[ i - 1 ] == '-' ) return - result;
                else if ( value[ i - 1 ] == '+' ) return result;
                }
            result = result + ( ( int ) ( value[ i - 1 ] - '0' ) * mul );
            mul = mul * 10;
            }

        return result;
    }

    public static String charToString ( char[] value ) {
        return ( value != null && value.length != 0 ) ? new String( value , 0 , value.length ) : "";
    }

    /**
     * Fills with the character '0' (value 48), not zero bytes.
     */
    public static void clearByte ( byte[] value ) {
        if (value == null || value.length == 0) return;
        else for ( int i = 0; i < value.length; i ++ )
            value[ i ] = '0';
    }

    public static void clearChar ( char[] value ) {
        if ( value != null && value.length != 0 ) Arrays.fill( value , ' ' );
    }

    public static void clearString ( String value ) {
        if ( SASManager.getCryptoMode( ) ) {
            if (value == null || value.length() == 0) return;
            try {
                // Overwrites String's private value field in place; where that field is not a char
                // array the cast throws and the string stays unchanged.
                Field sField = String.class.getDeclaredField( "value" );
                sField.setAccessible( true );
                char[] chars = ( char[] ) sField.get( value );
                for ( int i = 0; i < value.length( ); i ++ )
                    chars[ i ] = '0';
            } catch ( NoSuchFieldException | IllegalAccessException | IllegalArgumentException | ClassCastException e ) {}
        }
    }

    public static boolean isNull ( Object value ) {
        // A whitespace-only string counts as null.
        return value == null || ( value instanceof String && ( ( String ) value ).trim( ).length( ) <= 0 );
    }

    public static List objectParamCast ( Object... requestParam ) {
        List result = new ArrayList( );

        // Each argument adds one entry, in order, so positions match the arguments.
        for ( int i = 0; i < requestParam.length; i ++ ) {
            try {
                Object returnValue = null;
                if ( requestParam[ i ] instanceof String ) returnValue = ( ( String ) requestParam[ i ] ).toString( );
                else if ( requestParam[ i ] instanceof NativeJavaObject ) {
                    returnValue = ( ( NativeJavaObject ) requestParam[ i ] ).getDefaultValue( String.class );
                    returnValue = returnValue.toString( );
                } else if ( requestParam[ i ] instanceof NativeObject ) {
                    returnValue = ( ( NativeObject ) requestParam[ i ] ).getDefaultValue( String.class );
                    returnValue = returnValue.toString( );
                } else if ( requestParam[ i ] instanceof Object ) {
                    returnValue = requestParam[ i ].toString( );
                    // Only non-String objects reach this: a Double 3.7 becomes "3.7", then "3".
                    if ( returnValue.toString( ).indexOf( "." ) >= 0 ) returnValue = String.valueOf( new Double( returnValue.toString( ) ).intValue( ) );
                    } else returnValue = ( ( String ) requestParam[ i ] ).toString( );

                result.add( returnValue );
            } catch (Exception e) {
                e.printStackTrace( );
                // A null argument lands here too, since its toString throws.
                result.add( null );
                }
            }

        return result;
    }
}

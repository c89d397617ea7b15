/*
 * Integer codes for barcode types; the values jump from 2 to 9.
 */
package jem.barcode.lib;

public class BarcodeType {
	public static final int OCR 	= 0; ///< OCR
	public static final int COWAY	= 1;
	public static final int TALSARA = 2;
	public static final int MYPIC = 9;
}

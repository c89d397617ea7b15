/*
 * Decodes barcodes from raw image buffers and provides pixel-conversion and file-dump helpers for
 * that work. decode passes the buffer, a 10240-byte output array and a fresh HeaderClass to
 * cMABarcode.decoder, and returns a DecoderResult only when the decoder reports 0. The other
 * static helpers convert between pixel formats: grayscale, ARGB to YUV420SP, and ARGB ints to
 * little-endian bytes. The save helpers write JPEG files, and optionally raw pixel dumps, into a
 * folder under external storage. The constructor stores its context, and if that context
 * implements barcodeListener it also stores it in a static field shared by every instance.
 */
package jem.barcode.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Environment;
import android.util.Log;

import com.talsara.barcode.lib.cMABarcode;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class barcodeReader {


	/**
	 * Static, so it holds whichever listener was set most recently; it stays null until a listener
	 * context is constructed.
	 */
	public static barcodeListener InterfaceObject = null; ///< 콜백인터페이스
	public Context context; ///< context

	/**
	 * @param context Activity의 Context를 받음
	 */
	public barcodeReader(Context context)
	{
		this.context = context;

		// 콜백 인터페이스 설정
		if(context instanceof barcodeListener)
		{
			// A later instance replaces an earlier listener here, and a context that is not a
			// listener leaves the previous value in place.
			InterfaceObject = (barcodeListener)context;
		}
	}

	/**
	 * Bitmap을 흑백 변환
	 */
	public static Bitmap doGreyscale(Bitmap src) {
		// The output bitmap matches the source's size and config, and it is mutable, which
		// setPixel requires.
		Bitmap bmOut = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());

		int A, R, G, B;
		int pixel;
		int width = src.getWidth();
		int height = src.getHeight();
		for(int x = 0; x < width; ++x) {
			for(int y = 0; y < height; ++y) {
				// get pixel color
				pixel = src.getPixel(x, y);
				// Alpha is carried over unchanged; only the colour channels are replaced by the
				// gray value.
				A = Color.alpha(pixel);
				R = Color.red(pixel) ;
				G = Color.green(pixel);
				B = Color.blue(pixel);

				// Weighted luma with integer truncation, for example pure red (255,0,0) gives
				// 0.299*255 = 76.245, so gray is 76.
				int gray = (int) (0.299 * R + 0.587 * G + 0.114 * B);

				// set new pixel color to output bitmap
				bmOut.setPixel(x, y, Color.argb(A, gray, gray, gray));
			}
		}

		return bmOut;
	}
	
	 /**
	  * Reaches the same goal by drawing through a filter instead of touching each pixel. The
	  * RGB_565 target has no alpha, so transparency is lost and channels are cut to 5/6/5 bits.
	  */
	 static Bitmap toGrayscale(Bitmap bmpOriginal)
     {        
		 Bitmap bmpGrayscale = null;
		 
         int width, height;
         height = bmpOriginal.getHeight();
         width = bmpOriginal.getWidth();    

         bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
         Canvas c = new Canvas(bmpGrayscale);
         Paint paint = new Paint();
         ColorMatrix cm = new ColorMatrix();
         // Saturation 0 makes the matrix map every colour to a gray of equal brightness.
         cm.setSaturation(0);
         ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
         paint.setColorFilter(f);
         c.drawBitmap(bmpOriginal, 0, 0, paint);
         return bmpGrayscale;
     }
	
	/**
	 * 바코드 디코딩
	 * @param buf		이미지 데이터
	 * @param width		디코딩에 사용할 이미지 실제 가로폭
	 * @param height	디코딩에 사용할 이미지 실제 세로폭
	 * @param bDebug	사용되지 않음
	 * @return 디코딩 성공시 바코드 정보, 실패시 null 리턴
	 */
	public static DecoderResult decode(byte[] buf, int width, int height, boolean bDebug)
	{
		// The decoder writes its output into this fixed 10240-byte array, and the result keeps the
		// whole array, so its length is not the payload length.
		byte 			barcode[] 		= new byte[1024 * 10];
		int 			rst 			= 0;
		DecoderResult 	decoderResult 	= null;
		// A new header for each call, so no values leak from one decode into the next.
		HeaderClass 	headerClass 	= new  HeaderClass();
		
		try
	 	{
			// A return of 0 means success; any other code makes decode return null.
			rst = cMABarcode.decoder(buf, width, height, barcode, headerClass);
			Log.i("barcodeReader", "[decode] rst="+rst);
	    }
		catch(Exception e) 
		{
			Log.i("barcodeReader", "[decode] exception e."+e.toString());
			e.printStackTrace();
			return null;
	    }
		catch(Throwable e) 
		{
			// Errors as well as exceptions thrown by the decoder end in null instead of
			// propagating to the caller.
			Log.i("barcodeReader", "[decode] exception e."+e.toString());
			e.printStackTrace();
			return null;
	    }
    		
		if(rst == 0) 
		{

			try
			{
				// Trace output only; it has no effect on the result.
				if(headerClass.getBarNum() != 0)
					System.out.println("devtrace barNum : " + headerClass.getBarNum());
				if(headerClass.getBarCount() != 0)
					System.out.println("devtrace barCount : " + headerClass.getBarCount());

				// The result holds references to the same header and buffer; nothing is copied.
				decoderResult = new DecoderResult(headerClass, barcode);
				return decoderResult;
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				return null;
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * ARGB 배열을 YUV420SP 형식으로 변환
	 */
	public static void encodeYUV420SP(byte[] yuv420sp, int[] argb, int width, int height) {
		// The output must hold frameSize*3/2 bytes: a full Y plane, then one interleaved U,V pair
		// per 2x2 block. A 4x2 image, for example, needs 8 + 4 = 12 bytes.
		final int frameSize = width * height;

		// Chroma is first computed at full resolution so the second pass can average each 2x2
		// block.
		int[] u = new int[width * height];
		int[] v = new int[width * height];
		
		int Y, Cr, Cb = 0;
        for (int j = 0; j < height; j++) {
                int pixPtr = j * width;
                for (int i = 0; i < width; i++) {
                        int R = (argb[pixPtr] & 0x00FF0000) >> 16;
                        int G = (argb[pixPtr]  & 0x0000FF00) >> 8;
                        int B = (argb[pixPtr]  & 0x000000FF);
                        
                        // Integer BT.601 studio-range coefficients. For white (255,255,255), Y =
                        // ((220*255+128)>>8)+16 = 219+16 = 235, and Cb works out to 0+128 = 128.
                        Y = (( 66 * R + 129 * G +  25 * B + 128) >> 8) + 16;
                        Cb = ((-38 * R -  74 * G + 112 * B + 128) >> 8) + 128;
                        Cr = ((112 * R -  94 * G -  18 * B + 128) >> 8) + 128;
                        
                        u[pixPtr] = Cb;
        				v[pixPtr] = Cr;
        				
                        // pixPtr is advanced only here, after u and v have been stored at the same
                        // index.
                        yuv420sp[pixPtr++] = (byte) ((Y < 0) ? 0  : ((Y > 255) ? 255 : Y));
                }
        }
        
        // Width and height must be even, otherwise the reads of pixPtr+width+1 in the last row or
        // column run past the arrays.
        for (int j = 0; j < height; j+=2) {
                // Each chroma row takes width bytes (width/2 U,V pairs), and it starts right after
                // the Y plane.
                int UVPtr = frameSize  + (j >> 1) * width;
                int pixPtr = j * width;
                for (int i = 0; i < width; i+=2) {
                        
                        // Averages the four chroma values in the block, and U is stored before V.
                        int U = ((u[pixPtr] + u[pixPtr+1] + u[pixPtr+width] + u[pixPtr+width+1]) >> 2 );
        				int V = ((v[pixPtr] + v[pixPtr+1] + v[pixPtr+width] + v[pixPtr+width+1]) >> 2); 
        				
                        yuv420sp[UVPtr++]  =(byte)((U < 0) ? 0  : ((U > 255) ? 255 : U));
                        yuv420sp[UVPtr++] = (byte) ((V < 0) ? 0  : ((V > 255) ? 255 : V));
                        pixPtr += 2;
                }
        }
	}

	/**
	 * Int형 배열을 이미지 파일로 저장한다
	 * 
	 * @param bSave		true 이미지 저장 / false 저장안함
	 * @param bitmap	저장할 픽셀 데이터
	 * @param width		이미지 가로폭
	 * @param height	이미지 세로폭
	 * @param bRotate	사용되지 않음
	 * @param bSaveBMP	true BMP파일로 저장  / false BMP파일로 저장안함 
	 */
	public static void saveBitmap(boolean bSave, int[] bitmap, int width, int height, boolean bRotate, boolean bSaveBMP)
	{
		Log.i("saveBitmap", "start");
		// Nothing is written unless bSave is true and both dimensions are positive.
		if(bSave)
		{
			if(width <= 0 || height <= 0)
			{
				Log.i("saveBitmap", "NOSAVE");
				return;
			}
		}
		else
		{
			Log.i("saveBitmap", "NOSAVE");
			return;
		}
		
		int [] int_pixels = bitmap;

		Bitmap mapQRCode = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
    	
        // bitmap must hold at least width*height ints in row-major order, with stride equal to
        // width.
        mapQRCode.setPixels(int_pixels, 0, width, 0, 0, width, height);

		try {

			// mkdir creates only this last folder level, so the external storage root must already
			// exist.
			String strPath = Environment.getExternalStorageDirectory().getPath() + "/MAbarcode";
			File folder = new File(strPath);

			if (!folder.exists()) {
				// 해당 디렉토리가 없으면 디렉토리를 생성함.
				folder.mkdir();
			}

          	Date date = null;
        	
            // A millisecond timestamp keeps JPEG names distinct between calls.
            SimpleDateFormat  fm = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss.SSS");
            date = new Date();
            
			String strDate = fm.format(date);

			FileOutputStream fileOS = null;
			String strFileName =  strPath + "/" + strDate + ".jpg";
			Log.i("saveBitmap", "strFileName="+strFileName);
			fileOS = new FileOutputStream(strFileName);
			
			// Quality 100 is the highest JPEG setting.
			mapQRCode.compress(Bitmap.CompressFormat.JPEG, 100, fileOS);
			
			if(bSaveBMP)
			{
				fileOS = null;
				
				SimpleDateFormat  fmBMP = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss");
				// This name has only second resolution, so a second call within the same second
				// writes to the same .bmp path.
				strFileName = strPath + "/" + fmBMP.format(new Date()) + ".bmp";
				Log.i("saveBitmap", "strFileName="+strFileName);

				fileOS = new FileOutputStream(strFileName);

	        	
				// The file holds only the packed pixels, four bytes each in A,R,G,B order, with no
				// header.
				byte[] barr = new byte[int_pixels.length << 2]; // 길이 4배
				for (int i = 0; i < int_pixels.length; i++) {
					// The array starts zeroed, so |= acts as plain assignment, and the byte cast
					// keeps the low 8 bits after the shift. For example, 0xFF102030 gives
					// FF,10,20,30.
					barr[(i << 2) + 0] |= (byte) ((int_pixels[i] & 0xff000000) >> 24);  // Alpha
					barr[(i << 2) + 1] |= (byte) ((int_pixels[i] & 0xff0000) >> 16);  // Red
					barr[(i << 2) + 2] |= (byte) ((int_pixels[i] & 0xff00) >> 8);  // Green
					barr[(i << 2) + 3] |= (byte) (int_pixels[i] & 0x000000ff);  // Blue
				}

				fileOS.write(barr);

	    		fileOS.close();
			}
		} catch (FileNotFoundException e) {
			Log.d("barcodeReader", e.getMessage());
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Int형 배열을 이미지 파일로 저장한다
	 *
	 * @param bSave		true 이미지 저장 / false 저장안함
	 * @param bitmap	저장할 픽셀 데이터
	 * @param width		이미지 가로폭
	 * @param height	이미지 세로폭
	 * @param bRotate	사용되지 않음
	 * @param bSaveBMP	true BMP파일로 저장  / false BMP파일로 저장안함
	 * @param lTimeMillis	JPG 파일명 뒤에 붙일 값
	 */
	public static void saveBitmap(boolean bSave, int[] bitmap, int width, int height, boolean bRotate, boolean bSaveBMP, long lTimeMillis)
	{
		// Behaves like the overload above but logs nothing, and it appends lTimeMillis to the JPEG
		// name.
		if(bSave)
		{
			if(width <= 0 || height <= 0)
			{
				return;
			}
		}
		else
		{
			return;
		}

		int [] int_pixels = bitmap;

		Bitmap mapQRCode = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);

		mapQRCode.setPixels(int_pixels, 0, width, 0, 0, width, height);

		try {

			String strPath = Environment.getExternalStorageDirectory().getPath() + "/MAbarcode";
			File folder = new File(strPath);

			if (!folder.exists()) {
				// 해당 디렉토리가 없으면 디렉토리를 생성함.
				folder.mkdir();
			}

			Date date = null;

			SimpleDateFormat  fm = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss.SSS");
			date = new Date();

			String strDate = fm.format(date);

			FileOutputStream fileOS = null;
			// The name is the timestamp, then an underscore, then lTimeMillis, for example
			// <timestamp>_12345.jpg.
			String strFileName =  strPath + "/" + strDate + "_"+lTimeMillis+".jpg";
			fileOS = new FileOutputStream(strFileName);

			mapQRCode.compress(Bitmap.CompressFormat.JPEG, 100, fileOS);

			if(bSaveBMP)
			{
				fileOS = null;

				SimpleDateFormat  fmBMP = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss");
				strFileName = strPath + "/" + fmBMP.format(new Date()) + ".bmp";

				fileOS = new FileOutputStream(strFileName);


				byte[] barr = new byte[int_pixels.length << 2]; // 길이 4배
				for (int i = 0; i < int_pixels.length; i++) {
					barr[(i << 2) + 0] |= (byte) ((int_pixels[i] & 0xff000000) >> 24);  // Alpha
					barr[(i << 2) + 1] |= (byte) ((int_pixels[i] & 0xff0000) >> 16);  // Red
					barr[(i << 2) + 2] |= (byte) ((int_pixels[i] & 0xff00) >> 8);  // Green
					barr[(i << 2) + 3] |= (byte) (int_pixels[i] & 0x000000ff);  // Blue
				}

				fileOS.write(barr);

				fileOS.close();
			}
		} catch (FileNotFoundException e) {
			Log.d("barcodeReader", e.getMessage());
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 읽지 못한 이미지를 Error 파일로 저장한다
	 *
	 * @param bitmap	저장할 픽셀 데이터
	 * @param width		이미지 가로폭
	 * @param height	이미지 세로폭
	 * @param bRotate	사용되지 않음
	 * @param bSaveBMP	true BMP파일로 저장  / false BMP파일로 저장안함
	 */
	public static void saveErrorBitmap(int[] bitmap, int width, int height, boolean bRotate, boolean bSaveBMP)
	{

			// Unlike saveBitmap there is no bSave gate; only the dimensions are checked.
			if(width <= 0 || height <= 0)
			{
				return;
			}

		int [] int_pixels = bitmap;

		Bitmap mapQRCode = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);

		mapQRCode.setPixels(int_pixels, 0, width, 0, 0, width, height);

		try {

			String strPath = Environment.getExternalStorageDirectory().getPath() + "/MAbarcode";
			File folder = new File(strPath);

			if (!folder.exists()) {
				// 해당 디렉토리가 없으면 디렉토리를 생성함.
				folder.mkdir();
			}

			FileOutputStream fileOS = null;
			// A fixed name, so each call replaces the previous Error.jpg, and Error.bmp as well
			// when bSaveBMP is set.
			String strFileName =  strPath + "/Error.jpg";
			fileOS = new FileOutputStream(strFileName);

			mapQRCode.compress(Bitmap.CompressFormat.JPEG, 100, fileOS);

			if(bSaveBMP)
			{
				fileOS = null;

				strFileName = strPath + "/Error.bmp";

				fileOS = new FileOutputStream(strFileName);


				byte[] barr = new byte[int_pixels.length << 2]; // 길이 4배
				for (int i = 0; i < int_pixels.length; i++) {
					barr[(i << 2) + 0] |= (byte) ((int_pixels[i] & 0xff000000) >> 24);  // Alpha
					barr[(i << 2) + 1] |= (byte) ((int_pixels[i] & 0xff0000) >> 16);  // Red
					barr[(i << 2) + 2] |= (byte) ((int_pixels[i] & 0xff00) >> 8);  // Green
					barr[(i << 2) + 3] |= (byte) (int_pixels[i] & 0x000000ff);  // Blue
				}

				fileOS.write(barr);

				fileOS.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static byte[] extractByteArrayFromImage(Bitmap bm) {
		int w = bm.getWidth();
		int h = bm.getHeight();

		// Bitmap으로부터 int[] 데이터 얻기
		int[] intArray = new int[w * h];
		// Reads every pixel into a row-major array with stride w.
		bm.getPixels(intArray, 0, w, 0, 0, w, h);

		// int[]의 데이터를 byte[] 데이터로 fit시키기
		byte[] byteArray = convertIntArrayToByteArray(intArray, w, h);

		return byteArray;
	}

	public static byte[] convertIntArrayToByteArray( int[] buf, int w, int h )
	{
		try
		{
			int BPP_ARGB = 4;	// each pixel has four RGBA components.
			// Presizes the stream to 4 bytes per pixel, the exact final length.
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream( BPP_ARGB * w * h );
			DataOutputStream os = new DataOutputStream( byteArrayOutputStream );
			// Starts from the last row. For ARGB 0xFF102030 each pixel is written as 30,20,10,FF,
			// that is B,G,R,A.
			for( int y=h-1; y>=0; --y )
			{
				// Rows are written bottom-up, each pixel in little-endian byte order.
				for( int x=0; x<w; x++ )
				{
					final int v = buf[(y*w)+x];
					os.writeByte( (v   ) & 0xFF );
					os.writeByte( (v>>>8 ) & 0xFF );
					os.writeByte( (v>>>16) & 0xFF );
					// No mask is needed because >>>24 leaves only the alpha byte, and writeByte
					// keeps the low 8 bits.
					os.writeByte( (v>>>24) );
				}
			}
			final byte[] pixels = byteArrayOutputStream.toByteArray();
			byteArrayOutputStream.close();
			return pixels;
		}
		catch( IOException ex )
		{
			// If a write throws, callers receive null instead of a partial array.
			return null;
		}
	}

	public static void CopyStream(InputStream is, OutputStream os)
	{
	}


	/**
	 * 콜백 인터페이스
	 */
	public interface barcodeListener
	{
		public void setStopFocus(boolean exist, long lTime, int [] pixelData);
	}

}

/*
 * Runs a portrait camera screen that reads either one code or a set of three, unpacks the payload
 * with the native DecodeData and, for dataType 6, passes the bytes to WebViewActivity before
 * finishing. Resource ids are found by reflection on the host package named in the pkgname extra,
 * so that lookup has to run before setContentView. When the surface appears, the camera is opened,
 * the preview started, touchFocus called and an AutoFocusThread started through SendMassgeHandler.
 * A successful focus arms a one-shot preview callback, and each decoded frame re-arms it until the
 * work is done. Setting camera to null on surface loss makes every pending callback stop.
 */
package com.talsara.marcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jem.barcode.lib.DecoderResult;
import jem.barcode.lib.barcodeReader;

/**
 * MArcodeScannerActivity class 선언 (Activity, Callback)
 * 
 */
public class MArcodeScannerActivity extends Activity implements SurfaceHolder.Callback {
	        
    private Context mCtx;
    private SurfaceView cameraSurfaceView;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
	
    /**
     * True while no camera is open. touchFocus acts only when it is false, so it starts true and
     * is changed in surfaceCreated and surfaceDestroyed.
     */
    private boolean isCameraReleased = true;
    
    private LinearLayout checkLayer;
	private ImageView gridView;
	private ImageView check1;
	private ImageView check2;
	private ImageView check3;
	
	/**
	 * Created on the UI thread in onCreate. Message 0 starts a new AutoFocusThread and message 1
	 * stops the current one.
	 */
	private SendMassgeHandler mMainHandler;
	/**
	 * Replaced on every message 0, so stopThread reaches only the most recently started thread.
	 */
	private AutoFocusThread mAutoFocusThread;
	
	/**
	 * Set before autofocus is requested and cleared only on success. While it is true,
	 * onPreviewFrame does not re-arm itself.
	 */
	private boolean isFocusing;
	/**
	 * Set once all three parts have been joined. It blocks a second join and stops further frame
	 * requests.
	 */
	private boolean isDone;
	
	/**
	 * Contents of the parts numbered 1 to 3 in a multi-part set. Each stays null until that part
	 * is read, and a rescan of the same number overwrites it.
	 */
	private byte[] resultByte1;
	private byte[] resultByte2;
	private byte[] resultByte3;
	/**
	 * Number of leading bytes in the matching resultByte array that belong to the payload, taken
	 * from the header's getDataSize.
	 */
	private int resultByteSize1;
	private int resultByteSize2;
	private int resultByteSize3;
	
	private Toast toast;	
	private TextView infoText;
	
	/**
	 * Resource ids filled in by GetResourceInformation. Each stays 0 if its lookup fails.
	 */
	private int layout_activity_marcode_scanner= 0;
	private int id_camerapreview= 0;
	private int id_check_layer= 0;
	private int id_grid_view= 0;
	private int id_check1= 0;
	private int id_check2= 0;
	private int id_check3= 0;
	private int drawable_check_off= 0;
	private int id_btn_flash= 0;
	private int id_info_text= 0;
	private int drawable_grid_black= 0;
	private int drawable_grid_green= 0;
	private int drawable_grid_red= 0;
	private int string_scanning= 0; 
	private int string_fail= 0;
	private int drawable_check_on= 0;
	/**
	 * Both values come from the launching intent's extras and are forwarded unchanged to
	 * WebViewActivity. strPkgName also decides whose R class supplies the resource ids.
	 */
	private String strLogURL = "";
	private String strPkgName = "";

	static {
		// Loads the native library behind DecodeData when the class is initialized. Each caught
		// error is rethrown unchanged, so a failed load still aborts initialization.
		try {
			System.loadLibrary("maZip");
		} catch (SecurityException e) {
			throw e;
		} catch (UnsatisfiedLinkError e) {
			throw e;
		} catch (NullPointerException e) {
			throw e;
		}
	}
	
	/**
	 * onCreate 함수 선언(초기화)
	 * 
	 * @see GetResourceInformation
	 * @see SendMassgeHandler
	 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                
        try 
        {
        	// getExtras() may return null. The resulting exception is caught and the name is left
        	// empty.
        	strPkgName = getIntent().getExtras().getString("pkgname");
        } 
        catch (Exception e)
        {
        	e.printStackTrace();
        	strPkgName = "";
		}
        
        // A missing name, an empty one or the literal text "null" ends the activity at once,
        // before any layout or camera work.
        if (strPkgName == null || strPkgName.length() == 0 || strPkgName.equals("null")) {
        	Log.d("MaSmartDetector", "proper strPkgName is empty. EXIT");
        	finish();
        	return;
        }
        
        // Must run before setContentView, because the layout id itself comes from this reflection
        // lookup.
        GetResourceInformation();
        
        setContentView(layout_activity_marcode_scanner);
        
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        mCtx = this;
        
        try 
        {
        	// Optional. Any failure while reading it leaves an empty string to be forwarded.
        	strLogURL = getIntent().getExtras().getString("logURL");
        } 
        catch (Exception e)
        {
        	e.printStackTrace();
        	strLogURL = "";
		}
        
    	cameraSurfaceView = (SurfaceView) findViewById(id_camerapreview);
    	surfaceHolder = cameraSurfaceView.getHolder();
    	surfaceHolder.addCallback(this);
    	// Devices below API 11 need push buffers set explicitly on a camera preview surface.
    	if(Build.VERSION.SDK_INT < 11)
    	{
        	surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);    		
    	}
    	checkLayer = (LinearLayout) findViewById(id_check_layer);
    	gridView = (ImageView) findViewById(id_grid_view);
    	check1 = (ImageView) findViewById(id_check1);
    	check2 = (ImageView) findViewById(id_check2);
    	check3 = (ImageView) findViewById(id_check3);
    	
    	// The part indicators start hidden and unchecked. They appear only after the first part of
    	// a multi-part set is read.
    	checkLayer.setVisibility(View.GONE);
    	check1.setImageResource(drawable_check_off);
    	check2.setImageResource(drawable_check_off);
    	check3.setImageResource(drawable_check_off);
    	
    	findViewById(id_btn_flash).setOnClickListener(new View.OnClickListener() 
    	{
			@Override
			public void onClick(View v) 
			{
				// Ignores taps before the camera is opened and after it is released.
				if (camera == null)
					return;
				Camera.Parameters p = camera.getParameters();
				// getFlashMode returns null when the camera has no flash, so the button does
				// nothing there.
				if (p.getFlashMode() == null)
					return;
				
				// Toggles between torch and off. Any other current mode, such as auto, is switched
				// to torch.
				if (p.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) 
					p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				else
					p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(p);
			}
		});
    	infoText = (TextView) findViewById(id_info_text);
    	infoText.setPaintFlags(infoText.getPaintFlags() | Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    	
    	// On KitKat and later, the window may extend under the system bars.
    	if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
    	
    	mMainHandler = new SendMassgeHandler();
    	
    	resultByte1 = null;
    	resultByte2 = null;
    	resultByte3 = null;
    }
    
    /**
	 * 카메라 포커스 설정
	 * 
	 * @param camera
	 * @param focusX
	 * @param focusY
	 * @param side
	 * @param clickOrChange
	 * @param surfaceDimension
	 */
	private void setAutoFocusArea(Camera camera, int focusX, int focusY, int side, boolean clickOrChange, Point surfaceDimension) 
    {
        // Focus and metering areas exist only from API 14, so older devices keep the driver's
        // default focus.
        if (android.os.Build.VERSION.SDK_INT < 14) 
        	return;
        
        // A negative coordinate clears any areas set earlier by passing null.
        if (focusX < 0 || focusY < 0) 
        { // Clear TouchFocus
            setArea(camera, null);
        } 
        else
        {
            int onePixelWidth;
            int onePixelHeight;

            // When clickOrChange is true, the point is rotated to match the 90-degree display
            // orientation: the half sizes swap and (x, y) becomes (y, width - x).
            if (clickOrChange) 
            {
                onePixelWidth = surfaceDimension.y >> 1;
                onePixelHeight = surfaceDimension.x >> 1;

                int tempTouchY = focusX;
                focusX = focusY;
                focusY = (surfaceDimension.x - tempTouchY);

            } 
            else 
            {
                onePixelWidth = surfaceDimension.x >> 1;
                onePixelHeight = surfaceDimension.y >> 1;
            }

            // Maps the point into the camera's -1000..1000 area space and shifts it back by side.
            // From touchFocus on a 1080x1920 surface, the center (540, 960) becomes (960, 540) and
            // the half sizes are 960 and 540. Both offsets are then 0, so left and top are -128
            // and right and bottom are 0.
            float focusLeft = (int) ((1000.0f / onePixelWidth) * (focusX - onePixelWidth)) - side;
            int focusTop = (int) ((1000.0f / onePixelHeight) * (focusY - onePixelHeight)) - side;
            float focusRight = focusLeft + side;
            int focusBotton = focusTop + side;

            // Only the low edge of left/top and the high edge of right/bottom are clamped, which
            // keeps a point near the border inside the legal range.
            focusLeft = (focusLeft < -1000) ? -1000.0f : focusLeft;
            focusTop = (focusTop < -1000) ? -1000 : focusTop;
            focusRight = (focusRight > 1000.0f) ? 1000.0f : focusRight;
            focusBotton = (focusBotton > 1000) ? 1000 : focusBotton;

            Rect rect = new Rect(((int) focusLeft), focusTop, ((int) focusRight), focusBotton);
            ArrayList<Camera.Area> focusArea = new ArrayList<Camera.Area>();
            // A single area with weight 1000, the highest weight the camera API accepts.
            focusArea.add(new Camera.Area(rect, 1000));

            setArea(camera, focusArea);
        }

    }
    
    /**
	 * 카메라 포커스 확정
	 * 
	 * @param camera
	 * @param focusArea
	 */
	private void setArea(Camera camera, List<Camera.Area> focusArea) 
    {
        // Each list is applied only if the device reports at least one area of that kind, and null
        // clears them. Focus and metering share the same rectangle.
        Camera.Parameters params = camera.getParameters();
        if(params.getMaxNumFocusAreas() > 0)
            params.setFocusAreas(focusArea);
        if(params.getMaxNumMeteringAreas() > 0)
            params.setMeteringAreas(focusArea);

        camera.setParameters(params);
    }

    private String getHTMLStr(String html) {
    	// Drops everything before the first '<'. If there is no '<', indexOf gives -1 and
    	// substring throws StringIndexOutOfBoundsException.
    	return html.substring(html.indexOf("<"));
    }
    
	/**
	 * 카메라 포커스 터치
	 */
    public void touchFocus() 
    {    	
    	// Does nothing while no camera is open. It always targets the surface center with a
    	// 128-unit box, and the autofocus result lands in myAutoFocusCallback.
    	if (!isCameraReleased) 
    	{
        	int focusWidth = cameraSurfaceView.getWidth() / 2;
        	int focusHeight = cameraSurfaceView.getHeight() / 2;

        	setAutoFocusArea(camera, focusWidth, focusHeight, 128, true, new Point(cameraSurfaceView.getWidth(), cameraSurfaceView.getHeight()));

    		// Set before autoFocus so that a frame already being decoded does not re-arm the
    		// preview callback during focusing.
    		isFocusing = true;
    		camera.autoFocus(myAutoFocusCallback);
    	}
    }

	/**
	 * SF 스캔 시점
	 */
    Camera.AutoFocusCallback myAutoFocusCallback = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean success, Camera camera) 
		{
			// Success arms exactly one preview frame for decoding. Failure shows the fail message
			// and retries touchFocus after one second if the camera still exists.
			if(success)
			{
				isFocusing = false;
				// Uses the activity's field explicitly, because the parameter shadows it.
				MArcodeScannerActivity.this.camera.setOneShotPreviewCallback(myPreviewCallbak);
				gridView.setImageResource(drawable_grid_green);
				infoText.setText(getString(string_scanning));
			}
			else
			{
				infoText.setText(getString(string_fail));
				gridView.setImageResource(drawable_grid_red);
				
				// The new Handler binds to the looper of the thread running this callback, so the
				// retry runs there.
				android.os.Handler handler = new android.os.Handler();
				handler.postDelayed(new Runnable() 
				{
					@Override
					public void run() 
					{
						if (MArcodeScannerActivity.this.camera != null) 
						{
							touchFocus();
						}
					}
				} , 1000);
			}
		}
    };

	/**
	 * 디코딩
	 */
    Camera.PreviewCallback myPreviewCallbak = new Camera.PreviewCallback() {
    	
        @Override
    	public void onPreviewFrame(final byte[] data, Camera previewCamera) 
    	{
            // A frame can arrive after surfaceDestroyed has released the camera, and this check
            // stops decoding in that case.
            if (camera == null) 
            	return;
            
            runOnUiThread(new Runnable() {
				@Override
				public void run() {
					gridView.setImageResource(drawable_grid_green);
					infoText.setText(getString(string_scanning));
				}
			});

            Camera.Parameters p = camera.getParameters();
            // Width and height have to match the frame buffer, so they are read from the live
            // parameters on every frame.
            DecoderResult result = barcodeReader.decode(data, p.getPreviewSize().width, p.getPreviewSize().height, false);
    		
            // A null result, or contents equal to "NONE", means this frame had no code. The
            // callback is then simply re-armed at the bottom.
            if(result == null)
            {
    			System.out.println("MArcodeScannerActivity null");
            }
            else if(new String(result.getContents()).trim().equals("NONE"))
            {
    			System.out.println("MArcodeScannerActivity NONE");
            }
            else if(!result.getContents().equals("NONE"))
            {
    			System.out.println("MArcodeScannerActivity success");
    			
    			// A bar count of 1 is a complete single code: stop the refocus thread, unpack the
    			// data and leave.
    			if(result.getHeaderClass().getBarCount() == 1)
    			{
    				mMainHandler.sendEmptyMessage(1);
    				
    				// The offset is 4, or 10 when the first two bytes are 0 and 127. The four
    				// bytes starting at that offset hold the unpacked size.
    				int headerSize = 4;
    				if(result.getContents()[0] == 0 && result.getContents()[1] == 127)
    				{
        				headerSize = 10;
    				}
    				byte[] headerTemp = new byte[headerSize];
    				System.arraycopy(result.getContents(), headerSize, headerTemp, 0, headerSize);

        			int temp[] = new int[1];
        			temp[0]=0;
        			// Builds a big-endian int from four bytes, masking each one to drop sign
        			// extension. For example, 00 00 01 2C gives 300, the size of the buffer
        			// DecodeData fills.
        			temp[0] |= (headerTemp[0]<<24) & 0xff000000;
        			temp[0] |= (headerTemp[1]<<16) & 0x00ff0000;
        			temp[0] |= (headerTemp[2]<<8) & 0x0000ff00;
        			temp[0] |= (headerTemp[3]) & 0x000000ff;
        			byte[] un_header = new byte[temp[0]];
        			
					// DecodeData writes the unpacked bytes into un_header and returns how many it
					// wrote. Only that many bytes are copied on.
					int length = DecodeData(result.getContents(), un_header);
					                			
        			byte[] Sendunheader = new byte[length];
        			System.arraycopy(un_header, 0, Sendunheader, 0,length);
        			
        			String encoding = new String("");
        			// An extraFlag1 of 0 selects UTF-8 and any other value selects EUC-KR. The
        			// name is sent along as the encoding extra.
        			if(result.getHeaderClass().extraFlag1 == 0)
        				encoding = "UTF-8";
        			else
        				encoding = "EUC-KR";
        			
        			Intent intent = new Intent();
        			// Only dataType 6 gets a target. For other types the intent has no component,
        			// nothing is started and the activity just finishes.
        			if(result.getHeaderClass().dataType == 6)
        			{
        				intent = new Intent(MArcodeScannerActivity.this, WebViewActivity.class);
        				
        				try 
        				{
        					intent.putExtra("from", 1);
        					intent.putExtra("html", Sendunheader);
        					intent.putExtra("encoding", encoding);
        					intent.putExtra("pkgname", strPkgName);
        					intent.putExtra("logURL", strLogURL);
        				} 
        				catch (Exception e) 
        				{
        					e.printStackTrace();
        				}
        			}
        			if (intent.getComponent() != null)
        				startActivity(intent);
        			// The return skips the re-arm at the bottom, so no further frames are
        			// requested.
        			finish();
        			return;
    			}
    			else
    			{
    				// Any other bar count is one part of a set. Its number 1, 2 or 3 picks the
    				// slot and the check mark, and any other number only shows the layer.
    				checkLayer.setVisibility(View.VISIBLE);
        			if(result.getHeaderClass().getBarNum() == 1)
        			{
        				check1.setImageResource(drawable_check_on);
        				resultByte1 =  result.getContents();
        				resultByteSize1 = result.getHeaderClass().getDataSize();
        			}
        			else if(result.getHeaderClass().getBarNum() == 2)
        			{
        				check2.setImageResource(drawable_check_on);
        				resultByte2 =  result.getContents();
        				resultByteSize2 = result.getHeaderClass().getDataSize();
        			}
        			else if(result.getHeaderClass().getBarNum() == 3)
        			{
        				check3.setImageResource(drawable_check_on);
        				resultByte3 =  result.getContents();
        				resultByteSize3 = result.getHeaderClass().getDataSize();
        			}
        			// Joins only when all three slots are filled. isDone guards against a second
        			// join from a later frame.
        			if((resultByte1 != null) && (resultByte2 != null) && (resultByte3 != null) && !isDone)
        			{
        				isDone = true;
        				mMainHandler.sendEmptyMessage(1);
        				
        				// Parts are joined in number order whatever the scan order, each cut to
        				// its declared data size. For sizes 100, 120 and 80, the result is 300
        				// bytes with part 2 starting at offset 100.
        				byte[] tempByte = new byte[resultByteSize1 + resultByteSize2 + resultByteSize3];
        				
            			System.arraycopy(resultByte1, 0, tempByte, 0,resultByteSize1);
            			System.arraycopy(resultByte2, 0, tempByte, resultByteSize1,resultByteSize2);
            			System.arraycopy(resultByte3, 0, tempByte, resultByteSize1 + resultByteSize2,resultByteSize3);
        				
            			// The joined buffer is then unpacked exactly like a single code.
            			int headerSize = 4;
        				if(tempByte[0] == 0 && tempByte[1] == 127)
        				{
            				headerSize = 10;
        				}
        				byte[] headerTemp = new byte[headerSize];
        				System.arraycopy(tempByte, headerSize, headerTemp, 0, headerSize);

            			int temp[] = new int[1];
            			temp[0]=0;
            			temp[0] |= (headerTemp[0]<<24) & 0xff000000;
            			temp[0] |= (headerTemp[1]<<16) & 0x00ff0000;
            			temp[0] |= (headerTemp[2]<<8) & 0x0000ff00;
            			temp[0] |= (headerTemp[3]) & 0x000000ff;
            			byte[] un_header = new byte[temp[0]];
            			
    					int length = DecodeData(tempByte, un_header);
    					                			
            			byte[] Sendunheader = new byte[length];
            			System.arraycopy(un_header, 0, Sendunheader, 0,length);
            			
            			String encoding = new String("");
            			// The encoding and dataType come from the header of the part read last,
            			// not from part 1.
            			if(result.getHeaderClass().extraFlag1 == 0)
            				encoding = "UTF-8";
            			else
            				encoding = "EUC-KR";
            			
    					Intent intent = new Intent();
    					if(result.getHeaderClass().dataType == 6)
    					{
    						intent=new Intent(MArcodeScannerActivity.this,WebViewActivity.class);
    						try 
    						{
    							intent.putExtra("from", 1);
    							intent.putExtra("html", Sendunheader);
    							intent.putExtra("pkgname", strPkgName);
    							intent.putExtra("encoding", encoding);
    							intent.putExtra("logURL", strLogURL);
							} 
    						catch (Exception e) 
    						{
    							e.printStackTrace();
    						}
						}
						if (intent.getComponent() != null)
							startActivity(intent);
    					// There is no return here. The isDone flag set above stops the re-arm that
    					// follows.
    					finish();
    					
        			}
    			}
          		
            }
    		
			// Requests the next frame unless focusing is in progress or the set is complete. This
			// keeps decoding going frame after frame.
			if (!isFocusing && !isDone) 
			{
				camera.setOneShotPreviewCallback(myPreviewCallbak);
			}
		}
	};

    /**
     * 포커스 대기 쓰레드 (최대 5회 x 500ms 후 재포커스)
     */
	class AutoFocusThread extends Thread implements Runnable 
	{
		/**
		 * Cleared by isThreadState(false) or inverted by stopThread. The loop polls it every 500
		 * ms.
		 */
		private boolean isUsing = false;

		public AutoFocusThread() 
		{
			isUsing = true;
		}

		public void isThreadState(boolean use) 
		{
			isUsing = use;
		}
		
		public void stopThread() {
			// Inverts isUsing. Called once on a running thread, it makes the flag false, so the
			// loop ends and no refocus follows.
			isUsing = !isUsing;
		}

		@Override
		public void run() 
		{
			super.run();

			// Waits for up to five 500 ms sleeps, about 2.5 s in total. An interrupt only skips
			// one count, and the loop keeps going.
			int sleepCount = 0;
			while (isUsing) 
			{
				try 
				{
					sleep(500);
					sleepCount++;
				} 
				catch (InterruptedException e) 
				{
					e.printStackTrace();
				}

				if (sleepCount == 5) 
				{
					break;
				}
			}

			// If nobody stopped the thread and a camera is still open, it resets the UI, refocuses
			// and asks the handler for a fresh thread. This gives a refocus about every 2.5 s
			// until a code is read.
			if (isUsing && camera != null)
			{
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						gridView.setImageResource(drawable_grid_black);
						infoText.setText("");
					}
				});
				
				touchFocus();
				mMainHandler.sendEmptyMessage(0);
			}
		}
	}

	/**
	 * 포커스 쓰레드 시작(0) / 중지(1) 핸들러
	 */
	class SendMassgeHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) 
			{
				case 0:
					mAutoFocusThread = new AutoFocusThread();
					mAutoFocusThread.start();
					break;
				// Assumes an earlier message 0 has already created a thread.
				case 1:
					mAutoFocusThread.stopThread();
					break;
				default:
					break;
				}
		}
	}

	/**
	 * 카메라 열기
	 */
    @Override
    public void surfaceCreated(SurfaceHolder holder) 
    {
    	// Opens the first back-facing camera. The 90-degree display orientation shows the preview
    	// upright in portrait, and the coordinate swap in setAutoFocusArea accounts for it.
    	camera = Camera.open();
    	Log.d("MaSmartDetector", "CAMERA opened");
        isCameraReleased = false;
    	camera.setDisplayOrientation(90);
    }
    
    /**
     * 프리뷰 설정 및 시작
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
    {	    	
    	// Acts only after surfaceCreated has opened a camera.
    	if (camera != null) 
    	{
    		try 
    		{    
    			Camera.Parameters params = camera.getParameters();
                params.setExposureCompensation(0);
    			// Auto focus is preferred, and macro is the fallback.
    			if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) 
    			{
    				params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
    			} 
    			else 
    			{
    				params.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
    			}
    			List<Camera.Size> mSupportedPreviewSizes  = params.getSupportedPreviewSizes();
    			
    			// Keeps the last size that is at least as wide and as tall as the current best, so
    			// the pick depends on list order. For 640x480, 1920x1080, 1280x720 it ends at
    			// 1920x1080. An empty list leaves 0x0.
    			int previewWidth = 0;
    			int previewHeight = 0;
    			for(int i = 0; i < mSupportedPreviewSizes.size(); i++)
    			{
    				if(previewWidth <= mSupportedPreviewSizes.get(i).width && previewHeight <= mSupportedPreviewSizes.get(i).height )
    				{
    					previewWidth = mSupportedPreviewSizes.get(i).width;
    					previewHeight = mSupportedPreviewSizes.get(i).height;

    				}
    			}

    			params.setPreviewSize(previewWidth, previewHeight);        				

    			// Parameters are applied before the preview starts. touchFocus and the refocus
    			// thread then begin the scan cycle.
    			camera.setParameters(params);
    			camera.setPreviewDisplay(surfaceHolder);
    			camera.startPreview();
    			touchFocus();
    			mMainHandler.sendEmptyMessage(0);
    		} 
    		catch (IOException e) 
    		{
    			e.printStackTrace();
    		}
    	}
    }

    /**
     * 카메라 해제
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) 
    {

    	// Setting camera to null after release is the signal that every callback, the flash button
    	// and the refocus thread check before using it.
    	camera.stopPreview();
    	camera.release();
    	Log.d("MaSmartDetector", "CAMERA released");
        isCameraReleased = true;
        camera = null;
    }
    
    /**
     * 처위로 복귀
     */    
    @Override
    public void onBackPressed() 
    {
       finish();
    }
        
	/**
	 * 숫자 변환해서 리턴
	 * 
	 * @param packageName
	 * @param resourceType
	 * @param resourceName
	 * @return
	 */
    public static int getResourceIdByName(String packageName, String resourceType, String resourceName) {
		// Reflects over packageName.R, picks the nested class whose name after '$' equals
		// resourceType (R$layout for "layout") and reads its static int field resourceName. Every
		// caught failure, and a type with no nested class, yields 0.
		Class r = null;

		try {
			r = Class.forName(packageName + ".R");

			Class[] classes = r.getClasses();
			Class desireClass = null;

			for (int i = 0; i < classes.length; i++) {
				if (classes[i].getName().split("\\$")[1].equals(resourceType)) {

					desireClass = classes[i];

					break;
				}
			}

			// For a static field, the argument to getInt is ignored.
			if (desireClass != null)
				return desireClass.getField(resourceName).getInt(desireClass);

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}

		return 0;
	}
    
	/**
	 * 숫자 변환해서 할당
	 * 
	 */
    public void GetResourceInformation() {
    	// Depends on strPkgName being set, which onCreate ensures before calling it.
    	String packagename = strPkgName;
    	layout_activity_marcode_scanner = getResourceIdByName(packagename, "layout", "activity_marcode_scanner_ma");
    	
    	id_camerapreview = getResourceIdByName(packagename, "id", "camerapreview");
    	id_check_layer = getResourceIdByName(packagename, "id", "check_layer");
    	id_grid_view = getResourceIdByName(packagename, "id", "grid_view");
    	id_check1 = getResourceIdByName(packagename, "id", "check1");
    	id_check2 = getResourceIdByName(packagename, "id", "check2");
    	id_check3 = getResourceIdByName(packagename, "id", "check3");
    	drawable_check_off = getResourceIdByName(packagename, "drawable", "check_off_ma");
    	
    	id_btn_flash = getResourceIdByName(packagename, "id", "btn_flash");
    	id_info_text = getResourceIdByName(packagename, "id", "info_text");
    	
    	drawable_grid_black = getResourceIdByName(packagename, "drawable", "grid_black_ma");
    	drawable_grid_green = getResourceIdByName(packagename, "drawable", "grid_green_ma");
    	drawable_grid_red = getResourceIdByName(packagename, "drawable", "grid_red_ma");
    	
    	string_scanning = getResourceIdByName(packagename, "string", "scanning");
    	string_fail = getResourceIdByName(packagename, "string", "fail");
    	
    	drawable_check_on = getResourceIdByName(packagename, "drawable", "check_on_ma");

    }
	
	/**
	 * DecodeData
	 * 
	 */
	public native int DecodeData(byte[] strOriData, byte[] strUnData);
}

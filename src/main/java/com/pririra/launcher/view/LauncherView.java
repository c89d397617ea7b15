/*
 * Shows a blank full-screen activity that vibrates once for 300 ms on API 26 and later when
 * launched with the boolean extra named by vibrateExtraKey set to true. onCreate and onNewIntent
 * run the same steps, the latter for an intent delivered to an existing instance. onStop finishes
 * the activity so it does not linger once hidden.
 */
package com.pririra.launcher.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.LinearLayout;

import com.pririra.util.PririraLog;

import app.launcher.BaseStringUtil;

public class LauncherView extends Activity
{
	public static String vibrateExtraKey = BaseStringUtil.xorDecode("");

	@Override
	public void onNewIntent( Intent intent )
	{
		super.onNewIntent( intent );
		
		PririraLog.d(BaseStringUtil.xorDecode(""), BaseStringUtil.xorDecode(""));
		
    	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT );
    	
    	LinearLayout linearLayout = new LinearLayout( this );
    	
    	linearLayout.setLayoutParams( layoutParams );
    	
    	setContentView( linearLayout );
    	
    	// Uses the newly delivered intent, because getIntent() would still return the one that
    	// started the activity.
    	if( intent.getBooleanExtra( vibrateExtraKey, false ) )
    	{
    		Vibrator vibrator = (Vibrator)getSystemService( BaseStringUtil.xorDecode("") );
            
            try
            {
            	// Below API 26 there is no vibration at all, since VibrationEffect only exists
            	// from that level.
            	if( Build.VERSION.SDK_INT >= 26 ) {
            		// An amplitude of -1 selects the device's default amplitude.
            		vibrator.vibrate( VibrationEffect.createOneShot( 300, -1 ) );
            		
            		PririraLog.d(BaseStringUtil.xorDecode(""), BaseStringUtil.xorDecode(""));
            	}
            }
            catch( Exception e )
            {
            	// Any failure, including a null Vibrator from getSystemService, is logged, and the
            	// activity still shows.
            	PririraLog.printStackTrace( e );
            }
    	}
	}
	
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
    	super.onCreate( savedInstanceState );
    	
    	PririraLog.d(BaseStringUtil.xorDecode(""), BaseStringUtil.xorDecode(""));
    	
    	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT );
    	
    	LinearLayout linearLayout = new LinearLayout( this );
    	
    	linearLayout.setLayoutParams( layoutParams );
    	
    	setContentView( linearLayout );
    	
    	if( getIntent().getBooleanExtra( vibrateExtraKey, false ) )
    	{
    		Vibrator vibrator = (Vibrator)getSystemService( BaseStringUtil.xorDecode("") );
            
            try
            {
            	if( Build.VERSION.SDK_INT >= 26 ) {
            		
            		vibrator.vibrate( VibrationEffect.createOneShot( 300L, -1 ) );
            		
            		PririraLog.d(BaseStringUtil.xorDecode(""), BaseStringUtil.xorDecode(""));
            	}
            }
            catch( Exception e )
            {
            	PririraLog.printStackTrace( e );
            }
    	}
    }
    
    @Override
    public void onStop()
    {
    	super.onStop();

		// Finishing on every stop means leaving the screen destroys it, so a later launch normally
		// builds a fresh instance through onCreate.
		finish();
    }
    
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    }
}

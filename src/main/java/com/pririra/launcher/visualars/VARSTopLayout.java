/*
 * Builds an 84-pixel control strip as wide as the default display, holding an image, a seek bar
 * and an image button inflated from layout resources. The constructor wires the seek bar to a
 * ProgressSeekListener and the button to a LayoutClickListener, both given this layout. Code
 * outside the class reaches the private messaging helpers only through the static postMessageTo
 * and sendMessageTo, which forward a what code to the Handler installed by setHandler. The
 * visibility methods swap the button between two drawables. release clears every reference, so
 * later visibility calls return early and messages are dropped.
 */
package com.pririra.launcher.visualars;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.pririra.util.ResourceUtil;

import app.launcher.LayoutClickListener;
import app.launcher.ProgressSeekListener;
import app.launcher.SessionData;

public class VARSTopLayout extends LinearLayout
{
	/**
	 * Message codes exposed for callers; this class itself only forwards whatever code it is
	 * given.
	 */
	public static final int MSG_SHOW = 40001;
	public static final int MSG_PROGRESS = 40002;
	public static final int MSG_HIDE = 40003;
	
	/**
	 * Pixels, as LayoutParams takes raw sizes.
	 */
	private static final int HEIGHT = 84;
	
	private ImageView imageView;
	private SeekBar seekBar;
	private ImageButton button;
	
	private Context context;
	
	/**
	 * Null until setHandler is called and again after release; messages sent while it is null are
	 * dropped.
	 */
	private Handler handler;
	
	private FrameLayout frame;

	public VARSTopLayout( Context context )
	{
		super( context );
		
		this.context = context;
		
		WindowManager windowManager = (WindowManager)context.getSystemService( SessionData.xorDecode("") );
		
		Display display = windowManager.getDefaultDisplay();
		
		int width = display.getWidth();
		
		LayoutParams layoutParams = new LayoutParams( width, HEIGHT );
		
		this.setLayoutParams( layoutParams );
		
		LayoutInflater layoutInflater = LayoutInflater.from( context );
		
		int resourceId = ResourceUtil.getIdentifier( context, ResourceUtil.decode(""), SessionData.xorDecode("") );
		
		frame = (FrameLayout)layoutInflater.inflate( resourceId, this, false );
		
		// Children are looked up with findViewById only after the frame is attached, since the
		// search covers just this view's hierarchy.
		this.addView( frame );
		
		resourceId = ResourceUtil.getIdentifier( context, ResourceUtil.decode(""), SessionData.xorDecode("") );
		
		imageView = (ImageView)findViewById( resourceId );
		
		imageView.setVisibility( View.VISIBLE );
		
		resourceId = ResourceUtil.getIdentifier( context, ResourceUtil.decode(""), SessionData.xorDecode("") );
		
		seekBar = (SeekBar)findViewById( resourceId );
				
		seekBar.setVisibility( View.VISIBLE );
		
		// setSplitTrack exists from API 21; false draws the track continuously under the thumb
		// instead of leaving a gap around it.
		if( Build.VERSION.SDK_INT >= 21 )
		{
			seekBar.setSplitTrack( false );
		}
		
		seekBar.setOnSeekBarChangeListener( new ProgressSeekListener( this ) );
		
		resourceId = ResourceUtil.getIdentifier( context, ResourceUtil.decode(""), SessionData.xorDecode("") );
		
		button = (ImageButton)findViewById( resourceId );

		resourceId = ResourceUtil.getIdentifier( context, ResourceUtil.decode(""), SessionData.xorDecode("") );

		button.setImageResource( resourceId );
		
		button.setOnClickListener( new LayoutClickListener( this ) );
	}
	
	public void setControlsVisible( boolean visible )
	{
		// After release these are null, so the call does nothing.
		if( ( imageView == null ) || ( seekBar == null ) || ( button == null ) ) {
			return;
		}
		
		int visibility;
		int resourceId;
		
		if( visible )
		{
			visibility = View.VISIBLE;

			resourceId = ResourceUtil.getIdentifier( context, ResourceUtil.decode(""), SessionData.xorDecode("") );
		}
		else
		{
			visibility = View.INVISIBLE;
			
			resourceId = ResourceUtil.getIdentifier( context, ResourceUtil.decode(""), SessionData.xorDecode("") );
		}
		
		// Only the image and seek bar change visibility here. The button stays visible with its
		// drawable swapped, unlike setVisibleIncludingButton, which hides it as well.
		imageView.setVisibility( visibility );
				
		seekBar.setVisibility( visibility );
		
		button.setImageResource( resourceId );
	}
	
	public void release()
	{
		handler = null;
		
		context = null;
		
		imageView = null;
		seekBar = null;
		button = null;
		
		frame = null;
	}
	
	public void setHandler( Handler handler )
	{
		this.handler = handler;
	}
	
	public void setVisibleIncludingButton( boolean visible )
	{
		if( ( imageView == null ) || ( seekBar == null ) || ( button == null ) ) {
			return;
		}
		
		int visibility;
		int resourceId;
		
		if( visible )
		{
			visibility = View.VISIBLE;

			resourceId = ResourceUtil.getIdentifier( context, ResourceUtil.decode(""), SessionData.xorDecode("") );
		}
		else
		{
			visibility = View.INVISIBLE;
			
			resourceId = ResourceUtil.getIdentifier( context, ResourceUtil.decode(""), SessionData.xorDecode("") );
		}
		
		imageView.setVisibility( visibility );
				
		seekBar.setVisibility( visibility );
		
		button.setImageResource( resourceId );

		button.setVisibility( visibility );
	}
	
	public void setProgress( float progress )
	{
		// Scales a fraction to an int by truncation: 0.456 becomes 45.6 and then 45.
		seekBar.setProgress( (int)( progress * 100 ) );
	}
	
	private void postMessage( int what )
	{
		sendMessage( what, null );
	}
	
	private void sendMessage( int what, Object object )
	{
		// Without a handler the message is silently discarded.
		if( handler != null )
		{
			Message message = Message.obtain( handler, what, object );
			
			handler.sendMessage( message );
		}
	}
	
	/**
	 * postMessageTo sends with a null obj, while sendMessageTo passes the given object through.
	 */
	public static void postMessageTo( VARSTopLayout varsTopLayout, int what )
	{
		varsTopLayout.postMessage( what );
	}
	
	public static void sendMessageTo( VARSTopLayout varsTopLayout, int what, Object object )
	{
		varsTopLayout.sendMessage( what, object );
	}
}

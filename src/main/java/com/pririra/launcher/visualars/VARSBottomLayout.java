/*
 * Builds a strip 30 pixels high and as wide as the default display that shows one entry at a time
 * from a string-array resource in a colored text view. The constructor inflates the frame layout
 * and then looks up the text view inside it. reset and next move through the array. Every public
 * method does nothing once release has cleared the text view, and setText, reset and next also do
 * nothing while it is not shown on screen.
 */
package com.pririra.launcher.visualars;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririra.launcher.CallQuestServiceInfo;
import com.pririra.util.ResourceUtil;

import app.launcher.ActionStarter;

public class VARSBottomLayout extends LinearLayout
{
	/**
	 * Height in pixels, because LayoutParams takes raw pixel sizes.
	 */
	private static final int HEIGHT = 30;
	
	private String[] texts;
	/**
	 * Position in texts of the entry shown; kept within 0 to texts.length - 1.
	 */
	private int index = 0;
	
	private TextView textView;
	
	private String textColor;
			
	private LinearLayout container;	
	private FrameLayout frame;
	
    public VARSBottomLayout( Context context )
    {
    	super( context );
    	
    	int resourceId = ResourceUtil.getIdentifier( context, CallQuestServiceInfo.decode( "" ), ActionStarter.decode( "" ) );
    	
    	// An empty array makes the first texts[index] below throw ArrayIndexOutOfBoundsException.
    	texts = context.getResources().getStringArray( resourceId );	
    	
    	resourceId = ResourceUtil.getIdentifier( context, CallQuestServiceInfo.decode("" ), ActionStarter.decode("" ) );

    	textColor = context.getResources().getString( resourceId );
    	
    	WindowManager windowManager = (WindowManager)context.getSystemService( CallQuestServiceInfo.decode( "" ) );
    	
    	int width = windowManager.getDefaultDisplay().getWidth();

    	LayoutParams params = new LayoutParams( width, HEIGHT );
    	
    	this.setLayoutParams( params );
    	
    	LayoutInflater inflater = LayoutInflater.from( context );
    	
    	resourceId = ResourceUtil.getIdentifier( context, ActionStarter.decode("" ), CallQuestServiceInfo.decode("" ) );
    	
    	frame = (FrameLayout)inflater.inflate( resourceId, this, false );
    	
    	// The frame must be attached before findViewById, which only searches this view's own
    	// hierarchy.
    	this.addView( frame );
    	
    	resourceId = ResourceUtil.getIdentifier( context, ActionStarter.decode("" ), CallQuestServiceInfo.decode("" ) );

    	container = (LinearLayout)findViewById( resourceId );
    			
    	resourceId = ResourceUtil.getIdentifier( context, ActionStarter.decode("" ), CallQuestServiceInfo.decode("" ) );

    	textView = (TextView)findViewById( resourceId );
    	
    	textView.setVisibility( View.VISIBLE );
    	
    	// Color.parseColor throws IllegalArgumentException when the resource string is not a color
    	// such as "#RRGGBB".
    	textView.setTextColor( Color.parseColor( textColor ) );
    	
    	textView.setText( texts[ index ] );
    	
    	// A marquee-ellipsized TextView only scrolls long text while it is selected.
    	textView.setSelected( true );
    }
    
    public void setText( String text )
    {
    	if( textView == null ) {
    		return;
    	}
    	
    	if( textView.isShown() == false ) {
    		return;
    	}
    	
    	textView.setText( text );
    }
    
    public void setVisible( boolean isVisible )
    {
    	if( textView == null ) {
    		return;
    	}
    	
    	int visibility = isVisible ? View.VISIBLE : View.INVISIBLE;
    	
    	textView.setVisibility( visibility );
    }
    
    public void reset()
    {
    	if( textView == null ) {
    		return;
    	}
    	
    	// A hidden view keeps its current index instead of resetting.
    	if( textView.isShown() == false ) {
    		return;
    	}
    	
    	index = 0;
    	
    	textView.setText( texts[index] );
    }
    
    public void next()
    {
    	if( textView == null ) {
    		return;
    	}
    	
    	if( textView.isShown() == false ) {
    		return;
    	}
    	
    	index++;
    	
    	// Wraps past the end: with three texts, index 2 advances to 3 and becomes 0.
    	if( index == texts.length ) {
    		index = 0;
    	}
    	
    	textView.setText( texts[ index ] );
    }
    
    public void release()
    {
    	// Later calls see the null text view and return early.
    	textView = null;
    	
    	frame = null;
    }
}

/*
 * An empty activity that only calls the platform onCreate and sets no layout.
 */
package com.talsara.marcode;

import android.app.Activity;
import android.os.Bundle;

/**
 * MainActivity class 선언 (Activity)
 * 
 */
public class MainActivity extends Activity {
    
	/**
	 * onCreate 함수 선언(초기화) 
	 * 
	 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

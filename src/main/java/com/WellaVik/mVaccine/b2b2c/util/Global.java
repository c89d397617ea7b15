package com.WellaVik.mVaccine.b2b2c.util;

import android.content.Context;
import android.widget.Toast;

import com.cs.android.SlifeCustomer.R;

public final class Global {
	public static boolean debug = false;

	/** 코드에 해당하는 안내 메시지를 보여준다. */
	public static void ToastMessage(Context context, int code) {
		Toast.makeText(context, context.getString(R.string.mv_message, code), Toast.LENGTH_SHORT).show();
	}
}

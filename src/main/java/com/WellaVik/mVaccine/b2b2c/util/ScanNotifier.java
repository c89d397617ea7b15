package com.WellaVik.mVaccine.b2b2c.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.WellaVik.mVaccine.b2b2c.service.DetectionResultSendService;
import com.cs.android.SlifeCustomer.R;

/**
 * 검사 서비스와 검사 결과 알림 (SecurityGuard.cancelScanNotification이 지운다)
 */
public final class ScanNotifier {
	public static final int SERVICE_NOTIFICATION_ID = 12345;
	public static final int RESULT_NOTIFICATION_ID = 123456;
	static final String CHANNEL_ID = "mvaccine";

	/** 서비스를 포그라운드로 올린다 (code 1100: 결과 전송, 그 밖에는 검사 중). */
	public static void notifyService(Service service, int code) {
		Notification notification = builder(service)
				.setContentText(service.getString(code == 1100 ? R.string.mv_scan_result : R.string.mv_scan_running))
				.build();
		service.startForeground(SERVICE_NOTIFICATION_ID, notification);
	}

	/** 악성 앱 발견 알림: 누르면 DetectionResultSendService가 결과를 보낸다. */
	public static void notifyResult(Service service, String detail) {
		Intent intent = new Intent(service, DetectionResultSendService.class);
		PendingIntent pending = PendingIntent.getService(service, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		String text = service.getString(R.string.mv_malware_found);
		Notification notification = builder(service)
				.setContentText(detail != null ? text + " " + detail : text)
				.setContentIntent(pending)
				.setAutoCancel(true)
				.build();
		((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
				.notify(RESULT_NOTIFICATION_ID, notification);
	}

	private static Notification.Builder builder(Context context) {
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
					context.getString(R.string.mv_channel), NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		return builder.setSmallIcon(android.R.drawable.stat_sys_warning)
				.setContentTitle(context.getString(R.string.mv_channel));
	}
}

package com.WellaVik.mVaccine.b2b2c.util;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 배너 이미지 다운로드 완료 콜백
 */
public interface BannerCallback {
	void onSetBannerImage(String imageKey, List<Bitmap> images);
}

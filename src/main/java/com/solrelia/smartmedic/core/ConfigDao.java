package com.solrelia.smartmedic.core;

import android.content.Context;

/**
 * 업데이트 설정값 저장 (마지막 업데이트 일시, 엔진 버전)
 */
final class ConfigDao {
	private ShareProperty property;

	void init(Context context) {
		property = ShareProperty.get(context);
	}

	void save(Context context, String key, String value) throws Exception {
		if (property == null) init(context);
		property.put(key, value);
	}
}

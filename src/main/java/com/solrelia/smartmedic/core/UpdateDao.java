package com.solrelia.smartmedic.core;

import android.content.Context;

import com.dalleria.mvaccine.crypto.StringDecoder;
import com.dalleria.mvaccine.crypto.StringTable;
import com.dalleria.mvaccine.crypto.TextDecoder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 업데이트 정보와 엔진 정보: the property files that Util.saveMap writes
 */
final class UpdateDao {
	Map loadUpdate(Context context) {
		return Util.loadPropertiesFile(context, StringDecoder.decode(""));
	}

	Map loadEngine(Context context) {
		Map engine = Util.loadPropertiesFile(context, TextDecoder.decode(""));
		return engine != null ? engine : new HashMap();
	}

	void clear(Context context) {
		propertyFile(context, StringDecoder.decode("")).delete();
		propertyFile(context, TextDecoder.decode("")).delete();
	}

	// the path that Util.loadPropertiesFile and Util.saveMap use
	private static File propertyFile(Context context, String name) {
		return new File(context.getFilesDir().getAbsolutePath() + name + StringTable.get(""));
	}
}

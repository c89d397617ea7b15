package com.solrelia.smartmedic;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 내려받은 패턴/엔진 압축 파일 처리
 */
public final class CompressionUtil {
	/** zip 파일을 destDir 아래에 푼다. */
	public static void extract(String zipPath, String destDir) throws IOException {
		File dest = new File(destDir).getCanonicalFile();
		ZipInputStream zis = null;
		try {
			zis = new ZipInputStream(new FileInputStream(zipPath));
			byte[] buffer = new byte[8192];
			for (ZipEntry entry; (entry = zis.getNextEntry()) != null; ) {
				File out = new File(dest, entry.getName()).getCanonicalFile();
				if (!out.getPath().startsWith(dest.getPath() + File.separator)) continue;
				if (entry.isDirectory()) {
					out.mkdirs();
					continue;
				}
				out.getParentFile().mkdirs();
				OutputStream os = new FileOutputStream(out);
				try {
					for (int n; (n = zis.read(buffer)) > 0; ) os.write(buffer, 0, n);
				} finally {
					closeQuietly(os);
				}
			}
		} finally {
			closeQuietly(zis);
		}
	}

	public static void closeQuietly(Closeable c) {
		if (c == null) return;
		try {
			c.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

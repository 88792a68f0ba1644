/*
 * Downloads a URL into a fixed folder on external storage and reports the bytes received to a
 * ProgressDialog. The pdf and apk methods only choose the file name, and both go through download.
 * When external storage is not mounted, nothing is fetched and the result is null.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.ProgressDialog;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadManager {
	public static File downloadPdf(String path, ProgressDialog pdialog, String savefileName) throws IOException {
		return download(path, pdialog, savefileName + ".pdf");
	}

	/**
	 * 下载新版本 apk
	 */
	public static File downloadApk(String path, ProgressDialog pdialog) throws IOException {
		return download(path, pdialog, "QdzhrsApp.apk");
	}

	/**
	 * 下载文件，存储卡不可用时返回 null
	 */
	private static File download(String path, ProgressDialog pdialog, String fileName) throws IOException {

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断是否可以对SDcard进行操作
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5000);// 设置超时间为5秒
			// getContentLength is -1 when the server sends no length, and that value then becomes
			// the bar's maximum.
			pdialog.setMax(conn.getContentLength());// 设置进度条的最大值
			InputStream inputStream = conn.getInputStream();// 获取输入流
			try {
			File newFolder = new File(Environment.getExternalStorageDirectory() + "/QdzhrsApp");
			if (!newFolder.exists()) {
				newFolder.mkdirs();
			}
			// An existing file with the same name is overwritten.
			File file = new File(newFolder, fileName);
			FileOutputStream fos = new FileOutputStream(file);
			BufferedInputStream bis = new BufferedInputStream(inputStream);
			try {
			byte[] buffer = new byte[1024];
			int len;
			int total = 0;
			// Copies up to 1024 bytes per read, and total counts the bytes written so far. For
			// example, after three full reads the progress is 3072.
			while ((len = bis.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
				total += len;
				pdialog.setProgress(total);
			}
			} finally {
			fos.close();
			bis.close();
			}
			return file;
			} finally {
			// Runs after both success and an exception from the copy, so the stream and connection
			// are released either way.
			inputStream.close();
			conn.disconnect();
			}

		} else {
			return null;
		}

	}

}

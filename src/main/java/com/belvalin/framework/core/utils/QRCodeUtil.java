package com.belvalin.framework.core.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes with ZXing.
 */
public class QRCodeUtil {

	/**
	 * A black-on-white QR code of the text, width by height pixels, with the logo (if any) in its
	 * centre at a fifth of its width; high error correction keeps a code under a logo readable.
	 * With a file path the picture is also saved there as JPEG. Null if the text cannot be
	 * encoded.
	 */
	public static Bitmap createQRImage(String content, int width, int height, Bitmap logo, String filePath) {
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix matrix;
		try {
			matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
		} catch (WriterException e) {
			Log.e("QRCodeUtil", "encode failed", e);
			return null;
		}
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
			int logoWidth = width / 5;
			int logoHeight = logoWidth * logo.getHeight() / logo.getWidth();
			Bitmap scaled = Bitmap.createScaledBitmap(logo, logoWidth, logoHeight, true);
			new Canvas(bitmap).drawBitmap(scaled, (width - logoWidth) / 2f, (height - logoHeight) / 2f, null);
		}
		if (filePath != null) {
			try (FileOutputStream out = new FileOutputStream(filePath)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} catch (IOException e) {
				Log.e("QRCodeUtil", "cannot save " + filePath, e);
			}
		}
		return bitmap;
	}
}

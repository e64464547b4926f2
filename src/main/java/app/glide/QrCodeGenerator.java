/*
 * Renders a string as a QR code Bitmap with ZXing. The text is encoded into a bit matrix of the
 * requested size, and each module becomes a foreground or background ARGB pixel. The pixels then
 * fill a new bitmap. createQrBitmap supplies UTF-8, level H, margin 2 and black on white.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.Hashtable;

/**
 * 生成二维码Bitmap。
 * 通过ZXing库将字符串转换为指定高度和宽度的二维码Bitmap。
 */
public class QrCodeGenerator {

    @Nullable
    public static Bitmap createQrBitmap(String url, int width, int height) {
        return createQrBitmapWithOptions(url,
                width, height,
                "UTF-8", "H", "2",
                Color.BLACK, Color.WHITE);
    }

    @Nullable
    public static Bitmap createQrBitmapWithOptions(String url,
                                                   int width, int height,
                                                   @Nullable String charset,
                                                   @Nullable String correctLevel,
                                                   @Nullable String margin,
                                                   @ColorInt int colorBlack,
                                                   @ColorInt int colorWhite) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Empty text or a negative size returns null before ZXing is called.
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // Empty hint strings are left out, so ZXing applies its own default for that hint.
            if (!TextUtils.isEmpty(charset)) {
                hints.put(EncodeHintType.CHARACTER_SET, charset);
            }
            if (!TextUtils.isEmpty(correctLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, correctLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE,
                    width, height, hints);
            int[] pixels = new int[width * height];

            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // The matrix is read as (x = column j, y = row i) and written row-major; for
                    // width 300, row 2 column 5 lands at index 605.
                    if (matrix.get(j, i)) {
                        pixels[i * width + j] = colorBlack;
                    } else {
                        pixels[i * width + j] = colorWhite;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            // Stride equals width, matching the row-major layout of the pixel array.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // Encoding errors are printed and the method returns null, the same result as invalid
            // input.
            e.printStackTrace();
        }
        return null;
    }

}

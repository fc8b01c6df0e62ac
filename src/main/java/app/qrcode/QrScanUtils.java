/*
 * Decodes a barcode or QR code from a Bitmap with ZXing's MultiFormatReader. The input is
 * downscaled to half its width and height and then recycled. The reader is restricted to common 1D
 * product and industrial formats plus QR Code and Data Matrix. The method returns the decoded
 * Result, or null when the bitmap is null or nothing can be decoded.
 */
package app.qrcode;

import android.graphics.Bitmap;

import app.area.picker.decode.BitmapLuminanceSource;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;

import java.util.Hashtable;
import java.util.Vector;

public class QrScanUtils {


    /**
     * Consumes the bitmap: it is recycled here, so callers must not draw or reuse it afterwards.
     * For a 1000x800 input, decoding runs on a 500x400 copy.
     */
    public static Result decodeBitmap(Bitmap bitmap){
        if( bitmap != null ){
            // 缩小为一半后解码，原图回收
            Bitmap scaledBitmap = BitmapUtils.scaleBitmap(bitmap,bitmap.getWidth()/2,bitmap.getHeight()/2);
            // Recycled right after scaling, which is why only scaledBitmap is wrapped for decoding
            // below.
            bitmap.recycle();

            MultiFormatReader multiReader = new MultiFormatReader();

            // 解码的参数
            Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
            // 可以解析的编码类型
            Vector<BarcodeFormat> decodeFormats = new Vector<>();
            // Builds the accepted formats: four product codes, four further 1D codes, QR Code and
            // Data Matrix, ten in all.
            if (decodeFormats.isEmpty()) {
                decodeFormats = new Vector<>();

                // 这里设置可扫描的类型，我这里选择了都支持
                //商品条码
                Vector<BarcodeFormat> PRODUCT_FORMATS = new Vector<BarcodeFormat>(5);
                PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
                PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
                PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
                PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);

                Vector<BarcodeFormat> ONE_D_FORMATS =
                        new Vector<BarcodeFormat>(PRODUCT_FORMATS.size() + 4);
                ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
                ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
                ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
                ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
                ONE_D_FORMATS.add(BarcodeFormat.ITF);

                Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<BarcodeFormat>(1);
                QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);

                Vector<BarcodeFormat> DATAMATRIX_FORMATS = new Vector<BarcodeFormat>(1);
                DATAMATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);

                // 这里设置可扫描的类型
                decodeFormats.addAll(ONE_D_FORMATS);
                decodeFormats.addAll(QR_CODE_FORMATS);
                decodeFormats.addAll(DATAMATRIX_FORMATS);
            }
            // 设置可解析的编码类型
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

            // Hints are set before decodeWithState, which reuses the reader's current hints
            // instead of resetting them for the call.
            multiReader.setHints(hints);
            try {
                // HybridBinarizer converts the luminance values from BitmapLuminanceSource into
                // black and white bits before the reader tries each allowed format.
                return multiReader.decodeWithState(new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(new BitmapLuminanceSource(scaledBitmap))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}

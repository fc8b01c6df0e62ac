/*
 * Renders text into QR code bitmaps with ZXing, optionally drawing a logo over the centre.
 * QrCodeBuilder collects colours, size, margin and logo, and its show() calls encodeQrCodeWithLogo
 * and optionally places the result in an ImageView. The static create and show helpers fix an
 * 800x800 size, margin 1, a white background and a black foreground, then route to encodeQrCode or
 * encodeQrCodeWithLogo. Both encoders return null when content is null or empty or when ZXing
 * throws a WriterException, so callers can receive a null bitmap.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtils {

    /**
     * Fluent builder: every setter returns the same instance so calls chain, and nothing is
     * encoded until show() is called.
     */
    public static class QrCodeBuilder{

        //背景白色
        private int backgroundColor = 0xffffffff;
        //前面黒色
        private int foregroundColor = 0xff000000;

        /**
         * Used for both width and height, so builder output is always square.
         */
        private int size = 800;

        /**
         * Passed to ZXing as the MARGIN hint, which counts QR modules rather than pixels.
         */
        private int margin = 1;

        private Bitmap logo;

        private CharSequence content;

        public QrCodeBuilder(@NonNull CharSequence content) {
            this.content = content;
        }

        public QrCodeBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public QrCodeBuilder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public QrCodeBuilder setForegroundColor(int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        public QrCodeBuilder setLogo(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        public QrCodeBuilder setLogoDrawable(Drawable logo){
            // Converts the drawable through UiUtils.drawableToBitmap and stores only the resulting
            // bitmap as the logo.
            return setLogo(app.util.UiUtils.drawableToBitmap(logo));
        }

        public QrCodeBuilder setSize(int size) {
            this.size = size;
            return this;
        }

        /**
         * Encodes afresh on every call; a null imageView just skips display, and the returned
         * bitmap may itself be null.
         */
        public Bitmap show(ImageView imageView){
            Bitmap bitmap = QrCodeUtils.encodeQrCodeWithLogo(content,size,size,margin,backgroundColor,foregroundColor,logo);
            if(imageView != null){
                imageView.setImageBitmap(bitmap);
            }
            return bitmap;
        }

    }

    public static QrCodeBuilder builder(@NonNull CharSequence content){
        return new QrCodeBuilder(content);
    }

    public static Bitmap createQrCode(CharSequence content){
        return createQrCodeSized(content,800,800);
    }

    public static Bitmap createQrCodeSized(CharSequence content, int width, int height) {
        return encodeQrCode(content,width,height,1, Color.WHITE,Color.BLACK);
    }

    public static Bitmap createQrCodeWithLogo(CharSequence content, Bitmap logo){
        return encodeQrCodeWithLogo(content,800,800,1, Color.WHITE,Color.BLACK, logo);
    }

    /**
     * @param w Bitmap 的宽
     * @param h Bitmap 的高
     * @param backgroundColor 背景颜色
     * @param foregroundColor 前景颜色
     */
    public static Bitmap encodeQrCode(CharSequence content,int w,int h,int margin,int backgroundColor,int foregroundColor){
        Bitmap bitmap = null;
        // Null or zero-length content skips encoding entirely and the method returns null.
        if( null != content && !"".equals(content) && content.length() >= 1){
            try {
                Hashtable<EncodeHintType,Object> hints = new Hashtable<EncodeHintType,Object>();
                //指定字符编码为“utf-8”
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                //边距
                hints.put(EncodeHintType.MARGIN, margin+"");

                //调用encode方法，返回位矩阵对象
                BitMatrix bitMatrix = new QRCodeWriter().encode(content+"", BarcodeFormat.QR_CODE,w,h,hints);
                // ZXing was asked for a w by h matrix, so each bit maps to exactly one pixel; the
                // array is row-major, with the index for pixel (x, y) at y*w+x.
                int[] pixels = new int[w * h];
                //循环，将位矩阵信息转换为像素信息
                for(int y=0;y<h;y++){
                    for(int x=0;x<w;x++){
                        if(bitMatrix.get(x, y)){
                            pixels[y*w+x] = foregroundColor;
                        }
                        else{
                            pixels[y*w+x] = backgroundColor;
                        }
                    }
                }
                // ARGB_8888 keeps the alpha channel of the supplied colours, so a translucent
                // background colour stays translucent.
                bitmap = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888 );
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            }catch (WriterException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Works like encodeQrCode but requests error correction level H, which leaves the code
     * readable with its centre covered, and copies the scaled logo over the middle of the image.
     */
    public static Bitmap encodeQrCodeWithLogo(CharSequence content, int w, int h, int margin, int backgroundColor, int foregroundColor, Bitmap logoBitmap) {
        Bitmap bitmap = null;
        if( null != content && !"".equals(content) && content.length() >= 1){
            try {
                // scaleLogo returns null when no logo was given.
                Bitmap logo = scaleLogo(logoBitmap,w,h);
                int halfW = 0;
                int halfH = 0;
                int logoWidth = 0;
                int logoHeight = 0;
                // Without a logo, logoWidth and logoHeight stay 0, so the box test in the loop
                // never matches and every pixel comes from the matrix.
                if(logo == null){
                    halfW = w/2;
                    halfH = h/2;
                }else{
                    logoWidth = logo.getWidth();
                    logoHeight = logo.getHeight();
                    // Centres the logo: for w=800 and a 160-pixel-wide logo,
                    // halfW=(800-160)/2=320, so logo columns 0..159 land on image columns
                    // 320..479.
                    halfW = (w - logoWidth) / 2;
                    halfH = (h - logoHeight) / 2;
                }

                Hashtable<EncodeHintType,Object> hints = new Hashtable<>();
                //指定字符编码为“utf-8”
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                //边距
                hints.put(EncodeHintType.MARGIN, margin);
                //指定二维码的纠错等级为高级
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

                //调用encode方法，返回位矩阵对象
                BitMatrix bitMatrix = new QRCodeWriter().encode(content.toString(), BarcodeFormat.QR_CODE,w,h,hints);
                int[] pixels = new int[w * h];
                //循环，将位矩阵和logo转换为像素信息
                for(int y=0;y<h;y++){
                    for(int x=0;x<w;x++){
                        if(x >= halfW && x < halfW + logoWidth && y >= halfH && y< halfH + logoHeight){
                            // Inside the logo box, logo pixels are read by offset from the box's
                            // top-left corner.
                            int pixel = logo.getPixel(x-halfW, y-halfH);
                            // Only a pixel exactly 0 (fully transparent black) falls through to
                            // the QR module beneath; semi-transparent pixels are copied unchanged.
                            if(pixel == 0){
                                if(bitMatrix.get(x, y)){
                                    pixel = foregroundColor;
                                }else{
                                    pixel = backgroundColor;
                                }
                            }
                            pixels[y*w+x] = pixel;
                        }else{
                            if(bitMatrix.get(x, y)){
                                pixels[y*w+x] = foregroundColor;
                            }else{
                                pixels[y*w+x] = backgroundColor;
                            }
                        }

                    }
                }
                bitmap = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            }catch (WriterException e) {
                // The exception is printed and swallowed, leaving bitmap null for the return
                // below.
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public static void showQrCodeSized(String url, int w, int h, ImageView imageView){
        // Passes the result straight to setImageBitmap, so empty content sets a null bitmap on the
        // view.
        imageView.setImageBitmap(createQrCodeSized(url,w,h));
    }

    public static void showQrCode(String url, ImageView imageView){
        imageView.setImageBitmap(createQrCode(url));
    }


    /**
     * Returns a copy of the logo sized so that neither side exceeds a fifth of the target image;
     * returns null for a null logo.
     */
    private static Bitmap scaleLogo(Bitmap logo, int w, int h){
        if(logo == null)return null;
        Matrix matrix = new Matrix();
        // Uniform scale from the tighter side: for an 800x800 image and a 400x200 logo, the
        // factors are 800/5/400=0.4 and 800/5/200=0.8, and the minimum of 0.4 gives 160x80. A
        // smaller logo is scaled up the same way.
        float scaleFactor = Math.min(w*1.0f/5/logo.getWidth(),h*1.0f/5/logo.getHeight());
        matrix.postScale(scaleFactor ,scaleFactor);
        // Bitmap filtering is enabled so the resized logo is smoothed rather than sampled by
        // nearest pixel.
        return Bitmap.createBitmap(logo,0,0,logo.getWidth(),logo.getHeight(),matrix,true);
    }

}

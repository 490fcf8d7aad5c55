// Stand-in for BGAQRCode-Android's QRCodeView (cn.bingoogolapple:bga-qrcode-zxing 1.3.x, not served;
// the served 1.1.7 lacks decodeQRCode). The camera is a device: startCamera shows a plain preview
// that yields no frames; a test may hand one to onPreviewFrame. Decoding is real (see ZXingView).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final View mCameraPreview;
    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    private boolean mSpotAble;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCameraPreview = new View(context);
        mCameraPreview.setBackgroundColor(Color.BLACK);
        mCameraPreview.setVisibility(GONE);
        addView(mCameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** Shows the preview; there is no camera on this host, so no frames come. */
    public void startCamera() {
        mCameraPreview.setVisibility(VISIBLE);
    }

    public void stopCamera() {
        mSpotAble = false;
        mScanBoxView.setVisibility(GONE);
        mCameraPreview.setVisibility(GONE);
    }

    /** Shows the scan box and decodes the frames that come, until one holds a code. */
    public void startSpotAndShowRect() {
        mSpotAble = true;
        mScanBoxView.setVisibility(VISIBLE);
    }

    /** No flashlight on this host. */
    public void openFlashlight() {
    }

    /** No flashlight on this host. */
    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes a code in the image file; the delegate gets the text, or null if none is found. */
    public void decodeQRCode(String picturePath) {
        Bitmap bitmap = null;
        try (FileInputStream in = new FileInputStream(picturePath)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException ignored) {
        }
        deliver(bitmap == null ? null : processBitmapData(bitmap));
    }

    /** A camera frame (NV21) of the camera's preview size. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mSpotAble) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        String result = processData(data, size.width, size.height);
        if (result != null) {
            mSpotAble = false;
            deliver(result);
        }
    }

    private void deliver(String result) {
        mainHandler.post(() -> {
            if (mDelegate != null) mDelegate.onScanQRCodeSuccess(result);
        });
    }

    protected abstract String processData(byte[] data, int width, int height);

    protected abstract String processBitmapData(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}

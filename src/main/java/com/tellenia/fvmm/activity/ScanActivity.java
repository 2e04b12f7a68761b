package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.view.AutoScannerView;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫: decodes QR codes and hands the text back to the caller as the "result" extra (callers
 * start it for request code 1 and read {detailType, detailId} from it). The camera is a device
 * that is not here: whatever delivers frames calls onPreviewFrame (camera YUV data) or decode
 * (a picture); the first frame holding a code ends the scan.
 */
public class ScanActivity extends BaseActivity {
    @BindView(R.id.scan_activity_preview)
    SurfaceView scanActivityPreview;
    @BindView(R.id.scan_activity_mask)
    AutoScannerView scanActivityMask;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;

    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Set once a code is read. Frames may keep arriving until the camera stops, and without this
     * flag a later frame would set a second result and call finish again.
     */
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        ButterKnife.bind(this);
        addStatusBarPadding(llTitleBar);
        tvTitleBarTitle.setText("扫一扫");
        ivTitleBarRight.setVisibility(View.GONE);
        tvTitleBarRight.setVisibility(View.GONE);
        ivTitleBarBack.setOnClickListener(v -> onBackPressed());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only QR codes are tried, and their text is read as UTF-8.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    /**
     * One camera preview frame in YUV (NV21) layout, as Camera.PreviewCallback delivers it.
     */
    public boolean onPreviewFrame(byte[] data, int width, int height) {
        // The whole frame is the crop area (left 0, top 0, full width and height), not mirrored.
        // Only the Y plane is read: the first width * height bytes of NV21.
        return decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
    }

    /**
     * A picture, e.g. a frame grabbed from the preview.
     */
    public boolean decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // One int per pixel, e.g. 1280 × 720 gives 921,600 ints, about 3.7 MB for each call.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    /**
     * Returns true when the frame held a code; the text is then returned and the screen closes.
     */
    public boolean decode(LuminanceSource source) {
        if (finished) {
            return false;
        }
        Result result;
        try {
            // decodeWithState keeps the hints set in onCreate for every frame.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            // No code in this frame: the caller goes on sending frames.
            return false;
        } finally {
            // Runs after both a hit and a miss, so no reader state carries over to the next frame.
            reader.reset();
        }
        finished = true;
        Intent intent = new Intent();
        intent.putExtra("result", result.getText());
        setResult(Activity.RESULT_OK, intent);
        finish();
        return true;
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.OutputStream;
import java.lang.ref.WeakReference;

public final class CropImageTask extends AsyncTask {
public final WeakReference<CropImageView> viewRef;
public final Context context;
public final Bitmap sourceBitmap;
public final Uri sourceUri;
public final float[] cropPoints;
public final int orgWidth;
public final int orgHeight;
public final int rotation;
public final int reqWidth;
public final int reqHeight;
public final boolean fixAspectRatio;
public final int aspectRatioX;
public final int aspectRatioY;
public final boolean flipHorizontally;
public final boolean flipVertically;
public final int reqSampleSize;
public final Uri saveUri;
public final Bitmap.CompressFormat saveCompressFormat;
public final int saveCompressQuality;

public CropImageTask(
    CropImageView cropImageView,
    Bitmap bitmap,
    float[] cropPoints,
    int rotation,
    boolean fixAspectRatio,
    int aspectRatioX,
    int aspectRatioY,
    int reqWidth,
    int reqHeight,
    boolean flipHorizontally,
    boolean flipVertically,
    int reqSamplingSize,
    Uri saveUri,
    Bitmap.CompressFormat saveCompressFormat,
    int saveCompressQuality) {
  this.viewRef = new WeakReference<CropImageView>(cropImageView);
  this.context = cropImageView.getContext();
  this.sourceBitmap = bitmap;
  this.cropPoints = cropPoints;
  this.sourceUri = null;
  this.rotation = rotation;
  this.fixAspectRatio = fixAspectRatio;
  this.aspectRatioX = aspectRatioX;
  this.aspectRatioY = aspectRatioY;
  this.reqWidth = reqWidth;
  this.reqHeight = reqHeight;
  this.flipHorizontally = flipHorizontally;
  this.flipVertically = flipVertically;
  this.reqSampleSize = reqSamplingSize;
  this.saveUri = saveUri;
  this.saveCompressFormat = saveCompressFormat;
  this.saveCompressQuality = saveCompressQuality;
  this.orgWidth = 0;
  this.orgHeight = 0;
}

public CropImageTask(
    CropImageView cropImageView,
    Uri uri,
    float[] cropPoints,
    int rotation,
    int orgWidth,
    int orgHeight,
    boolean fixAspectRatio,
    int aspectRatioX,
    int aspectRatioY,
    int reqWidth,
    int reqHeight,
    boolean flipHorizontally,
    boolean flipVertically,
    int reqSamplingSize,
    Uri saveUri,
    Bitmap.CompressFormat saveCompressFormat,
    int saveCompressQuality) {
  this.viewRef = new WeakReference<CropImageView>(cropImageView);
  this.context = cropImageView.getContext();
  this.sourceUri = uri;
  this.cropPoints = cropPoints;
  this.rotation = rotation;
  this.fixAspectRatio = fixAspectRatio;
  this.aspectRatioX = aspectRatioX;
  this.aspectRatioY = aspectRatioY;
  this.orgWidth = orgWidth;
  this.orgHeight = orgHeight;
  this.reqWidth = reqWidth;
  this.reqHeight = reqHeight;
  this.flipHorizontally = flipHorizontally;
  this.flipVertically = flipVertically;
  this.reqSampleSize = reqSamplingSize;
  this.saveUri = saveUri;
  this.saveCompressFormat = saveCompressFormat;
  this.saveCompressQuality = saveCompressQuality;
  this.sourceBitmap = null;
}

@Override
public final Object doInBackground(Object[] params) {
  try {
    if (this.isCancelled()) {
      return null;
    }

    int outSampleSize;
    Bitmap cropBitmap;
    if (this.sourceUri != null) {
      e10 result = f10.d(
          this.context,
          this.sourceUri,
          this.cropPoints,
          this.rotation,
          this.orgWidth,
          this.orgHeight,
          this.fixAspectRatio,
          this.aspectRatioX,
          this.aspectRatioY,
          this.reqWidth,
          this.reqHeight,
          this.flipHorizontally,
          this.flipVertically);
      cropBitmap = result.a;
      outSampleSize = result.b;
    } else if (this.sourceBitmap != null) {
      e10 result = f10.f(
          this.sourceBitmap,
          this.cropPoints,
          this.rotation,
          this.fixAspectRatio,
          this.aspectRatioX,
          this.aspectRatioY,
          this.flipHorizontally,
          this.flipVertically);
      cropBitmap = result.a;
      outSampleSize = result.b;
    } else {
      return new LoadResult((Bitmap) null, 1);
    }

    cropBitmap = f10.r(cropBitmap, this.reqWidth, this.reqHeight, this.reqSampleSize);

    if (this.saveUri == null) {
      return new LoadResult(cropBitmap, outSampleSize);
    }

    OutputStream stream = null;
    try {
      stream = this.context.getContentResolver().openOutputStream(this.saveUri);
      cropBitmap.compress(this.saveCompressFormat, this.saveCompressQuality, stream);
    } finally {
      f10.c(stream);
    }

    cropBitmap.recycle();

    return new LoadResult(this.saveUri, outSampleSize);
  } catch (Exception e) {
    return new LoadResult(e);
  }
}

@Override
public final void onPostExecute(Object o) {
  LoadResult result = (LoadResult) o;
  if (result != null) {
    boolean completeCalled = false;
    if (!this.isCancelled()) {
      CropImageView cropImageView = (CropImageView) this.viewRef.get();
      if (cropImageView != null) {
        completeCalled = true;
        cropImageView.e0 = null;
        cropImageView.h();
        CropImageView.OnCropImageCompleteListener listener = cropImageView.onCropImageCompleteListener;
        if (listener != null) {
          cropImageView.getCropPoints();
          cropImageView.getCropRect();
          cropImageView.getWholeImageRect();
          cropImageView.getRotatedDegrees();
          ((CropImageActivity) listener).e0(result.uri, result.exception, result.sampleSize);
        }
      }
    }

    if (!completeCalled && result.bitmap != null) {
      result.bitmap.recycle();
    }
  }
}
}

/*
 * Holds resume state for ImageSaver.saveImageFromBitmap: a Bitmap in L$0, a label and the last
 * result. invokeSuspend calls that method again with null for every other argument and itself
 * last, passes COROUTINE_SUSPENDED straight through and wraps any other outcome in a new Rd.p_2.
 */
package app.misc;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.adyen.checkout.ui.core.internal.util.ImageSaver", f = "ImageSaver.kt", l = {119, 121}, m = "saveImageFromBitmap-hUnOzRk")
public final class SaveBitmapContinuation extends Yd.c_2 {
    public Bitmap L$0;
    public int label;
    public Object result;
    public final ImageSaver this$0;

    public SaveBitmapContinuation(ImageSaver imageSaver, Yd.c_2 continuation) {
        super(continuation);
        this.this$0 = imageSaver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit and keeps the others, so a label of 1 turns
        // negative with its low bit still set.
        this.label |= Integer.MIN_VALUE;
        Object objSaveImageFromBitmap = this.this$0.saveImageFromBitmap(null, null, null, null, this);
        return objSaveImageFromBitmap == Xd.a_2.COROUTINE_SUSPENDED ? objSaveImageFromBitmap : new Rd.p_2<>(objSaveImageFromBitmap);
    }
}

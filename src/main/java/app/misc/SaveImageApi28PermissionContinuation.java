/*
 * Holds the label and last result for saveImageApi28AndBelowWhenPermissionGranted. Because
 * invokeSuspend cannot call that method directly, it goes through the static ImageSaver.access$
 * accessor, passing this$0, two nulls and itself. A COROUTINE_SUSPENDED return passes through as
 * is. Any other outcome is wrapped in a new Rd.p_2.
 */
package app.misc;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.adyen.checkout.ui.core.internal.util.ImageSaver", f = "ImageSaver.kt", l = {177}, m = "saveImageApi28AndBelowWhenPermissionGranted-0E7RQCE")
public final class SaveImageApi28PermissionContinuation extends Yd.c_2 {
    public int label;
    public Object result;
    public final ImageSaver this$0;

    public SaveImageApi28PermissionContinuation(ImageSaver imageSaver, Yd.c_2 continuation) {
        super(continuation);
        this.this$0 = imageSaver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSaveImageApi28AndBelowWhenPermissionGranted = ImageSaver.access$saveImageApi28AndBelowWhenPermissionGranted(this.this$0, null, null, this);
        return objSaveImageApi28AndBelowWhenPermissionGranted == Xd.a_2.COROUTINE_SUSPENDED ? objSaveImageApi28AndBelowWhenPermissionGranted : new Rd.p_2<>(objSaveImageApi28AndBelowWhenPermissionGranted);
    }
}

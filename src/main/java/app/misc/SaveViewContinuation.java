/*
 * Holds the label and last result for ImageSaver.saveImageFromView. invokeSuspend saves the
 * result, sets the sign bit of label and calls that method again with four nulls and itself.
 * COROUTINE_SUSPENDED passes through unchanged, and any other outcome is wrapped in a new Rd.p_2.
 */
package app.misc;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.adyen.checkout.ui.core.internal.util.ImageSaver", f = "ImageSaver.kt", l = {77}, m = "saveImageFromView-bMdYcbs")
public final class SaveViewContinuation extends Yd.c_2 {
    public int label;
    public Object result;
    public final ImageSaver this$0;

    public SaveViewContinuation(ImageSaver imageSaver, Yd.c_2 continuation) {
        super(continuation);
        this.this$0 = imageSaver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSaveImageFromView = this.this$0.saveImageFromView(null, null, null, null, this);
        return objSaveImageFromView == Xd.a_2.COROUTINE_SUSPENDED ? objSaveImageFromView : new Rd.p_2<>(objSaveImageFromView);
    }
}

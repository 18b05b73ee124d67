/*
 * Holds the label and last result for ImageSaver.saveImageApi28AndBelow. invokeSuspend stores the
 * result and sets the top bit of label. It then calls that method again with four nulls and
 * itself, returning COROUTINE_SUSPENDED unchanged and wrapping any other outcome in a new Rd.p_2.
 */
package app.misc;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.adyen.checkout.ui.core.internal.util.ImageSaver", f = "ImageSaver.kt", l = {161}, m = "saveImageApi28AndBelow-yxL6bBk")
public final class SaveImageApi28Continuation extends Yd.c_2 {
    public int label;
    public Object result;
    public final ImageSaver this$0;

    public SaveImageApi28Continuation(ImageSaver imageSaver, Yd.c_2 continuation) {
        super(continuation);
        this.this$0 = imageSaver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSaveImageApi28AndBelow = this.this$0.saveImageApi28AndBelow(null, null, null, null, this);
        return objSaveImageApi28AndBelow == Xd.a_2.COROUTINE_SUSPENDED ? objSaveImageApi28AndBelow : new Rd.p_2<>(objSaveImageApi28AndBelow);
    }
}

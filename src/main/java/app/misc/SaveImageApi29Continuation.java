/*
 * Holds the label and last result for ImageSaver.saveImageApi29AndAbove. invokeSuspend records the
 * result, sets the top bit of label and calls that method again with three nulls and itself.
 * COROUTINE_SUSPENDED is returned unchanged, and anything else comes back wrapped in a new Rd.p_2.
 */
package app.misc;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.adyen.checkout.ui.core.internal.util.ImageSaver", f = "ImageSaver.kt", l = {132}, m = "saveImageApi29AndAbove-BWLJW6A")
public final class SaveImageApi29Continuation extends Yd.c_2 {
    public int label;
    public Object result;
    public final ImageSaver this$0;

    public SaveImageApi29Continuation(ImageSaver imageSaver, Yd.c_2 continuation) {
        super(continuation);
        this.this$0 = imageSaver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSaveImageApi29AndAbove = this.this$0.saveImageApi29AndAbove(null, null, null, this);
        return objSaveImageApi29AndAbove == Xd.a_2.COROUTINE_SUSPENDED ? objSaveImageApi29AndAbove : new Rd.p_2<>(objSaveImageApi29AndAbove);
    }
}

/*
 * Text view that measures itself as a square and centres its content in the extra space. onMeasure
 * enlarges the shorter side to match the longer one and records the difference. draw then shifts
 * the canvas by half that difference.
 */
package cluster;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {
    public int offsetY = 0;
    public int offsetX = 0;

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Integer division drops an odd pixel. For example, an offset of 41 shifts the canvas by
        // 20.
        canvas.translate(offsetX / 2, offsetY / 2);
        super.draw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        final int d = Math.max(measuredWidth, measuredHeight);

        // Only one offset is ever non-zero. Example: a width of 100 and a height of 60 give d =
        // 100, offsetY = 40 and offsetX = 0. The text then shifts down by 20.
        if (measuredWidth > measuredHeight) {
            offsetY = measuredWidth - measuredHeight;
            offsetX = 0;
        } else {
            offsetY = 0;
            offsetX = measuredHeight - measuredWidth;
        }
        setMeasuredDimension(d, d);
    }
}

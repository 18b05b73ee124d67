package screens.shop

import com.misavo.android.R

import android.view.View

// Blends the top bar colours while the header scrolls out of view.
class ScrollColorListener(private val screen: DocumentScreen) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v == null) return
        val scroll = screen.minScroll
        val range = screen.scrollRange
        // Float maths, since both dimensions are floats. With minScroll -55 and scrollRange 56,
        // scrollY 0 gives 55 / 56 ≈ 0.98.
        val factor = (scrollY - scroll) / range
        val binding = screen.binding
        val context = screen.context
        // Blends only within [minScroll, minScroll + scrollRange); past it the end colours apply,
        // at or below minScroll the start colours. At exactly minScroll + scrollRange the end
        // colours apply as well.
        if (factor >= 0f && factor < range && scrollY < scroll + range) {
            val rightColor = screen.argbEvaluator.evaluate(factor, context.getColor(R.color.color_right_panel), context.getColor(R.color.color_page_background)) as Int
            val iconsColor = screen.argbEvaluator.evaluate(factor, context.getColor(R.color.color_icons_inverse), context.getColor(R.color.color_right_panel)) as Int
            binding.rightPanel.setBackgroundColor(rightColor)
            binding.backButton.setColorFilter(iconsColor)
            binding.menuButton.setColorFilter(iconsColor)
        } else if (scrollY >= scroll + range) {
            binding.rightPanel.setBackgroundColor(context.getColor(R.color.color_page_background))
            binding.backButton.setColorFilter(context.getColor(R.color.color_right_panel))
            binding.menuButton.setColorFilter(context.getColor(R.color.color_right_panel))
        } else if (scrollY <= scroll) {
            binding.rightPanel.setBackgroundColor(context.getColor(R.color.color_right_panel))
            binding.backButton.setColorFilter(context.getColor(R.color.color_icons_inverse))
            binding.menuButton.setColorFilter(context.getColor(R.color.color_icons_inverse))
        }
    }

}

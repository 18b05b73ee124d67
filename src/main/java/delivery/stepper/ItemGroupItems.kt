package delivery.stepper

import app.pager.CoroutineLauncher
import app.pager.ItemGroup

/** The items the group holds now (DeliveryStepper walks its step items). */
val ItemGroup.items: List<CoroutineLauncher<*>> get() = _items

/** The box of layout root_only the step items are attached in (StepperItemDelegate's binding.steps). */
val app.ui.binding.RootOnlyBinding.steps: android.widget.LinearLayout get() = contentLayout

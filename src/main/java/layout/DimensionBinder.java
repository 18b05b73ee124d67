/*
 * Narrows ContainerBinder to binding CalendarDay data into a container.
 */
package layout;

import app.returns2.BindingHolder;

import com.kizitonwose.calendar.core.CalendarDay;

public interface DimensionBinder<Container extends BindingHolder> extends ContainerBinder<CalendarDay, Container> {
}

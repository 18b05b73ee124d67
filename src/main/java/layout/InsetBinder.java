/*
 * Narrows ContainerBinder to binding CalendarMonth data into a container.
 */
package layout;

import app.returns2.BindingHolder;

import com.kizitonwose.calendar.core.CalendarMonth;

public interface InsetBinder<Container extends BindingHolder> extends ContainerBinder<CalendarMonth, Container> {
}

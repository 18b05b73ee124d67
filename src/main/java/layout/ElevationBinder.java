/*
 * Narrows ContainerBinder to binding CalendarWeek data into a container.
 */
package layout;

import app.returns2.BindingHolder;

import calendar.CalendarWeek;

public interface ElevationBinder<Container extends BindingHolder> extends ContainerBinder<CalendarWeek, Container> {
}

package layout;

import app.returns2.BindingHolder;

import calendar.CalendarMonth;

/**
 * Binder whose bound data is always a CalendarMonth.
 */
public interface InsetBinder<Container extends BindingHolder> extends ContainerBinder<CalendarMonth, Container> {
}

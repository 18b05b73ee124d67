package layout;

import app.returns2.BindingHolder;

import calendar.CalendarYear;

public interface ShapeBinder<Container extends BindingHolder> extends ContainerBinder<CalendarYear, Container> {
}

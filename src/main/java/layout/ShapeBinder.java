package layout;

import app.returns2.BindingHolder;

import com.kizitonwose.calendar.core.CalendarYear;

public interface ShapeBinder<Container extends BindingHolder> extends ContainerBinder<CalendarYear, Container> {
}

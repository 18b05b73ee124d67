package layout;

import app.returns2.BindingHolder;

import com.kizitonwose.calendar.core.WeekDay;

/**
 * Binder whose bound data is always a WeekDay.
 */
public interface ShadowBinder<Container extends BindingHolder> extends ContainerBinder<WeekDay, Container> {
}

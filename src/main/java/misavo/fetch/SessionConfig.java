/*
 * Joins Configurable with SessionProvider into one type without adding any members.
 */
package misavo.fetch;

import app.model.Configurable;

public interface SessionConfig extends Configurable, SessionProvider {
}

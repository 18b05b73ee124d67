/*
 * Source subtype with no members of its own, returned by SessionProvider.getSession.
 */
package misavo.fetch;

import app.model.Source;

public interface LoginSession extends Source {


}

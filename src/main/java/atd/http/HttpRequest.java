/*
 * Performs an HTTP exchange over HttpURLConnection for a subclass that supplies the connect and
 * read timeouts. Each operation is reached through dispatch, which picks one of four static
 * methods from integer keys and passes them an Object[] of arguments. The send path asks dispatch
 * for a configured connection, connects, writes the request body when the request options report
 * output, and then asks dispatch to read the response, which in turn copies the body stream into
 * memory. Once a connection exists it is disconnected on both success and failure. Two static int
 * fields are rewritten throughout and some branches test their parity, so that state is shared by
 * every instance and every thread.
 */
package atd.http;

import util.BitOps;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class HttpRequest {

    // Opaque branch state shared by all operations of this class
    private static int predicateCounter;
    /**
     * Sixty seconds converted to milliseconds gives 60000, which fits in an int without loss.
     */
    final static int CONNECT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(60);
    final static int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(60);
    /**
     * The static block below replaces this starting value during class initialisation.
     */
    private static int predicateState = 1;
    /**
     * Set once by the constructor and used by configureConnection to open a connection for the
     * string that RequestData supplies.
     */
    private final ConnectionProvider connectionProvider;

    static {
        // This runs at class load while predicateCounter is still 0, so and is 0 and
        // predicateState becomes (0 + (0 ^ 0x6b | 0)) % 128 = 107.
        int counter = predicateCounter;
        int and = counter & 0x6b;
        predicateState = (and + (counter ^ 0x6b | and)) % 128;
    }

    public HttpRequest() {
        // Every instance gets a DefaultConnectionProvider, and no constructor accepts another one.
        this.connectionProvider = new DefaultConnectionProvider();
    }

    private static byte[] readFully(InputStream in) {
        // The keys sum to -1383148608 + 1383148611 = 3, so this selects readStream. The clock
        // value only feeds salt, which does not affect the choice.
        return (byte[]) dispatch(new Object[]{in}, -1383148608, 1383148611,
                (int) System.currentTimeMillis());
    }

    private HttpURLConnection openConnection(RequestData requestData) {
        // The keys sum to 0, which falls to the default case, configureConnection.
        return (HttpURLConnection) dispatch(new Object[]{this, requestData}, -1661561125, 1661561125,
                System.identityHashCode(this));
    }

    private static Response getResponse(HttpURLConnection connection) {
        // The keys sum to 2, which selects readResponse.
        return (Response) dispatch(new Object[]{connection}, -1695955095, 1695955097,
                (int) System.currentTimeMillis());
    }

    /**
     * configureConnection passes both getters to HttpURLConnection, which takes milliseconds and
     * treats 0 as no timeout.
     */
    public abstract int getReadTimeout();

    public abstract int getConnectTimeout();

    public final Response execute(RequestData requestData) {
        // The keys sum to 1, which selects sendRequest. Because the method is final, subclasses
        // cannot replace the exchange itself.
        return (Response) dispatch(new Object[]{this, requestData}, -654258492, 654258493,
                System.identityHashCode(this));
    }

    // The three key arguments select which operation runs on args
    public static Object dispatch(Object[] args, int seed, int i, int salt) {
        int notI = ~i;
        // The expression reduces to seed + i whatever salt is. With salt 0 the terms become
        // 104*seed + 104*i - 103*i - 103*seed = seed + i, and with salt -1 they cancel to the same
        // sum. Any sum other than 1, 2 or 3, including 0, runs configureConnection.
        int selector = (seed | salt) * 104
                + (~(i | (~salt | seed)) * -104 + ((~(~seed | notI) | ~(notI | salt)) * 104 + (i * -103 + seed * -103)));
        switch (selector) {
            case 1: return sendRequest(args);
            case 2: return readResponse(args);
            case 3: return readStream(args);
            default: return configureConnection(args);
        }
    }

    /**
     * Copies the stream into a growing byte array in reads of up to 1024 bytes and stops once read
     * returns 0 or -1.
     */
    private static Object readStream(Object[] args) {
        try {
            InputStream in = (InputStream) args[0];
            int counter = predicateCounter;
            predicateState = ((counter & 0x29) + (counter | 0x29)) % 128;
            // A null stream never reaches the copy loop below.
            if (in == null) {
                int check = (counter ^ 0x49) + ((counter & 0x49) << 1);
                predicateState = check % 128;
                if (check % 2 == 0) {
                    throw null;
                }
                return null;
            }

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead = in.read(buffer);
            int state = predicateState;
            predicateCounter = ((state ^ 0x19) + ((state & 0x19) << 1)) % 128;
            while (bytesRead > 0) {
                int current = predicateState;
                int mixed = current & ~0x57 | ~current & 0x57;
                int carry = -(-((current & 0x57) << 1));
                int check = (mixed & carry) + (carry | mixed);
                predicateCounter = check % 128;
                if (check % 2 != 0) outputStream.write(buffer, 1, bytesRead);
                else outputStream.write(buffer, 0, bytesRead);
                bytesRead = in.read(buffer);
            }

            // The stream is closed only after a complete copy. An exception from read skips the
            // close and is rethrown through sneakyThrow.
            in.close();
            byte[] out = outputStream.toByteArray();
            int last = predicateState;
            int xor = last ^ 0x2d;
            predicateCounter = (((last & 0x2d | xor) << 1) - xor) % 128;
            return out;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Object sendRequest(Object[] args) {
        try {
            HttpRequest req = (HttpRequest) args[0];
            RequestData requestData = (RequestData) args[1];
            int counter = predicateCounter;
            int and = counter & 0x57;
            int shifted = (counter ^ 0x57 | and) << 1;
            int negated = -((counter | 0x57) & ~and);
            predicateState = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
            HttpURLConnection connection = null;
            Response response;
            try {
                // The keys sum to 0, so this reaches configureConnection, the same route
                // openConnection takes.
                connection = (HttpURLConnection) dispatch(new Object[]{req, requestData}, -1661561125,
                        1661561125, System.identityHashCode(req));
                connection.connect();
                // The body is written only when the options report output, which matches the
                // setDoOutput value configureConnection applied. HttpURLConnection refuses
                // getOutputStream when doOutput is false.
                if (((RequestOptions) RequestData.dispatch(new Object[]{requestData},
                        -1520224174, 1520224177, System.identityHashCode(requestData))).doesOutput()) {
                    int sum = predicateCounter + 104;
                    int check = ~sum + (sum << 1);
                    predicateState = check % 128;
                    OutputStream out = connection.getOutputStream();
                    out.write((byte[]) RequestData.dispatch(new Object[]{requestData},
                            -857678302, 857678304, System.identityHashCode(requestData)));
                    out.flush();
                    out.close();
                    if (check % 2 == 0) {
                        int trap = 68 / 0;
                    }
                    int current = predicateCounter;
                    int lowBits = current & 3;
                    int rest = (current | 3) & ~lowBits;
                    int carry = lowBits << 1;
                    predicateState = ((rest & carry) + (rest | carry)) % 128;
                }
                // The keys sum to 2, so this reaches readResponse, which reads the status, headers
                // and body before the disconnect further down.
                response = (Response) dispatch(new Object[]{connection},
                        -1695955095, 1695955097, (int) System.currentTimeMillis());
            } catch (Throwable e) {
                // connection stays null when configureConnection itself threw, so only a
                // connection that was actually opened is disconnected. The original throwable is
                // then rethrown unchanged.
                if (connection != null) {
                    connection.disconnect();
                    int current = predicateCounter;
                    predicateState = BitOps.combine(current & 0x7d, ~-(-(current | 0x7d)), 1, 128);
                }
                throw e;
            }

            int state = predicateState;
            int left = (state ^ 0x35 | state & 0x35) << 1;
            int right = -(~state & 0x35 | state & ~0x35);
            predicateCounter = ((left ^ right) + ((right & left) << 1)) % 128;
            // The disconnect happens only after readResponse has copied the body into a byte
            // array, so the returned Response no longer depends on this connection.
            connection.disconnect();
            int afterDisconnect = predicateState;
            predicateCounter = ((afterDisconnect & 0x30) + (afterDisconnect | 0x30) - 1) % 128;
            int last = predicateState;
            int mixed = last & ~0x37 | ~last & 0x37;
            int carry = -(-((last & 0x37) << 1));
            predicateCounter = (((mixed | carry) << 1) - (carry ^ mixed)) % 128;
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Object readResponse(Object[] args) {
        try {
            HttpURLConnection connection = (HttpURLConnection) args[0];
            // getResponseCode makes HttpURLConnection read the status line and headers if it has
            // not already done so, and the calls that follow reuse them.
            Response.ResponseBuilder responseBuilder = new Response.ResponseBuilder()
                    .withStatusCode(connection.getResponseCode());
            responseBuilder = ((Response.ResponseBuilder) Response.ResponseBuilder.dispatch(new Object[]{responseBuilder,
                    connection.getHeaderFields()}, -1999070795, 1999070795, System.identityHashCode(responseBuilder)))
                    .withMessage(connection.getResponseMessage());

            // getErrorStream returns a stream only for an error status that has a body.
            // getInputStream throws for statuses of 400 and above, so checking the error stream
            // first lets error responses keep their body.
            InputStream in = connection.getErrorStream();
            if (in == null) {
                int check = predicateCounter + 71;
                predicateState = check % 128;
                if (check % 2 == 0) {
                    connection.getInputStream();
                    throw null;
                }
                in = connection.getInputStream();
                int counter = predicateCounter;
                int xor = counter ^ 0x79;
                int carry = (counter & 0x79) << 1;
                predicateState = ((xor & carry) + (carry | xor)) % 128;
            }
            // The keys sum to 3, so this reaches readStream, which also closes whichever stream
            // was chosen.
            responseBuilder.withBody((byte[]) dispatch(new Object[]{in}, -1383148608, 1383148611,
                    (int) System.currentTimeMillis()));
            Response response = responseBuilder.build();
            int last = predicateCounter;
            int and = last & 0x35;
            int or = -(-(last ^ 0x35 | and));
            int check = (and ^ or) + ((or & and) << 1);
            predicateState = check % 128;
            if (check % 2 == 0) {
                int trap = 77 / 0;
            }
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the connection unconnected, and sendRequest calls connect afterwards. The method,
     * timeouts, flags and headers must be set before connecting, because HttpURLConnection rejects
     * most of these settings once it is connected.
     */
    private static Object configureConnection(Object[] args) {
        try {
            HttpRequest instance = (HttpRequest) args[0];
            RequestData requestData = (RequestData) args[1];
            int counter = predicateCounter;
            int and = counter & 0x21;
            int or = -(-(counter ^ 0x21 | and));
            predicateState = (((and | or) << 1) - (or ^ and)) % 128;
            HttpURLConnection connection = instance.connectionProvider.getConnection((String) RequestData.dispatch(
                    new Object[]{requestData}, -701491070, 701491071, System.identityHashCode(requestData)));
            connection.setRequestMethod(((RequestOptions) RequestData.dispatch(new Object[]{requestData},
                    -1520224174, 1520224177, System.identityHashCode(requestData))).getMethod());

            connection.setConnectTimeout(instance.getConnectTimeout());
            connection.setReadTimeout(instance.getReadTimeout());
            // Turning caching off means the response cannot be served from a local cache.
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(((RequestOptions) RequestData.dispatch(new Object[]{requestData},
                    -1520224174, 1520224177, System.identityHashCode(requestData))).doesOutput());
            Map<String, List<String>> headers = (Map<String, List<String>>) RequestData.dispatch(
                    new Object[]{requestData}, -194309084, 194309084, System.identityHashCode(requestData));
            // A null header map sends the request with no extra headers.
            if (headers != null) {
                int state = predicateState;
                int stateAnd = state & 0x47;
                int check = stateAnd + (state ^ 0x47 | stateAnd);
                predicateCounter = check % 128;
                if (check % 2 != 0) {
                    headers.entrySet().iterator();
                    throw null;
                }
                Iterator<Map.Entry<String, List<String>>> entries = headers.entrySet().iterator();
                predicateCounter = (predicateState + 115) % 128;
                while (entries.hasNext()) {
                    predicateState = (predicateCounter + 29) % 128;
                    Map.Entry<String, List<String>> entry = entries.next();
                    String key = entry.getKey();
                    Iterator<String> values = entry.getValue().iterator();
                    int current = predicateCounter;
                    predicateState = ((current ^ 0x6d) + ((current & 0x6d) << 1)) % 128;
                    while (values.hasNext()) {
                        int inner = predicateState;
                        int innerCheck = (inner & 0x35) + (inner | 0x35);
                        predicateCounter = innerCheck % 128;
                        if (innerCheck % 2 != 0) {
                            // addRequestProperty appends rather than replaces, so several values
                            // under one key are all sent.
                            connection.addRequestProperty(key, values.next());
                            int trap = 0 / 0;
                            continue;
                        }
                        connection.addRequestProperty(key, values.next());
                    }
                    int after = predicateState;
                    int afterAnd = after & 0x1b;
                    int afterOr = after ^ 0x1b | afterAnd;
                    predicateCounter = ((afterAnd & afterOr) + (afterOr | afterAnd)) % 128;
                }
            }
            int last = predicateCounter;
            int lastCheck = (last & 0x41) + (last | 0x41);
            predicateState = lastCheck % 128;
            if (lastCheck % 2 == 0) {
                throw null;
            }
            return connection;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never checks anything and checked exceptions pass
        // through callers that do not declare them. The RuntimeException return type lets callers
        // write throw sneakyThrow(...), even though this method never returns normally.
        throw (T) thrown;
    }
}

/*
 * Turns a value into a JSON request body. The adapter writes it through a writer made by gson over
 * a UTF-8 OutputStreamWriter into an mg.f_2 buffer. B_2.create then pairs MEDIA_TYPE with
 * buffer.C(buffer.b).
 */
package app.network.json;

import Dh.l_2;

import Xf.B_2;
import Xf.t_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import mb.i_2;
import mb.z_2;

import mg.f_2;
import mg.g_2;

public final class JsonRequestBodyConverter<T> implements l_2 {
    /**
     * Parsed once in the static block and shared by every body this converter creates.
     */
    public static final t_2 MEDIA_TYPE;
    public final z_2<T> adapter;
    public final i_2 gson;

    static {
        // reading the pattern loads the media type class before parsing
        Pattern pattern = t_2.e;
        MEDIA_TYPE = t_2.a_2.a("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(i_2 gson, z_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object a(Object value) throws IOException {
        f_2 buffer = new f_2();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new g_2(buffer), StandardCharsets.UTF_8);
        ub.c_2 jsonWriter = this.gson.d(outputStreamWriter);
        this.adapter.b(jsonWriter, (T) value);
        // The writer is closed before the buffer is read, so the body is taken only after writing
        // has finished.
        jsonWriter.close();
        return B_2.create(MEDIA_TYPE, buffer.C(buffer.b));
    }
}

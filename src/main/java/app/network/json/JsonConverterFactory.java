/*
 * Supplies Dh.l_2 converters built on one shared i_2. b wraps the type in a tb.a_2 token, gets an
 * adapter from gson.b and returns a JsonResponseConverter. a does the same to build a
 * JsonRequestBodyConverter.
 */
package app.network.json;

import Dh.L_2;
import Dh.l_2;

import Xf.D_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import mb.i_2;

public final class JsonConverterFactory extends l_2.a_2 {
    public final i_2 gson;

    public JsonConverterFactory(i_2 gson) {
        this.gson = gson;
    }

    @Override // Dh.l_2.a_2
    public l_2<D_2, ?> b(Type type, Annotation[] annotations, L_2 owner) {
        tb.a_2<?> typeToken = new tb.a_2<>(type);
        i_2 gson = this.gson;
        return new JsonResponseConverter(0, gson, gson.b(typeToken));
    }

    @Override // Dh.l_2.a_2
    public l_2 a(Type type) {
        tb.a_2<?> typeToken = new tb.a_2<>(type);
        i_2 gson = this.gson;
        return new JsonRequestBodyConverter<>(gson, gson.b(typeToken));
    }
}

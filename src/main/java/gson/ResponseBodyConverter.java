/*
 * Reads a response body into a value of type T with the given adapter, and rejects bodies that
 * hold more after the first JSON value.
 */
package gson;

import ef.f_2;

import jd.h0_2;

import n7.m_2;
import n7.w_2;

final class ResponseBodyConverter<T> implements f_2<h0_2, T> {
    private final n7.f_2 gson;
    private final w_2<T> adapter;

    ResponseBodyConverter(n7.f_2 gson, w_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T a(h0_2 value) {
        t7.a_2 jsonReader = gson.p(value.a());
        try {
            T result = adapter.b(jsonReader);
            // The finally block closes the body after a success, after this trailing-content error
            // and after any parse failure alike.
            if (jsonReader.t0() != t7.b_2.END_DOCUMENT) {
                throw new m_2("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}

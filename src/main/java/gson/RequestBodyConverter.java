/*
 * Turns a value of type T into a request body holding its JSON text in UTF-8, labelled
 * application/json; charset=UTF-8. The gson field supplies the JSON writer, and the adapter writes
 * the value through it into the buffer.
 */
package gson;

import ef.f_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import jd.a0_2;
import jd.f0_2;

import n7.w_2;

import wd.e_2;

final class RequestBodyConverter<T> implements f_2<T, f0_2> {
    private static final a0_2 JSON_MEDIA_TYPE
            = a0_2.e("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final n7.f_2 gson;
    private final w_2<T> adapter;

    RequestBodyConverter(n7.f_2 gson, w_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public f0_2 a(T value) throws IOException {
        e_2 buffer = new e_2();
        Writer writer = new OutputStreamWriter(buffer.p0(), UTF_8);
        t7.c_2 jsonWriter = gson.q(writer);
        adapter.d(jsonWriter, value);
        // The writer is closed before the buffer is read into the body, so the written output has
        // reached the buffer by then.
        jsonWriter.close();
        return f0_2.c(JSON_MEDIA_TYPE, buffer.r0());
    }
}

package gson;

import com.google.gson.reflect.TypeToken;

import ef.f_2;
import ef.v_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import jd.f0_2;
import jd.h0_2;

import n7.w_2;

/**
 * Converter factory that uses Gson to write request bodies as JSON and to
 * read response bodies from JSON.
 */
public final class GsonConverterFactory extends f_2.a_2 {
    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(n7.f_2 gson) {
        // Rejected here so no converter is ever built without an instance.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final n7.f_2 gson;

    private GsonConverterFactory(n7.f_2 gson) {
        this.gson = gson;
    }

    /**
     * Only the type decides the converter; neither parameter nor method annotations are read.
     */
    @Override
    public f_2<?, f0_2> c(Type type,
                                                            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, v_2 retrofit) {
        // The adapter is looked up once per call and then reused by the converter for every body.
        w_2<?> adapter = gson.l(TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    @Override
    public f_2<h0_2, ?> d(Type type,
                                                               Annotation[] annotations, v_2 retrofit) {
        w_2<?> adapter = gson.l(TypeToken.get(type));
        // Same lookup as for requests, paired with the reading converter.
        return new ResponseBodyConverter<>(gson, adapter);
    }
}

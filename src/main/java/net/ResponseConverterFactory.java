/*
 * Retrofit converter factory that turns every response body into a String, whatever return type
 * the service declares.
 */
package net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Hands every response body on as a String, for the mappers that parse it. */
public final class ResponseConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The requested type is ignored; ResponseBody.string reads the whole body into memory and
        // closes it.
        return (Converter<ResponseBody, String>) ResponseBody::string;
    }
}
